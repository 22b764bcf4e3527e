/*
 * Lists playback speed choices and marks only the row whose position equals the companion
 * selectedPosition, which all instances share. setSelectionPosition stores a new position and
 * rebinds every row so the mark moves. Each row also gets a ClickDispatcher carrying its position,
 * the constant 2 and this adapter.
 */
package app.player.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatcher
import java.util.ArrayList
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.PlayerSettingSpeedItem

class SpeedAdapter(
        context: Context,
        val speeds: ArrayList<PlayerSettingSpeedItem>?,
        val clickListener: View.OnClickListener
) : RecyclerView.Adapter<SpeedViewHolder>() {

    /**
     * The second parameter receives the view type from RecyclerView and is not read, because there
     * is only one row layout.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            position: Int
    ): SpeedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SpeedViewHolder(this,
                inflater
                        .inflate(
                                R.layout.player_setting_speed_recycler_item,
                                parent,
                                false
                        )
        )
    }

    override fun onBindViewHolder(
            holder: SpeedViewHolder,
            position: Int
    ) {
        var speed = speeds!![position].speedItem
        var check = speeds[position].speedCheck

        holder.player_setting_speed_recycler_item_text.text = speed

        // The mark comes from the shared position, not from the item: with selectedPosition 2 only
        // the third row shows the check, and with -1 no row does. The else branch clears recycled
        // rows.
        if(position == selectedPosition){
            holder.player_setting_speed_recycler_item_check.visibility = View.VISIBLE
            holder.player_setting_speed_recycler_item_text.setTextColor(Color.parseColor("#2affcc"))
        }else{
            holder.player_setting_speed_recycler_item_check.visibility = View.INVISIBLE
            holder.player_setting_speed_recycler_item_text.setTextColor(Color.parseColor("#888888"))
        }

        holder.player_setting_speed_recycler_item_layout.setOnClickListener(
                ClickDispatcher(
                        position,
                        2,
                        this
                )
        )
    }

    override fun getItemCount(): Int {
        return speeds?.size ?: 0
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // Intentionally ignores the value.
    fun setSelectedPosition(position: Int) {
    }

    fun setSelectionPosition(position: Int) {
        // A full rebind is needed because both the previously marked row and the new one must be
        // redrawn.
        selectedPosition = position
        notifyDataSetChanged()
    }

    companion object {
        /**
         * -1 means nothing is selected, since row positions start at 0.
         */
        var selectedPosition = -1
    }
}
