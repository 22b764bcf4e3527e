/*
 * Binds related-scene VOD items into RelatedSceneViewHolder rows the same way as the popular-scene
 * list, but without rank badges. Each bind loads the thumbnail, sets the lock overlay from
 * checkCanPlay, writes title and type, and builds a line from league, round and date. The
 * companion holds one selected position shared by all instances of this adapter.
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
import kr.co.lanvetec.app.player.data.VodRelatedSceneItem
import java.text.ParseException
import java.text.SimpleDateFormat

class RelatedSceneAdapter(
    private val context: Context,
    private val items: ArrayList<VodRelatedSceneItem>?,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RelatedSceneViewHolder>() {
    var selectedPosition: Int
        get() = Companion.selectedPosition
        // the shared position is only changed through the companion
        set(selectedPosition) {
        }

    override fun onBindViewHolder(
        holder: RelatedSceneViewHolder,
        position: Int
    ) {
        val imgUrl = items!![position].imgUrl
        val isFree = items[position].isFree
        val title = items[position].title
        val vType = items[position].vtype
        // A null URL and the literal text "null" both skip the image load.
        if (imgUrl != null && imgUrl != "null") {
            Glide.with(context).load(imgUrl).into(holder.vodrelatedsceneRecyclerImg)
        }
        // Hidden before the check so a recycled holder does not carry a lock over from another
        // item.
        holder.vodrelatedsceneRecyclerLock.visibility = View.GONE
        if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null)) {
            holder.vodrelatedsceneRecyclerLock.visibility = View.VISIBLE
        }
        holder.vodrelatedsceneRecyclerText1.text = title
        holder.vodrelatedsceneRecyclerText2.text = vType
        // Parts are appended with a trailing " I ": league A, round B and a start that parses give
        // "A I B I " plus the date as yyyy.MM.dd, and any null part throws through !!.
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
            // On ParseException the stack trace is printed and the line keeps its trailing
            // separator.
            try {
                val beginDate = beginDateFullFormat.parse(beginDateStr)
                infoText += beginDateFormat.format(beginDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        holder.vodrelatedsceneRecyclerText3.text = infoText
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelatedSceneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vod_relatedscene_recycler_item, parent, false)
        return RelatedSceneViewHolder(this, view)
    }

    override fun getItemCount(): Int {
        // Zero rows for a null list.
        return items?.size ?: 0
    }

    companion object {
        var selectedPosition = -1
    }
}
