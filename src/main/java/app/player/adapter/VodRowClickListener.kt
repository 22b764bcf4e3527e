package app.player.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row click of the VOD panel's lists, picked by code: 13 popular scenes, 14 related scenes, 15
 * tags. Like the live list's holder, it stores the tapped row as the adapter's shared selection,
 * runs the fragment's listener, then redraws the old and the new row.
 */
class VodRowClickListener(private val code: Int, private val holder: RecyclerView.ViewHolder, private val adapter: RecyclerView.Adapter<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            13 -> {
                val prev = PopularSceneAdapter.selectedPosition
                PopularSceneAdapter.selectedPosition = holder.adapterPosition
                (adapter as PopularSceneAdapter).clickListener.onClick(v)
                adapter.notifyItemChanged(prev)
                adapter.notifyItemChanged(PopularSceneAdapter.selectedPosition)
            }
            14 -> {
                val prev = RelatedSceneAdapter.selectedPosition
                RelatedSceneAdapter.selectedPosition = holder.adapterPosition
                (adapter as RelatedSceneAdapter).clickListener.onClick(v)
                adapter.notifyItemChanged(prev)
                adapter.notifyItemChanged(RelatedSceneAdapter.selectedPosition)
            }
            15 -> {
                val prev = VodTagAdapter.selectedPosition
                VodTagAdapter.selectedPosition = holder.adapterPosition
                (adapter as VodTagAdapter).clickListener.onClick(v)
                adapter.notifyItemChanged(prev)
                adapter.notifyItemChanged(VodTagAdapter.selectedPosition)
            }
        }
    }
}
