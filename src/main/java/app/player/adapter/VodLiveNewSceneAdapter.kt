/*
 * Binds VodLiveNewSceneItem entries to NewSceneViewHolder rows, each with an image loaded by
 * Glide, a lock decided by AppUtils.checkCanPlay, and the title and vtype texts. Taps reach the
 * listener through the holder, and that holder never writes the companion selectedPosition.
 */
package app.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kr.co.lanvetec.app.R
import app.billing.AppUtils
import kr.co.lanvetec.app.player.data.VodLiveNewSceneItem

class VodLiveNewSceneAdapter(private val context: Context, val items: ArrayList<VodLiveNewSceneItem>?, val listener: View.OnClickListener) : RecyclerView.Adapter<NewSceneViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewSceneViewHolder {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.vod_live_newscene_recycler_item, parent, false)
                return NewSceneViewHolder(this, v)
        }

        override fun onBindViewHolder(holder: NewSceneViewHolder, position: Int) {
                val imgUrl: String? = items!![position].imgUrl
                val isFree: String? = items[position].isFree
                val title: String? = items[position].title
                val vtype: String? = items[position].vtype

                // Both a real null and the literal string "null" skip the image load.
                if (imgUrl != null && imgUrl != "null") {
                        Glide.with(context).load(imgUrl).into(holder.vodLiveNewsceneRecyclerImg)
                }

                // Reset before the check because holders are reused. Unlike the live list, this
                // lock does not depend on the user flag, and isFree is passed for both free
                // arguments together with "vod".
                holder.vodLiveNewsceneRecyclerLock.visibility = View.GONE
                if (!AppUtils.checkCanPlay("vod", isFree, isFree, null, null)) {
                        holder.vodLiveNewsceneRecyclerLock.visibility = View.VISIBLE
                }

                holder.vodLiveNewsceneRecyclerText1.text = title
                holder.vodLiveNewsceneRecyclerText2.text = vtype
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
                 * Starts at -1, a value no row position takes.
                 */
                var selectedPosition: Int = -1
        }
}
