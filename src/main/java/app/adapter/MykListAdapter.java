/*
 * Binds each MykItem to a MykViewHolder. Glide loads the logo into the icon, the name is set, and
 * the push label's text, color and background are chosen from the item's push flag. Each bind
 * gives the label a new MykListClickListener holding that row's position. The static
 * selectedPosition is shared by all instances, and here only its accessors touch it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MykItem;

/**
 * Lists items with a logo, a name and a push on/off label; tapping the label goes to
 * MykListClickListener.
 */
public final class MykListAdapter extends RecyclerView.Adapter<MykViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final View.OnClickListener clickListener;

    /**
     * Static, so every instance and every listener reads the same value.
     */
    public static int selectedPosition = -1;

    public MykListAdapter(Context context, ArrayList<MykItem> itemList, View.OnClickListener clickListener) {
        this.context       = context;
        this.items        = itemList;
        this.clickListener    = clickListener;
    }

    @Override
    public MykViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = CommonUtils.inflateView(parent, R.layout.myklist_recycler_item, parent, false);
        return new MykViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(MykViewHolder holder, int position) {
        String id = ((MykItem)items.get(position)).getId() ;
        String logo = ((MykItem)items.get(position)).getLogo() ;
        String name = ((MykItem)items.get(position)).getName();
        String IsPush = ((MykItem)items.get(position)).getIsPush() ;

        // Glide loads the logo asynchronously and replaces whatever image a recycled holder was
        // showing.
        Glide.with(context)
            .load(logo)
            .into(holder.icon);

        holder.nameText.setText(name);
        // Only the exact string "true" counts as on. Any other value, such as "TRUE", shows off,
        // and a null value throws NullPointerException.
        if ( IsPush.equals("true") ) {
            holder.pushText.setText(R.string.myk_push_on);
            holder.pushText.setTextColor(Color.parseColor("#2affcc"));
            holder.pushText.setBackgroundResource(R.drawable.radius_border_myk_list_push_on);
        } else {
            holder.pushText.setText(R.string.myk_push_off);
            holder.pushText.setTextColor(Color.parseColor("#595959"));
            holder.pushText.setBackgroundResource(R.drawable.radius_border_myk_list_push_off);
        }
        // The position is fixed at bind time. Each bind replaces the previous listener, so a
        // recycled label reports its new row; after items are inserted or removed without a
        // rebind, it keeps its old position.
        holder.pushText.setOnClickListener(new MykListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        MykListAdapter.selectedPosition = selectedPosition;
    }
}
