/*
 * Holds the views of one row in the live list that PlayerLiveAdapter fills, and turns taps on that
 * row into a change of selection. The adapter sets the public view fields in onBindViewHolder. On
 * a tap, onClick first moves the shared PlayerLiveAdapter.selectedPosition to this row, then
 * passes the tapped view to the adapter's listener, and finally asks the adapter to rebind the old
 * row and the new row.
 */
package app.player.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import support.LogHelper as CommonUtils

import kr.co.lanvetec.app.R

/**
 * The adapter reference is kept so onClick can reach its listener and notify it. Each lookup uses
 * !!, so construction throws if the inflated layout lacks any of these ids.
 */
class LiveListViewHolder(private val adapter: PlayerLiveAdapter, view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var vodLivelistRecyclerLayout01: RelativeLayout = view.findViewById(R.id.vodLivelistRecyclerLayout01)!!
        var vodLivelistRecyclerLayout02: RelativeLayout = view.findViewById(R.id.vodLivelistRecyclerLayout02)!!
        var vodLivelistRecyclerLayout03: RelativeLayout = view.findViewById(R.id.vodLivelistRecyclerLayout03)!!

        var vodLivelistRecyclerHomeLogo: ImageView = view.findViewById(R.id.vodLivelistRecyclerHomeLogo)!!
        var vodLivelistRecyclerAwayLogo: ImageView = view.findViewById(R.id.vodLivelistRecyclerAwayLogo)!!
        var vodLivelistRecyclerLock: ImageView = view.findViewById(R.id.vodLivelistRecyclerLock)!!
        var vodLivelistRecycler02Lock: ImageView = view.findViewById(R.id.vodLivelistRecycler02Lock)!!

        var vodLivelistRecyclerHomeName: TextView = view.findViewById(R.id.vodLivelistRecyclerHomeName)!!
        var vodLivelistRecyclerIsPlaying: TextView = view.findViewById(R.id.vodLivelistRecyclerIsPlaying)!!
        var vodLivelistRecyclerAwayName: TextView = view.findViewById(R.id.vodLivelistRecyclerAwayName)!!
        var vodLivelistRecycler02Info: TextView = view.findViewById(R.id.vodLivelistRecycler02Info)!!
        var vodLivelistRecycler02IsPlaying: TextView = view.findViewById(R.id.vodLivelistRecycler02IsPlaying)!!

        init {
                val layout: RelativeLayout = view.findViewById(R.id.vodLivelistRecyclerLayout)!!

                // The whole row and the layout03 area share this one handler, so the listener has
                // to tell them apart by the view it receives.
                layout.setOnClickListener(this)
                vodLivelistRecyclerLayout03.setOnClickListener(this)
        }

        override fun onClick(v: View) {
                val prevSelectedPosition: Int = PlayerLiveAdapter.selectedPosition
                PlayerLiveAdapter.selectedPosition = adapterPosition
                CommonUtils.logIntValue("selectedPosition ====> ", PlayerLiveAdapter.selectedPosition)

                // The selection is already updated at this point, so the listener reads the new
                // row from PlayerLiveAdapter.selectedPosition.
                adapter.listener.onClick(v)
                adapter.notifyItemChanged(prevSelectedPosition)
                adapter.notifyItemChanged(PlayerLiveAdapter.selectedPosition)
        }
}
