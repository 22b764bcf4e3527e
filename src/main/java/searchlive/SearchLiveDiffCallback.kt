/*
 * Decides how the live result list is diffed. Items count as the same only when every field of the
 * two entities is equal.
 */
package searchlive

import androidx.recyclerview.widget.DiffUtil
import app.search.total.SearchTotalLiveEntity

class SearchLiveDiffCallback: DiffUtil.ItemCallback<SearchTotalLiveEntity>() {
    /**
     * Because identity is full equality, any changed field makes DiffUtil treat the row as removed
     * and inserted, not as changed.
     */
    override fun areItemsTheSame(oldItem: SearchTotalLiveEntity, newItem: SearchTotalLiveEntity) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: SearchTotalLiveEntity, newItem: SearchTotalLiveEntity) =
        oldItem == newItem
}
