/*
 * Holds one live row. The click handler is set on the binding once, at construction, and onBind
 * only swaps the entity, so a recycled holder keeps its handler.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.binding.LiveBinding
import app.searchtotal.ClickHandler
import app.search.total.SearchTotalLiveEntity

class LiveViewHolder(
    private val binding: LiveBinding,
    clickHandler: ClickHandler
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.clickHandler = clickHandler
    }

    fun onBind(item: SearchTotalLiveEntity?) {
        // A null item leaves the previously bound entity showing.
        item ?: return
        binding.entity = item
    }

    companion object {
        /**
         * Passing false for attach leaves attaching the inflated root to RecyclerView.
         */
        fun create(parent: ViewGroup, clickHandler: ClickHandler): LiveViewHolder = LiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            LiveViewHolder(this, clickHandler)
        }
    }
}
