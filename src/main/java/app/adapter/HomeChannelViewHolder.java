/*
 * Holds one home channel tile's views and routes its taps. A click on the row layout reaches
 * onClick(View), which stores getAdapterPosition() in the static
 * HomeChannelAdapter.selectedPosition and forwards that value to the adapter's ItemClickListener.
 * The two-argument onClick logs and forwards the position its caller passes, while still storing
 * getAdapterPosition().
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ItemClickListener;
import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class HomeChannelViewHolder extends RecyclerView.ViewHolder implements ItemClickListener, View.OnClickListener {

    public final HomeChannelAdapter adapter;

    public final RelativeLayout lockLayout;
    public final RoundImageView thumbImage;
    public final RoundImageView logoImage;

    @Override
    public void onClick(View view, int position) {
        Logger.logError("=== " + position);
        // The stored value comes from getAdapterPosition(), but the forwarded value is the
        // position argument, so the two may differ.
        HomeChannelAdapter.selectedPosition = getAdapterPosition();
        adapter.clickListener.onClick(view, position);
    }

    @Override
    public void onClick(View view) {
        HomeChannelAdapter.selectedPosition = getAdapterPosition();
        // Forwards the stored value, which RecyclerView reports as NO_POSITION (-1) when the
        // holder is no longer bound to a position.
        adapter.clickListener.onClick(view, HomeChannelAdapter.selectedPosition);
    }

    public HomeChannelViewHolder(HomeChannelAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        final LinearLayout itemRow;
        final RelativeLayout imgLayout;
        itemRow     = itemView.findViewById(R.id.homeChannelItemLayout);
        imgLayout   = itemView.findViewById(R.id.homeChannelItemImgLayout);
        lockLayout  = itemView.findViewById(R.id.homeChannelItemImgLock);
        thumbImage  = itemView.findViewById(R.id.homeChannelItemImgBg);
        logoImage   = itemView.findViewById(R.id.homeChannelItemImgIcon);

        // Only the outer row layout gets the listener, so a tap anywhere on the tile lands in
        // onClick(View).
        itemRow.setOnClickListener(this);

    }

}
