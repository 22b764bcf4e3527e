/*
 * Shows live search results as a diffed list and creates one view holder per row, each sharing the
 * same click handler. After a reservation change, updateReservationUi patches the matching rows in
 * place and does not submit a new list.
 */
package searchlive

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import net.lanvetec.presentation.common.FuncButtonClickListener
import app.model2.ReservationStatus
import app.search.total.SearchTotalLiveEntity

class SearchLiveAdapter(
    private val clickHandler: FuncButtonClickListener
) : ListAdapter<SearchTotalLiveEntity, SearchLiveViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = SearchLiveDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchLiveViewHolder.create(parent, clickHandler)

    override fun onBindViewHolder(holder: SearchLiveViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * Returns false when no row has the id. Every matching row is updated, not only the first one.
     */
    fun updateReservationUi(videoId: Long, toState: ReservationStatus): Boolean {
        var itemFound = false

        for (position in 0 until itemCount) {
            getItem(position).also {
                if (videoId == it.live.videoEntity.id) {
                    itemFound = true
                    // This mutates the object already held in the current list. A resubmitted list
                    // would compare equal to it, so the explicit notifyItemChanged below is what
                    // makes the row rebind.
                    it.live.videoEntity.buttonType = toState
                    notifyItemChanged(position)
                }
            }
        }

        return itemFound
    }
}
