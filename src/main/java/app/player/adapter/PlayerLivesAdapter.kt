/*
 * Binds each live item to one of two row layouts in a player list. The team layout shows the short
 * team names, logos, a state label and a lock icon; the text layout shows a description line, a
 * state label and a lock icon. onCreateViewHolder inflates the row, and onBindViewHolder picks the
 * layout from the item's game type and team names, then fills the label and decides the lock. The
 * selected position lives in a companion field shared by every instance and is read through
 * getSelectedPosition; setSelectedPosition does not write it.
 */
package app.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppUtils
import com.bumptech.glide.Glide
import java.util.ArrayList
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * activity supplies the localized state strings and context is the Glide host; lives may be null,
 * in which case the list has no rows.
 */
class PlayerLivesAdapter(
        private val activity: PlayerActivity,
        val context: Context,
        val lives: ArrayList<PlayerLivesItem>?,
        val clickListener: View.OnClickListener
) :
        RecyclerView.Adapter<PlayerLivesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerLivesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PlayerLivesViewHolder(this, inflater.inflate(R.layout.player_morelivelist_recycler_item, parent, false))
    }

    override fun onBindViewHolder(
            holder: PlayerLivesViewHolder,
            position: Int
    ) {
        // The assertion holds because getItemCount reports 0 for a null list, so RecyclerView
        // never binds a position in that case.
        val lives = this.lives!!

        // item data
        val liveId = lives[position].liveId
        val homeNameShort = lives[position].homeNameShort
        val awayNameShort = lives[position].awayNameShort
        val gameState = lives[position].gameState
        val gameType = lives[position].gameDesc.type
        val isFree = lives[position].isFree
        val isNmFree = lives[position].isNmFree

        // Only the two text-layout branches fill this; the team branch leaves it empty.
        var description = ""

        // Game types "2" and "3" always use the text layout with the title, even when both team
        // names are present.
        if (gameType == "2" || gameType == "3") {

            val title = lives[position].gameDesc.title

            description = title

            // Both layouts are set on every bind because holders are reused, and a row left over
            // from another branch would otherwise keep the wrong layout visible.
            holder.playerMoreLivelistRecyclerLayout01.visibility = View.GONE
            holder.playerMoreLivelistRecyclerLayout02.visibility = View.VISIBLE

            holder.playerMoreLivelistRecycler02Info.text = description

            // The state mapping is the same in all three branches: "0" gives the before-play
            // string, "2" the end string, and any other value the playing string.
            if (gameState == "0") {
                holder.playerMoreLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_before_play)
                holder.playerMoreLivelistRecycler02IsPlaying.visibility = View.VISIBLE
            } else if (gameState == "2") {
                holder.playerMoreLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_end_play)
                holder.playerMoreLivelistRecycler02IsPlaying.visibility = View.VISIBLE
            } else {
                holder.playerMoreLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_playing)
                holder.playerMoreLivelistRecycler02IsPlaying.visibility = View.VISIBLE
            }

            // Reset first so a recycled row does not keep a lock from an earlier item; the lock
            // appears only when ApplicationActivity.isNpmMykUser is set and checkCanPlay returns
            // false.
            holder.playerMoreLivelistRecycler02Lock.visibility = View.GONE
            if (ApplicationActivity.isNpmMykUser) {
                // Both team ids are passed as null here, as in the league branch; only the team
                // branch passes real ids.
                if (!AppUtils.checkCanPlay("live", isFree, isNmFree, null, null)) {
                    holder.playerMoreLivelistRecycler02Lock.visibility = View.VISIBLE
                }
            }

        } else {

            // The team layout needs both short names; if either is empty the row falls back to the
            // league description.
            if (homeNameShort.isNotEmpty() && awayNameShort.isNotEmpty()) {

                val homeId = lives[position].gameDesc.homeId
                val awayId = lives[position].gameDesc.awayId
                val homeLogo = lives[position].homeLogo
                val awayLogo = lives[position].awayLogo

                holder.playerMoreLivelistRecyclerLayout01.visibility = View.VISIBLE
                holder.playerMoreLivelistRecyclerLayout02.visibility = View.GONE

                holder.playerMoreLivelistRecyclerHomeName.text = homeNameShort
                holder.playerMoreLivelistRecyclerAwayName.text = awayNameShort

                // Glide loads each logo asynchronously into its ImageView, so the image may appear
                // after the text.
                Glide.with(context)
                        .load(homeLogo)
                        .into(holder.playerMoreLivelistRecyclerHomeLogo)

                Glide.with(context)
                        .load(awayLogo)
                        .into(holder.playerMoreLivelistRecyclerAwayLogo)

                if (gameState == "0") {
                    holder.playerMoreLivelistRecyclerIsPlaying.text = activity.getString(R.string.playerlive_before_play)
                    holder.playerMoreLivelistRecyclerIsPlaying.visibility = View.VISIBLE
                } else if (gameState == "2") {
                    holder.playerMoreLivelistRecyclerIsPlaying.text = activity.getString(R.string.playerlive_end_play)
                    holder.playerMoreLivelistRecyclerIsPlaying.visibility = View.VISIBLE
                } else {
                    holder.playerMoreLivelistRecyclerIsPlaying.text = activity.getString(R.string.playerlive_playing)
                    holder.playerMoreLivelistRecyclerIsPlaying.visibility = View.VISIBLE
                }

                holder.playerMoreLivelistRecyclerLock.visibility = View.GONE
                if (ApplicationActivity.isNpmMykUser) {
                    // The free flags and the two team ids of this item all go to the play check.
                    if (!AppUtils.checkCanPlay("live", isFree, isNmFree, homeId, awayId)) {
                        holder.playerMoreLivelistRecyclerLock.visibility = View.VISIBLE
                    }
                }

            } else {

                var leagueName = lives[position].leagueName
                val seasonName = lives[position].seasonName
                val roundName = lives[position].roundName

                // Parts are joined with " I ": league "L", season "S", round "R" gives "L I S I
                // R"; an empty season gives "L I R"; an empty season and round leave just "L".
                description =
                        if (seasonName.isNotEmpty()) "$leagueName I $seasonName" else leagueName
                description = if (roundName.isNotEmpty()) description + " I " + roundName else description

                holder.playerMoreLivelistRecyclerLayout01.visibility = View.GONE
                holder.playerMoreLivelistRecyclerLayout02.visibility = View.VISIBLE

                holder.playerMoreLivelistRecycler02Info.text = description

                if (gameState == "0") {
                    holder.playerMoreLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_before_play)
                    holder.playerMoreLivelistRecycler02IsPlaying.visibility = View.VISIBLE
                } else if (gameState == "2") {
                    holder.playerMoreLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_end_play)
                    holder.playerMoreLivelistRecycler02IsPlaying.visibility = View.VISIBLE
                } else {
                    holder.playerMoreLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_playing)
                    holder.playerMoreLivelistRecycler02IsPlaying.visibility = View.VISIBLE
                }

                holder.playerMoreLivelistRecycler02Lock.visibility = View.GONE
                if (ApplicationActivity.isNpmMykUser) {
                    if (!AppUtils.checkCanPlay("live", isFree, isNmFree, null, null)) {
                        holder.playerMoreLivelistRecycler02Lock.visibility = View.VISIBLE
                    }
                }

            }
        }

    }

    /**
     * A null list counts as zero rows, which keeps onBindViewHolder from being called.
     */
    override fun getItemCount(): Int {
        return lives?.size ?: 0
    }

    /**
     * Returns the companion value shared by all instances, which is 0 until something assigns it.
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    // Intentionally ignores the value; the shared position lives in the companion.
    fun setSelectedPosition(position: Int) {
    }

    /**
     * One selection shared by every PlayerLivesAdapter instance and kept for the life of the
     * process.
     */
    companion object {
        var selectedPosition = 0
    }
}
