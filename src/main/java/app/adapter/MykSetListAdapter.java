/*
 * Lists MykItem entries as rows. Each row shows a round logo loaded with Glide, a short name and a
 * favorite name. A border view is shown for any entry whose id also appears in selectedItems. Both
 * lists are kept by reference, and each bind attaches a fresh MyKsetItemClickListener built from
 * this adapter and the row's position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.MykItem;

public final class MykSetListAdapter extends RecyclerView.Adapter<MyKsetViewHolder> {

    public final View.OnClickListener clickListener;

    public final Context context;
    /**
     * Raw ArrayList fields, so each read below casts its element to MykItem; the caller owns both
     * lists, and changes to them appear only once the adapter is notified.
     */
    public final ArrayList items;
    public final ArrayList selectedItems;

    /**
     * Static, so all instances of this adapter share one value; the setter writes this shared
     * field even though it goes through this.
     */
    public static int selectedPosition = -1;

    public MykSetListAdapter(final Context context, final ArrayList<MykItem> items, final ArrayList<MykItem> selectedItems, final View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.selectedItems = selectedItems;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public MyKsetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.myksetlist_recycler_item, parent, false);
        final MyKsetViewHolder viewHolder = new MyKsetViewHolder(this, view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyKsetViewHolder holder, final int position) {
        final String id = ((MykItem) items.get(position)).getId();
        final String logo = ((MykItem) items.get(position)).getLogo();
        final String shortName = ((MykItem) items.get(position)).getShortName();
        final String fullName = ((MykItem) items.get(position)).getFavoriteName();

        // The radius is set again on every bind because holders are recycled between positions.
        holder.image.setRectRadius(100.f);
        holder.imageBorder.setRectRadius(100.f);

        Glide.with(context).load(logo).into(holder.image);
        holder.text01.setText(shortName);
        holder.text02.setText(fullName);

        // The border is reset to GONE before the loop; otherwise a recycled holder would keep
        // VISIBLE from an earlier selected row.
        holder.image.setBackgroundResource(R.drawable.radius_border_favteam_detail);
        holder.imageBorder.setVisibility(View.GONE);

        // Scans selectedItems on every bind, so binding costs time linear in its size. A selected
        // entry with a null id throws NullPointerException at equals, and duplicate ids only set
        // VISIBLE again.
        for(int i=0; i< selectedItems.size(); i++){
            if(((MykItem) selectedItems.get(i)).getId().equals(id)){
                holder.imageBorder.setVisibility(View.VISIBLE);
            }
        }


        // The position is captured when the row is bound, so the listener holds the bind-time
        // position even if items shift later without a re-bind.
        MyKsetItemClickListener itemClickListener = new MyKsetItemClickListener(this, position);
        holder.layout.setOnClickListener(itemClickListener);
    }

    public int getSelectedPosition() { return selectedPosition; }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }





}
