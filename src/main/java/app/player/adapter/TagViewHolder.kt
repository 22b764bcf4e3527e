/*
 * Holds the text view of one tag row and sends clicks on the row's RelativeLayout to a
 * VodRowClickListener built from 15, this holder and the VodTagAdapter.
 */
package app.player.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.lanvetec.app.R

class TagViewHolder(adapter: VodTagAdapter, view: View) : RecyclerView.ViewHolder(view) {
    var vodTagRecyclerText: TextView

    init {
        val layout: RelativeLayout = view.findViewById(R.id.vodTagRecyclerLayout)!!
        vodTagRecyclerText = view.findViewById(R.id.vodTagRecyclerText)!!
        layout.setOnClickListener(VodRowClickListener(15, this, adapter))
    }
}
