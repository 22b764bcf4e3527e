/*
 * Routes clicks on the search-total screen to navigation, reservations and tab changes.
 * Function-button clicks act only on live items and branch on the button's reservation status: a
 * watchable live opens the player, a reservable one logs an analytics event and asks the view
 * model to reserve it, and a reserved one opens a confirm dialog whose right button runs
 * CancelReservationAction. A VOD click opens the player directly, and the "more" and popular-tab
 * clicks switch the activity-level search tab. The handler keeps no state of its own and works
 * only through the fragment's view models and navigator.
 */
package app.searchtotal

import kr.co.lanvetec.app.R
import app.analytics.AnalyticsLogger
import app.broadcast.VodEntity
import app.dialog2.dialog
import app.resource.ColorResources
import app.search.SearchTab
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveEntity
import app.model2.ReservationStatus
import net.lanvetec.presentation.common.FuncButtonClickListener
import net.lanvetec.presentation.common.VodClickListener
import net.lanvetec.presentation.common.VodTabListener
import net.lanvetec.presentation.search.total.SearchTotalFragment

class ClickHandler(private val fragment: SearchTotalFragment): VodTabListener, VodClickListener, FuncButtonClickListener
{
    override fun onClickFuncBtn(entity: SearchTotalItem)
    {
        if (entity is SearchTotalLiveEntity)
        {
            when (entity.live.videoEntity.buttonType)
            {
                ReservationStatus.WATCHABLE ->
                {
                    val videoId = entity.live.videoEntity.id
                    val videoType = entity.live.videoEntity.type

                    // The player gets the numeric id as a string and the type as intent extras,
                    // which VideoIntentInitializer sets.
                    fragment.playerNavigator.navigateFrom(fragment.requireActivity(), VideoIntentInitializer(videoId.toString(), videoType))
                }
                ReservationStatus.AVAILABLE_FOR_RESERVATION ->
                {
                    val liveId = entity.live.videoEntity.id
                    // The event name embeds the live id, so id 42 logs "Notifications_42".
                    AnalyticsLogger.logClickEvent("Notifications_$liveId")
                    fragment.viewModel.setReservation(liveId)
                }
                ReservationStatus.RESERVATION_COMPLETED ->
                {
                    val liveId = entity.live.videoEntity.id

                    // The left button only closes the dialog, and the cancel runs only if the user
                    // taps the right button.
                    fragment.dialog(R.string.toast_text_reservation_cancel_popup_title, R.string.toast_text_reservation_cancel_popup_msg,
                        R.string.dialog_common_close, leftBtnTextColor = ColorResources.color_99ffffff, rightBtnNameRes = R.string.dialog_common_cancel_reservation,
                        rightBtnClickCallback = CancelReservationAction(fragment, liveId))
                }
                else ->
                {
                }
            }
        }
    }

    override fun onClickVod(entity: VodEntity)
    {
        fragment.playerNavigator.navigateFrom(fragment.requireActivity(), VideoIntentInitializer(entity.id.toString(), entity.type))
    }

    fun onClickLiveMore()
    {
        fragment.activityViewModel.setCurrentTab(SearchTab.LIVE)
    }

    fun onClickVodMore()
    {
        fragment.activityViewModel.setCurrentTab(SearchTab.VOD_RECENT)
    }

    override fun onClickRecentVodTab()
    {
    }

    override fun onClickPopularVodTab()
    {
        fragment.activityViewModel.setCurrentTab(SearchTab.VOD_POPULAR)
    }
}
