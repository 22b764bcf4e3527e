/*
 * Lists TermsItem titles as rows from serviceterms_recycler_item. The selected row is colored
 * white; of the others, id "3" gets a lighter grey than the rest. Each bind attaches a new
 * TermsClickListener carrying this adapter and the row position. Selection lives in the static
 * selectedPosition, which onBindViewHolder reads, so a row changes color only when it is rebound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.TermsItem;

public final class TermsAdapter extends RecyclerView.Adapter<ServiceTermsViewHolder> {

    /**
     * Static and shared by every instance; NO_POSITION matches no row, so nothing is highlighted
     * until it is set.
     */
    public static int selectedPosition = RecyclerView.NO_POSITION;
    public final View.OnClickListener clickListener;
    public final ArrayList<TermsItem> items;

    @NonNull
    @Override
    public ServiceTermsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View v = CommonUtils.inflateView(parent, R.layout.serviceterms_recycler_item, parent, false);
        return new ServiceTermsViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceTermsViewHolder holder, int position) {
        final ArrayList<TermsItem> Item = items;
        String id = Item.get(position).getId();
        String title = Item.get(position).getTitle();
        String content = Item.get(position).getContent();
        // The selected color takes precedence over the id rule; a non-selected row calls equals on
        // id, so id must not be null there.
        if (position == selectedPosition) {
            holder.text.setTextColor(Color.parseColor("#ffffff"));
        }else {
            if (id.equals("3")) {
                holder.text.setTextColor(Color.parseColor("#a0a0a0"));
            } else {
                holder.text.setTextColor(Color.parseColor("#595959"));
            }
        }
        holder.text.setText(title);
        // A new listener is created on every bind so that it carries the row's current position.
        TermsClickListener idxClick = new TermsClickListener(this, position);
        holder.layout.setOnClickListener(idxClick);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The context parameter is not kept; only the list and the listener are stored.
     */
    public TermsAdapter(Context context, ArrayList<TermsItem> Item, View.OnClickListener clickListener) {
        this.items = Item;
        this.clickListener = clickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        TermsAdapter.selectedPosition = selectedPosition;
    }
}
