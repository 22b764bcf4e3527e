/*
 * A paging RecyclerView adapter that shows search results of two kinds: section headers and VOD
 * rows. getItemViewType turns each item's class into a layout id. onCreateViewHolder turns that id
 * back into a holder, built with the shared click listener. onBindViewHolder casts the item at the
 * position to the holder's type before binding.
 */
package search2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.ids.SearchLayoutIds
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalVod
import app.search.total.SearchTotalVodSectionHeader
import app.search.vod.SearchVodClickListener
import androidx.paging.PagingDataAdapter
import viewholder.SectionHeaderViewHolder
import viewholder.VodViewHolder

class SearchAdapter(
    private val clickHandler: SearchVodClickListener
) : PagingDataAdapter<SearchTotalItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SearchTotalVodSectionHeader -> SearchLayoutIds.item_search_section_vod_header
            is SearchTotalVod -> SearchLayoutIds.item_search_vod
            else -> throw IllegalArgumentException("잘 못 된 클래스 타입입니다. $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast hands onBind null if the item is null or of another class, rather than
        // throwing.
        when (holder) {
            is SectionHeaderViewHolder -> holder.onBind(getItem(position) as? SearchTotalVodSectionHeader)
            is VodViewHolder -> holder.onBind(getItem(position) as? SearchTotalVod)
        }
    }

    /**
     * The view type is the layout id, so this when and the one in getItemViewType must stay in
     * step; a new item class needs a branch in both.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SearchLayoutIds.item_search_section_vod_header -> SectionHeaderViewHolder.create(
                parent,
                clickHandler
            )
            SearchLayoutIds.item_search_vod -> VodViewHolder.create(parent, clickHandler)
            else -> throw IllegalArgumentException("잘 못 된 타입, viewType = $viewType")
        }
    }

    companion object {
        /**
         * A single callback instance is shared by every adapter, which works because the callback
         * holds no state.
         */
        private val DIFF_CALLBACK = SearchDiffCallback()
    }
}
