/*
 * Looks up the row's views once, when the holder is created, and makes the row's outer layout
 * clickable. On a tap, the adapter's listener runs only after the new position is saved, so it
 * sees the new selection. After the listener, the row that lost the selection and the row that
 * gained it are both redrawn, so each shows its own state.
 */
package app.player.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import support.LogHelper

import kr.co.lanvetec.app.R

/**
 * Row holder for the player's "more live games" list. Like the live list's holder, a tap stores
 * the row in the adapter's shared selectedPosition before the activity's listener runs, which then
 * reads the row from it.
 */
class PlayerLivesViewHolder(private val adapter: PlayerLivesAdapter, view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Every lookup uses !!, so a layout that lacks any of these ids throws while the holder is
         * being created.
         */
        var playerMoreLivelistRecyclerLayout01: RelativeLayout = view.findViewById(R.id.playerMoreLivelistRecyclerLayout01)!!
        var playerMoreLivelistRecyclerLayout02: RelativeLayout = view.findViewById(R.id.playerMoreLivelistRecyclerLayout02)!!

        var playerMoreLivelistRecyclerHomeLogo: ImageView = view.findViewById(R.id.playerMoreLivelistRecyclerHomeLogo)!!
        var playerMoreLivelistRecyclerAwayLogo: ImageView = view.findViewById(R.id.playerMoreLivelistRecyclerAwayLogo)!!
        var playerMoreLivelistRecyclerLock: ImageView = view.findViewById(R.id.playerMoreLivelistRecyclerLock)!!
        var playerMoreLivelistRecycler02Lock: ImageView = view.findViewById(R.id.playerMoreLivelistRecycler02Lock)!!

        var playerMoreLivelistRecyclerHomeName: TextView = view.findViewById(R.id.playerMoreLivelistRecyclerHomeName)!!
        var playerMoreLivelistRecyclerIsPlaying: TextView = view.findViewById(R.id.playerMoreLivelistRecyclerIsPlaying)!!
        var playerMoreLivelistRecyclerAwayName: TextView = view.findViewById(R.id.playerMoreLivelistRecyclerAwayName)!!
        var playerMoreLivelistRecycler02Info: TextView = view.findViewById(R.id.playerMoreLivelistRecycler02Info)!!
        var playerMoreLivelistRecycler02IsPlaying: TextView = view.findViewById(R.id.playerMoreLivelistRecycler02IsPlaying)!!

        init {
                // Only this outer layout gets the listener; taps on child views that handle clicks
                // themselves do not reach it.
                val layout: RelativeLayout = view.findViewById(R.id.playerMoreLivelistRecyclerLayout)!!
                layout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
                // The old position is saved so the row losing the highlight can be redrawn after
                // the new one is stored.
                val prevSelectedPosition: Int = PlayerLivesAdapter.selectedPosition
                PlayerLivesAdapter.selectedPosition = adapterPosition
                LogHelper.logIntValue("selectedPosition ====> ", PlayerLivesAdapter.selectedPosition)

                adapter.clickListener.onClick(v)
                // The old row is redrawn first, then the new one. For example, moving from row 2
                // to row 5 redraws 2 and then 5. Tapping the selected row again redraws that row
                // twice.
                adapter.notifyItemChanged(prevSelectedPosition)
                adapter.notifyItemChanged(PlayerLivesAdapter.selectedPosition)
        }
}
