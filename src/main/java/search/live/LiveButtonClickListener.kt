/*
 * Picks the function button's action on a live search result from its video's reservation status.
 * A watchable video opens the player; a reservable one is logged and reserved through the
 * fragment's view model. A reserved one shows a confirmation dialog before cancelling, and other
 * statuses do nothing.
 */
package search.live

import kr.co.lanvetec.app.R
import app.analytics.AnalyticsLogger
import app.dialog2.dialog
import app.resource.ColorResources
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveEntity
import net.lanvetec.presentation.common.FuncButtonClickListener
import net.lanvetec.presentation.common.toast
import net.lanvetec.presentation.search.live.SearchLiveFragment
import app.model2.ReservationStatus

class LiveButtonClickListener(
    private val fragment: SearchLiveFragment,
) : FuncButtonClickListener {

    override fun onClickFuncBtn(entity: SearchTotalItem) {
        // Only live entities carry a video with a button type, so any other item is ignored.
        if (entity !is SearchTotalLiveEntity) return

        val liveEntity = entity.live
        when (liveEntity.videoEntity.buttonType) {
            ReservationStatus.WATCHABLE -> {
                // The video id goes out as a String extra, so the player must read it as a string.
                fragment.playerNavigator.navigateFrom(fragment.requireActivity(), {
                    putExtra("videoId", liveEntity.videoEntity.id.toString())
                    putExtra(
                        "videoType",
                        liveEntity.videoEntity.type
                    )
                }, false)
            }
            ReservationStatus.AVAILABLE_FOR_RESERVATION -> {
                AnalyticsLogger.logClickEvent("Notifications_${fragment.id}")
                fragment.viewModel.setReservation(liveEntity.videoEntity.id)
            }
            ReservationStatus.RESERVATION_COMPLETED -> {
                fragment.dialog(
                    R.string.toast_text_reservation_cancel_popup_title,
                    R.string.toast_text_reservation_cancel_popup_msg,
                    R.string.dialog_common_close,
                    leftBtnTextColor = ColorResources.color_99ffffff,
                    rightBtnNameRes = R.string.dialog_common_cancel_reservation,
                    rightBtnClickCallback = {
                        fragment.viewModel.getLivePush(liveEntity.videoEntity.id)?.let {
                            // Cancelling needs the push record's id as well as the video id; when
                            // the view model has no push for this video, a failure toast is shown
                            // instead.
                            fragment.viewModel.cancelReservation(liveEntity.videoEntity.id, it.id)
                        } ?: run {
                            fragment.toast(R.string.toast_text_reservation_cancel_fail)
                        }
                    }
                )
            }
            else -> {}
        }
    }
}
