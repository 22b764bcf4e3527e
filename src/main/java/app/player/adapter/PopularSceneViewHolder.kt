/*
 * Looks up the views of one popular-scene row once, when the holder is built, so
 * PopularSceneAdapter.onBindViewHolder can fill them without searching again. Each lookup uses !!,
 * so a layout missing any of these ids fails at construction. The row's root LinearLayout gets a
 * VodRowClickListener created with 13, this holder and the adapter.
 */
package app.player.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.util.RoundImageView

class PopularSceneViewHolder(adapter: PopularSceneAdapter, view: View) : RecyclerView.ViewHolder(view) {
    var vodPopularsceneRecyclerLock: RelativeLayout
    var vodPopularsceneRecyclerImg: RoundImageView
    var vodPopularsceneRecyclerRankImg: ImageView
    var vodPopularsceneRecyclerText1: TextView
    var vodPopularsceneRecyclerText2: TextView
    var vodPopularsceneRecyclerText3: TextView

    init {
        val layout: LinearLayout = view.findViewById(R.id.vodPopularsceneRecyclerLayout)!!
        vodPopularsceneRecyclerLock = view.findViewById(R.id.vodPopularsceneRecyclerLock)!!
        vodPopularsceneRecyclerImg = view.findViewById(R.id.vodPopularsceneRecyclerImg)!!
        vodPopularsceneRecyclerRankImg = view.findViewById(R.id.vodPopularsceneRecyclerRankImg)!!
        vodPopularsceneRecyclerText1 = view.findViewById(R.id.vodPopularsceneRecyclerText1)!!
        vodPopularsceneRecyclerText2 = view.findViewById(R.id.vodPopularsceneRecyclerText2)!!
        vodPopularsceneRecyclerText3 = view.findViewById(R.id.vodPopularsceneRecyclerText3)!!
        // Only the root layout takes clicks; the listener is given the holder and the adapter, not
        // a fixed position.
        layout.setOnClickListener(VodRowClickListener(13, this, adapter))
    }
}
