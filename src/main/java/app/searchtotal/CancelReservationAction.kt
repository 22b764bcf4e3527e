/*
 * A dialog callback that cancels a live reservation. It looks up the live's push record by the
 * live id, then cancels using both the push id and the live id, or shows a failure toast when no
 * record is found.
 */
package app.searchtotal

import kr.co.lanvetec.app.R
import net.lanvetec.presentation.common.toast
import net.lanvetec.presentation.search.total.SearchTotalFragment

class CancelReservationAction(private val fragment: SearchTotalFragment, private val liveId: Long): () -> Unit
{
    override fun invoke()
    {
        val livePush = fragment.viewModel.getLivePush(liveId)

        if (livePush != null)
        {
            fragment.viewModel.cancelReservation(livePush.id, liveId)
        }
        else
        {
            fragment.toast(R.string.toast_text_reservation_cancel_fail)
        }
    }
}
