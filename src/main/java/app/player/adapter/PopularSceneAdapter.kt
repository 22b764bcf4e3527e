/*
 * Binds a list of popular-scene VOD items into RecyclerView rows held by PopularSceneViewHolder.
 * onCreateViewHolder inflates each row and hands the holder this adapter, and the holder then puts
 * a click listener on the row's root layout. onBindViewHolder fills in the image, lock overlay,
 * title and type, an info line joined from league, round and start date, and a rank badge on the
 * first five rows. The companion keeps one selected position shared by every instance of this
 * adapter, and the selectedPosition property reads it.
 */
package app.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppUtils
import com.bumptech.glide.Glide
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.data.VodPopularSceneItem
import java.text.ParseException
import java.text.SimpleDateFormat

class PopularSceneAdapter(
    private val context: Context,
    private val items: ArrayList<VodPopularSceneItem>?,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<PopularSceneViewHolder>() {
    /**
     * Reads the companion value, so every PopularSceneAdapter instance sees the same position.
     */
    var selectedPosition: Int
        get() = Companion.selectedPosition
        // the shared position is only changed through the companion
        set(selectedPosition) {
        }

    override fun onBindViewHolder(
        holder: PopularSceneViewHolder,
        position: Int
    ) {
        val imgUrl = items!![position].imgUrl
        val isFree = items[position].isFree
        val title = items[position].title
        val vType = items[position].vtype
        // The literal text "null" counts as no image, and no load is started.
        if (imgUrl != "null") {
            Glide.with(context).load(imgUrl).into(holder.vodPopularsceneRecyclerImg)
        }
        // Set to GONE first because holders are recycled; the lock is then shown only when
        // checkCanPlay returns false for "vod", with isFree passed in both flag slots.
        holder.vodPopularsceneRecyclerLock.visibility = View.GONE
        if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null)) {
            holder.vodPopularsceneRecyclerLock.visibility = View.VISIBLE
        }
        holder.vodPopularsceneRecyclerText1.text = title
        holder.vodPopularsceneRecyclerText2.text = vType
        // Each present part is followed by " I ", so league A and round B with an empty date give
        // "A I B I "; a null league, round or date throws a NullPointerException from !!.
        var infoText = ""
        if (items[position].leagueName!!.length > 0) {
            infoText = infoText + items[position].leagueName + " I "
        }
        if (items[position].roundName!!.length > 0) {
            infoText = infoText + items[position].roundName + " I "
        }
        if (items[position].beginDate!!.length > 0) {
            val beginDateStr = items[position].beginDate
            val beginDateFullFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val beginDateFormat = SimpleDateFormat("yyyy.MM.dd")
            // A start of the form yyyy-MM-dd HH:mm is reduced to yyyy.MM.dd; text that does not
            // parse is logged and leaves infoText without a date.
            try {
                val beginDate = beginDateFullFormat.parse(beginDateStr)
                infoText += beginDateFormat.format(beginDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        holder.vodPopularsceneRecyclerText3.text = infoText
        // Only the first five rows get a rank badge; later positions clear it, so a recycled
        // holder does not keep an earlier row's badge.
        when (position) {
            0 -> {
                Glide.with(context).load(R.drawable.ic_popular_1).into(holder.vodPopularsceneRecyclerRankImg)
            }

            1 -> {
                Glide.with(context).load(R.drawable.ic_popular_2).into(holder.vodPopularsceneRecyclerRankImg)
            }

            2 -> {
                Glide.with(context).load(R.drawable.ic_popular_3).into(holder.vodPopularsceneRecyclerRankImg)
            }

            3 -> {
                Glide.with(context).load(R.drawable.ic_popular_4).into(holder.vodPopularsceneRecyclerRankImg)
            }

            4 -> {
                Glide.with(context).load(R.drawable.ic_popular_5).into(holder.vodPopularsceneRecyclerRankImg)
            }

            else -> {
                // Clearing through Glide cancels any badge load still pending for this view, so an
                // earlier load cannot repaint it after the reset.
                Glide.with(context).clear(holder.vodPopularsceneRecyclerRankImg)
                holder.vodPopularsceneRecyclerRankImg.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopularSceneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vod_popularscene_recycler_item, parent, false)
        return PopularSceneViewHolder(this, view)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so RecyclerView never asks onBindViewHolder for a position
        // in it.
        return items?.size ?: 0
    }

    companion object {
        var selectedPosition = -1
    }
}
