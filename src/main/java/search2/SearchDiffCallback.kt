/*
 * Tells the paging adapter how to compare search items. Both the identity check and the contents
 * check use one rule: two items match only when they are of the same class and equal, except
 * "more" items, which always match each other.
 */
package search2

import androidx.recyclerview.widget.DiffUtil
import app.search.total.SearchMoreItem
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveSection
import app.search.total.SearchTotalVod
import app.search.total.SearchTotalVodSectionHeader

class SearchDiffCallback : DiffUtil.ItemCallback<SearchTotalItem>() {
    /**
     * Because this check is the same as areItemsTheSame, any field change makes DiffUtil treat the
     * item as a different item, not as the same item with changed contents.
     */
    override fun areContentsTheSame(oldItem: SearchTotalItem, newItem: SearchTotalItem): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: SearchTotalItem, newItem: SearchTotalItem): Boolean {
        return isSameItem(oldItem, newItem)
    }

    // "More" items carry no content, so any two of them count as the same
    fun isSameItem(oldItem: SearchTotalItem, newItem: SearchTotalItem): Boolean {
        // A header and a VOD never match, even if both are equal by some other measure.
        return (oldItem is SearchTotalLiveSection && newItem is SearchTotalLiveSection && oldItem == newItem) ||
                (oldItem is SearchTotalVodSectionHeader && newItem is SearchTotalVodSectionHeader && oldItem == newItem) ||
                (oldItem is SearchTotalVod && newItem is SearchTotalVod && oldItem == newItem) ||
                (oldItem is SearchMoreItem && newItem is SearchMoreItem)
    }
}
