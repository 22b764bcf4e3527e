/*
 * Holds one row's views for VodLiveNewSceneAdapter and passes taps on the row layout straight to
 * the adapter's listener.
 */
package app.player.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.util.RoundImageView

/**
 * The view fields are filled by VodLiveNewSceneAdapter.onBindViewHolder.
 */
class NewSceneViewHolder(adapter: VodLiveNewSceneAdapter, view: View) : RecyclerView.ViewHolder(view) {
        var vodLiveNewsceneRecyclerLock: RelativeLayout = view.findViewById(R.id.vodLiveNewsceneRecyclerLock)!!
        var vodLiveNewsceneRecyclerImg: RoundImageView = view.findViewById(R.id.vodLiveNewsceneRecyclerImg)!!
        var vodLiveNewsceneRecyclerText1: TextView = view.findViewById(R.id.vodLiveNewsceneRecyclerText1)!!
        var vodLiveNewsceneRecyclerText2: TextView = view.findViewById(R.id.vodLiveNewsceneRecyclerText2)!!

        init {
                val layout: LinearLayout = view.findViewById(R.id.vodLiveNewsceneRecyclerLayout)!!
                // Unlike the other holders, a tap here neither changes a selected position nor
                // rebinds any row; the listener receives only the tapped view.
                layout.setOnClickListener { v: View -> adapter.listener.onClick(v) }
        }

        companion object {
                val defaultType: Int = 0
        }
}
