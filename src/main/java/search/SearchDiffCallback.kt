/*
 * Tells the search adapter's differ which top-level rows match. Live sections, VOD headers and VOD
 * rows each match only an equal item of the same type, and any two more items match. Because
 * identity and contents use one test, a changed but still-equal item never triggers a rebind.
 */
package search

import androidx.recyclerview.widget.DiffUtil
import app.search.total.SearchMoreItem
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveSection
import app.search.total.SearchTotalVod
import app.search.total.SearchTotalVodSectionHeader

class SearchDiffCallback : DiffUtil.ItemCallback<SearchTotalItem>() {

    override fun areItemsTheSame(
        oldItem: SearchTotalItem,
        newItem: SearchTotalItem
    ): Boolean = isSameSearchItem(oldItem, newItem)


    override fun areContentsTheSame(
        oldItem: SearchTotalItem,
        newItem: SearchTotalItem
    ): Boolean {
        return isSameSearchItem(oldItem, newItem)
    }

    /**
     * Example: two equal live sections give true. A live section against a VOD row gives false,
     * and so do two VOD rows that are not equal. Two more items give true whatever they hold, so
     * there is only ever one logical more row.
     */
    private fun isSameSearchItem(oldItem: SearchTotalItem, newItem: SearchTotalItem) : Boolean {
        return (oldItem is SearchTotalLiveSection
                && newItem is SearchTotalLiveSection
                && oldItem == newItem) ||
                (oldItem is SearchTotalVodSectionHeader
                        && newItem is SearchTotalVodSectionHeader
                        && oldItem == newItem) ||
                (oldItem is SearchTotalVod
                        && newItem is SearchTotalVod
                        && oldItem == newItem) ||
                (oldItem is SearchMoreItem
                        && newItem is SearchMoreItem)
    }
}
