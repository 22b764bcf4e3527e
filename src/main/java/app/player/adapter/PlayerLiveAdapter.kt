/*
 * Binds PlayerLivesItem entries to LiveListViewHolder rows, choosing for each row between a
 * two-team layout (names, logos, status) and a single-line layout (title or league text, status).
 * Each row also gets a lock icon, decided by AppUtils.checkCanPlay when
 * ApplicationActivity.isNpmMykUser is set. The last row shows an extra layout when moreItems holds
 * more than 10 entries. The selected row is kept in the companion's selectedPosition, which
 * LiveListViewHolder updates on tap and which all instances share.
 */
package app.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import app.billing.AppUtils
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.player.activity.PlayerActivity

import text.UrlBuilder

/**
 * items may be null, which makes the list empty. moreItems is read only for its size, and listener
 * receives every row tap from the holders.
 */
class PlayerLiveAdapter(private val activity: PlayerActivity, private val context: Context, val items: ArrayList<PlayerLivesItem>?, private val moreItems: ArrayList<PlayerLivesItem>, val listener: View.OnClickListener) : RecyclerView.Adapter<LiveListViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveListViewHolder {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.vod_livelist_recycler_item, parent, false)
                return LiveListViewHolder(this, v)
        }

        /**
         * Every visibility is set on every bind because holders are recycled; any reset left out
         * would let the previous row's state show through.
         */
        override fun onBindViewHolder(holder: LiveListViewHolder, position: Int) {
                // When items is null, getItemCount returns 0, so no bind is requested and this !!
                // is reached only with a list.
                val liveId: String = items!![position].getLiveId()

                val homeNameShort: String = items[position].getHomeNameShort()
                val awayNameShort: String = items[position].getAwayNameShort()
                val gameState: String = items[position].getGameState()
                val checkType: String = items[position].getGameDesc().getType()
                val isFree: String = items[position].getIsFree()
                val isNmFree: String = items[position].getIsNmFree()

                // Type "2" or "3", or a missing short team name, sends the row to the single-line
                // layout. Only other types that have both names fill the team layout.
                val condition: Boolean = checkType == "2" || checkType == "3"
                if (!condition && homeNameShort.isNotEmpty() && awayNameShort.isNotEmpty()) {
                        val homeId: String = items[position].getGameDesc().getHomeId()
                        val awayId: String = items[position].getGameDesc().getAwayId()
                        val homeLogo: String = items[position].getHomeLogo()
                        val awayLogo: String = items[position].getAwayLogo()

                        holder.vodLivelistRecyclerLayout01.visibility = View.VISIBLE
                        holder.vodLivelistRecyclerLayout02.visibility = View.GONE

                        holder.vodLivelistRecyclerHomeName.text = homeNameShort
                        holder.vodLivelistRecyclerAwayName.text = awayNameShort

                        Glide.with(context).load(homeLogo).into(holder.vodLivelistRecyclerHomeLogo)
                        Glide.with(context).load(awayLogo).into(holder.vodLivelistRecyclerAwayLogo)

                        // gameState "0" and "2" each pick their own status string; any other
                        // value, including empty, shows playerlive_playing.
                        if (gameState == "0") {
                                holder.vodLivelistRecyclerIsPlaying.text = activity.getString(R.string.playerlive_before_play)
                                holder.vodLivelistRecyclerIsPlaying.visibility = View.VISIBLE
                        } else if (gameState == "2") {
                                holder.vodLivelistRecyclerIsPlaying.text = activity.getString(R.string.playerlive_end_play)
                                holder.vodLivelistRecyclerIsPlaying.visibility = View.VISIBLE
                        } else {
                                holder.vodLivelistRecyclerIsPlaying.text = activity.getString(R.string.playerlive_playing)
                                holder.vodLivelistRecyclerIsPlaying.visibility = View.VISIBLE
                        }

                        // Hidden first, then shown only for an isNpmMykUser user whom checkCanPlay
                        // refuses for this live entry with both team ids.
                        holder.vodLivelistRecyclerLock.visibility = View.GONE
                        if (ApplicationActivity.isNpmMykUser && !AppUtils.checkCanPlay("live", isFree, isNmFree, homeId, awayId)) {
                                holder.vodLivelistRecyclerLock.visibility = View.VISIBLE
                        }
                } else {
                        var leagueText: String
                        if (condition) {
                                // For type "2" or "3", the game description title is used as is.
                                leagueText = items[position].getGameDesc().getTitle()
                        } else {
                                var leagueName = items[position].getLeagueName()
                                val seasonName = items[position].getSeasonName()
                                val roundName = items[position].getRoundName()

                                // Parts are joined with " I " by UrlBuilder.concat. With league L,
                                // season S and round R, the text is concat(concat(L, " I ", S), "
                                // I ", R). An empty season or round is left out, and with both
                                // empty the text is just the league name.
                                if (seasonName.isNotEmpty()) {
                                        leagueName = UrlBuilder.concat(leagueName, " I ", seasonName)
                                }
                                leagueText = leagueName
                                if (roundName.isNotEmpty()) {
                                        leagueText = UrlBuilder.concat(leagueName, " I ", roundName)
                                }
                        }

                        holder.vodLivelistRecyclerLayout01.visibility = View.GONE
                        holder.vodLivelistRecyclerLayout02.visibility = View.VISIBLE
                        holder.vodLivelistRecycler02Info.text = leagueText

                        if (gameState == "0") {
                                holder.vodLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_before_play)
                                holder.vodLivelistRecycler02IsPlaying.visibility = View.VISIBLE
                        } else if (gameState == "2") {
                                holder.vodLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_end_play)
                                holder.vodLivelistRecycler02IsPlaying.visibility = View.VISIBLE
                        } else {
                                holder.vodLivelistRecycler02IsPlaying.text = activity.getString(R.string.playerlive_playing)
                                holder.vodLivelistRecycler02IsPlaying.visibility = View.VISIBLE
                        }

                        holder.vodLivelistRecycler02Lock.visibility = View.GONE
                        // Same lock rule as the team layout, except checkCanPlay gets null team
                        // ids here.
                        if (ApplicationActivity.isNpmMykUser && !AppUtils.checkCanPlay("live", isFree, isNmFree, null, null)) {
                                holder.vodLivelistRecycler02Lock.visibility = View.VISIBLE
                        }
                }

                // Reset for recycling, then shown only on the last row when moreItems has more
                // than 10 entries. With 11 entries and 5 items, only position 4 shows it; with
                // exactly 10 entries, no row does.
                holder.vodLivelistRecyclerLayout03.visibility = View.GONE
                if (moreItems.size > 10) {
                        if (position == items.size - 1) {
                                holder.vodLivelistRecyclerLayout03.visibility = View.VISIBLE
                        }
                }
        }

        override fun getItemCount(): Int {
                return items?.size ?: 0
        }

        // Reads the shared selection; writes through an instance are ignored
        var selectedPosition: Int
                get() = Companion.selectedPosition
                set(value) {}

        companion object {
                /**
                 * Shared by all instances and written by LiveListViewHolder.onClick. It starts at
                 * 0, so the first row counts as selected before any tap.
                 */
                var selectedPosition: Int = 0
        }
}
