/*
 * Lists video quality choices in a settings panel and marks each row whose item says it is checked
 * with a check icon and a distinct text color. Each bind attaches a ClickDispatcher carrying the
 * row position, the constant 1 and this adapter. setSelectionPosition writes SpeedAdapter's shared
 * selection and then rebinds every row of this adapter.
 */
package app.player.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatcher
import java.util.ArrayList
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.PlayerSettingQualityItem

class QualityAdapter(
        context: Context,
        val qualities: ArrayList<PlayerSettingQualityItem>?,
        val clickListener: View.OnClickListener
) : RecyclerView.Adapter<QualityViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): QualityViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return QualityViewHolder(this,
                inflater.inflate(
                        R.layout.player_setting_quality_recycler_item,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(
            holder: QualityViewHolder,
            @SuppressLint("RecyclerView") position: Int
    ) {
        // Asserting the list is non-null is sound because getItemCount reports 0 when qualities is
        // null.
        var quality = qualities!![position].qualityItem
        var check = qualities[position].qualityCheck

        holder.player_setting_quality_recycler_item_text.text = quality

        // This is a string compare, so only the exact text "true" marks a row; the else branch
        // clears the mark on recycled rows.
        if(check == "true"){
            holder.player_setting_quality_recycler_item_check.visibility = View.VISIBLE
            holder.player_setting_quality_recycler_item_text.setTextColor(Color.parseColor("#2affcc"))
        }else{
            holder.player_setting_quality_recycler_item_check.visibility = View.INVISIBLE
            holder.player_setting_quality_recycler_item_text.setTextColor(Color.parseColor("#888888"))
        }

        // A new listener is made on each bind so the dispatcher carries the row's current
        // position; this adapter passes 1 where SpeedAdapter passes 2.
        holder.player_setting_quality_recycler_item_layout.setOnClickListener(
                ClickDispatcher(
                        position,
                        1,
                        this
                )
        )
    }

    override fun getItemCount(): Int {
        return qualities?.size ?: 0
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // Intentionally ignores the value.
    fun setSelectedPosition(position: Int) {
    }

    // Stores the position in the speed adapter's shared selection.
    fun setSelectionPosition(position: Int) {
        SpeedAdapter.selectedPosition = position
        // Rebinds every row; each row's mark is still taken from its item's qualityCheck.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Starts at -1, which matches no row position.
         */
        var selectedPosition = -1
    }
}
