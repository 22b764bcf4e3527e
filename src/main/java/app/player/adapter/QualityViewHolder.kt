/*
 * Holds the three views of one quality row, looked up once when the holder is built, so each bind
 * only sets text, color, visibility and the click listener. Each cast throws if the inflated
 * layout lacks the id or holds a different view type there.
 */
package app.player.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.lanvetec.app.R

class QualityViewHolder(adapter: QualityAdapter?, view: View) :
        RecyclerView.ViewHolder(view) {
    var player_setting_quality_recycler_item_layout: RelativeLayout
    var player_setting_quality_recycler_item_check: ImageView
    var player_setting_quality_recycler_item_text: TextView

    init {
        player_setting_quality_recycler_item_layout =
            view.findViewById<View>(R.id.player_setting_quality_recycler_item_layout) as RelativeLayout
        player_setting_quality_recycler_item_check =
            view.findViewById<View>(R.id.player_setting_quality_recycler_item_check) as ImageView
        player_setting_quality_recycler_item_text =
            view.findViewById<View>(R.id.player_setting_quality_recycler_item_text) as TextView
    }
}
