/*
 * Binds main-scene VOD items into MainSceneViewHolder rows, each showing a thumbnail, a lock
 * overlay and a title. onCreateViewHolder inflates the row and passes this adapter to the holder,
 * and onBindViewHolder reads the item at the bound position. The companion keeps one selected
 * position shared by every instance of this adapter.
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
import kr.co.lanvetec.app.data.item.VodMainSceneItem

class VodMainSceneAdapter(
    private val context: Context,
    private val items: ArrayList<VodMainSceneItem>?,
    val listener: View.OnClickListener
) : RecyclerView.Adapter<MainSceneViewHolder>() {
    var selectedPosition: Int
        get() = Companion.selectedPosition
        // the shared position is only changed through the companion
        set(selectedPosition) {
        }

    override fun onBindViewHolder(
        holder: MainSceneViewHolder,
        position: Int
    ) {
        val imgUrl = items!![position].imgUrl
        val isFree = items[position].isFree
        val title = items[position].title
        // Only the literal text "null" skips the load here.
        if (imgUrl != "null") {
            Glide.with(context).load(imgUrl).into(holder.vodmainsceneRecyclerImg)
        }
        // Reset before the check because holders are reused; the lock appears when checkCanPlay
        // rejects "vod" for this item's isFree.
        holder.vodmainsceneRecyclerLock.visibility = View.GONE
        if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null)) {
            holder.vodmainsceneRecyclerLock.visibility = View.VISIBLE
        }
        holder.vodmainsceneRecyclerText.text = title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainSceneViewHolder {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vod_mainscene_recycler_item, parent, false)
        return MainSceneViewHolder(this, view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    companion object {
        var selectedPosition = -1
    }
}
