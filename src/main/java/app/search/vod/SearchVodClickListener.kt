/*
 * Handles tab and item clicks for one search VOD fragment. Each tab click sets the view model's
 * sort type and then calls refresh on the adapter, so paging reloads in the chosen order. An item
 * click starts the player from the fragment's activity and passes the chosen VOD's id and type as
 * intent extras.
 */
package app.search.vod

import app.broadcast.VodEntity
import sort.VodSortType
import net.lanvetec.presentation.common.VodClickListener
import net.lanvetec.presentation.common.VodTabListener
import net.lanvetec.presentation.search.vod.SearchVodFragment

class SearchVodClickListener(
    private val vodTabListener: SearchVodFragment,
) : VodTabListener, VodClickListener {

    override fun onClickPopularVodTab() {
        // The sort type is set before refresh, so that the reload started by refresh can read the
        // new value.
        vodTabListener.vodViewModel.setSortType(VodSortType.POPULAR_ORDER)
        vodTabListener.adapter.refresh()
    }

    override fun onClickRecentVodTab() {
        vodTabListener.vodViewModel.setSortType(VodSortType.RECENT_ORDER)
        vodTabListener.adapter.refresh()
    }

    override fun onClickVod(entity: VodEntity) {
        // The id is sent as a string under videoId and the type under videoType; requireActivity
        // throws if the fragment is detached.
        vodTabListener.playerNavigator.navigateFrom(vodTabListener.requireActivity(), {
            putExtra("videoId", entity.id.toString())
            putExtra("videoType", entity.type)
        }, false)
    }
}
