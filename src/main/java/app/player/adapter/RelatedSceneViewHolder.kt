/*
 * Caches the five views of one related-scene row at construction for RelatedSceneAdapter to fill
 * on each bind. Every lookup is forced with !!, so a layout missing an id throws here. Clicks go
 * only to the root LinearLayout, which gets a VodRowClickListener built from 14, this holder and
 * the adapter.
 */
package app.player.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.util.RoundImageView

class RelatedSceneViewHolder(adapter: RelatedSceneAdapter, view: View) : RecyclerView.ViewHolder(view) {
    var vodrelatedsceneRecyclerLock: RelativeLayout
    var vodrelatedsceneRecyclerImg: RoundImageView
    var vodrelatedsceneRecyclerText1: TextView
    var vodrelatedsceneRecyclerText2: TextView
    var vodrelatedsceneRecyclerText3: TextView

    init {
        val layout: LinearLayout = view.findViewById(R.id.vodrelatedsceneRecyclerLayout)!!
        vodrelatedsceneRecyclerLock = view.findViewById(R.id.vodrelatedsceneRecyclerLock)!!
        vodrelatedsceneRecyclerImg = view.findViewById(R.id.vodrelatedsceneRecyclerImg)!!
        vodrelatedsceneRecyclerText1 = view.findViewById(R.id.vodrelatedsceneRecyclerText1)!!
        vodrelatedsceneRecyclerText2 = view.findViewById(R.id.vodrelatedsceneRecyclerText2)!!
        vodrelatedsceneRecyclerText3 = view.findViewById(R.id.vodrelatedsceneRecyclerText3)!!
        layout.setOnClickListener(VodRowClickListener(14, this, adapter))
    }
}
