/*
 * Holds one row's views for VodMainSceneAdapter. When the row layout is tapped, it records the row
 * as selected through MainSceneCompanion, notifies the adapter's listener, and then rebinds both
 * the previous row and the new row.
 */
package app.player.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.util.RoundImageView

class MainSceneViewHolder(adapter: VodMainSceneAdapter, view: View) : RecyclerView.ViewHolder(view) {

        var vodmainsceneRecyclerLock: RelativeLayout = view.findViewById(R.id.vodmainsceneRecyclerLock)!!
        var vodmainsceneRecyclerImg: RoundImageView = view.findViewById(R.id.vodmainsceneRecyclerImg)!!
        var vodmainsceneRecyclerText: TextView = view.findViewById(R.id.vodmainsceneRecyclerText)!!

        init {
                val layout: LinearLayout = view.findViewById(R.id.vodmainsceneRecyclerLayout)!!
                layout.setOnClickListener { v: View ->
                        val prevPos = MainSceneCompanion.selectedPosition
                        MainSceneCompanion.selectedPosition = adapterPosition
                        adapter.listener.onClick(v)
                        adapter.notifyItemChanged(prevPos)
                        adapter.notifyItemChanged(MainSceneCompanion.selectedPosition)
                }
        }

        companion object {
                val defaultType: Int = 0
        }

}
