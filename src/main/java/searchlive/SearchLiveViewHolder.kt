/*
 * Inflates a live result row and pushes the entity and click handler into its binding. The layout
 * then reads these to fill in the row. The adapter creates holders through create and then calls
 * onBind for each position.
 */
package searchlive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.binding.LiveVerticalItemBinding
import net.lanvetec.presentation.common.FuncButtonClickListener
import app.search.total.SearchTotalLiveEntity

class SearchLiveViewHolder(
    private val binding: LiveVerticalItemBinding,
    clickHandler: FuncButtonClickListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            clickHandler: FuncButtonClickListener
        ): SearchLiveViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return SearchLiveViewHolder(
                LiveVerticalItemBinding.inflate(inflater, parent, false),
                clickHandler
            )
        }
    }

    init {
        // Set once here because the handler does not change when the holder is reused for other
        // positions.
        this.binding.clickHandler = clickHandler
    }

    fun onBind(entity: SearchTotalLiveEntity?) {
        // With a null entity nothing is assigned, so the row keeps showing whatever entity it was
        // last bound to.
        entity?.let {
            binding.entity = it
        }
    }
}
