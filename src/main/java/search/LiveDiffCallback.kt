/*
 * Tells the live adapter's differ which rows match. Two live entities match only when they are
 * equal, any two more items always match, and mixed types never match.
 */
package search

import androidx.recyclerview.widget.DiffUtil
import app.search.total.SearchMoreItem
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveEntity

class LiveDiffCallback : DiffUtil.ItemCallback<SearchTotalItem>() {

    override fun areItemsTheSame(
        oldItem: SearchTotalItem,
        newItem: SearchTotalItem
    ): Boolean = isSameLiveItem(oldItem, newItem)


    override fun areContentsTheSame(
        oldItem: SearchTotalItem,
        newItem: SearchTotalItem
    ): Boolean = isSameLiveItem(oldItem, newItem)

    /**
     * The same test serves for both item identity and contents. If a live entity's fields change
     * so it is no longer equal, the row is removed and reinserted instead of being rebound.
     */
    private fun isSameLiveItem(
        oldItem: SearchTotalItem,
        newItem: SearchTotalItem
    ): Boolean = (oldItem is SearchTotalLiveEntity
            && newItem is SearchTotalLiveEntity
            && oldItem == newItem) ||
            (oldItem is SearchMoreItem
                    && newItem is SearchMoreItem)
}
