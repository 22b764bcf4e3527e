/*
 * Builds the more cell of the live horizontal list. Its only setup is giving the click handler to
 * the binding, and it has no bind method, so the cell shows no per-position data.
 */
package search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.binding.SearchLiveMoreBinding
import app.searchtotal.ClickHandler

/**
 * 라이브 가로 스크롤 목록의 더보기
 */
class SearchLiveMoreViewHolder(
    binding: SearchLiveMoreBinding,
    clickHandler: ClickHandler
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.clickHandler = clickHandler
    }

    companion object {
        fun create(parent: ViewGroup, clickHandler: ClickHandler): SearchLiveMoreViewHolder {
            // The binding is not kept as a property once the click handler is set. Passing false
            // for attach leaves adding the view to RecyclerView.
            return SearchLiveMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                SearchLiveMoreViewHolder(this, clickHandler)
            }
        }
    }
}
