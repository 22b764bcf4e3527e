/*
 * Shows a horizontal row of live entries, where a "more" cell may also appear among them.
 * getItemViewType turns each item's class into a view type constant, and onCreateViewHolder turns
 * that constant back into a holder that gets the shared click handler. Only live holders are bound
 * per position. updateReservationUi lets a caller change the reservation state of matching items
 * in place and redraw those rows.
 */
package search

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.ReservationStatus
import app.searchtotal.ClickHandler
import app.search.total.SearchMoreItem
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveEntity
import kr.co.lanvetec.app.R

class LiveAdapter(
    private val clickHandler: ClickHandler) : ListAdapter<SearchTotalItem, RecyclerView.ViewHolder>(
        LIVE_DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // Any item class other than the two handled here throws, so the submitted list may hold
        // only live entities and more items.
        return when(val item = getItem(position)) {
            is SearchTotalLiveEntity -> R.layout.item_total_search_horizontal_live_item
            is SearchMoreItem -> R.layout.item_search_live_more
            else -> throw IllegalArgumentException("잘못된 타입이 들어왔습니다. :: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LiveViewHolder -> {
                // `as?` yields null for an item that is not live, and onBind then returns without
                // touching the binding.
                holder.onBind(getItem(position) as? SearchTotalLiveEntity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.item_total_search_horizontal_live_item -> LiveViewHolder.create(parent, clickHandler)
            // The more holder has no per-position data, so onBindViewHolder skips it.
            R.layout.item_search_live_more -> SearchLiveMoreViewHolder.create(parent, clickHandler)
            else -> throw IllegalArgumentException("잘못된 타입이 들어왔습니다. :: viewType = $viewType")
        }
    }

    fun updateReservationUi(videoId: Long, toState: ReservationStatus): Boolean {
        var isSuccess = false
        // Every position is checked without stopping at the first match, so every row with the
        // same video id is updated. A non-live item, or one with no video id, yields -1 and
        // matches only when videoId is -1.
        repeat(itemCount) { position ->
            val itemVideoId = (getItem(position) as? SearchTotalLiveEntity)?.live?.videoEntity?.id ?: -1

            if(videoId == itemVideoId) {
                (getItem(position) as? SearchTotalLiveEntity)?.live?.videoEntity?.buttonType = toState
                notifyItemChanged(position)
                isSuccess = true
            }
        }
        // True when at least one position matched, e.g. false when the video is not in this list.
        return isSuccess
    }


    companion object {
        private val LIVE_DIFF_CALLBACK = LiveDiffCallback()
    }
}
