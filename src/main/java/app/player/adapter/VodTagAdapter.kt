package app.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.lanvetec.app.R

/**
 * The VOD panel's tag row: one text per tag. A tap stores the row in the shared selectedPosition
 * before the fragment's listener runs, so the fragment reads the tapped tag from it.
 */
class VodTagAdapter(
    private val context: Context,
    private val items: ArrayList<String>?,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<TagViewHolder>() {
    /**
     * Reads the companion's position, shared by every instance; assignments here are discarded.
     */
    var selectedPosition: Int
        get() = Companion.selectedPosition
        set(selectedPosition) {
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vod_tag_recycler_item, parent, false)
        return TagViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.vodTagRecyclerText.text = items!![position]
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    companion object {
        var selectedPosition = -1
    }
}
