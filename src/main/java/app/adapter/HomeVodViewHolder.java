/*
 * Holds the views of one VOD row (outer layout, rounded image, lock icon container and text),
 * looked up once by id so the binding adapter can set them without searching again.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class HomeVodViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout layout;
    public final RoundImageView image;
    public final RelativeLayout lockIcon;
    public final TextView text;

    public HomeVodViewHolder(HomeVodAdapter adapter, View itemView) {
        super(itemView);

        layout = itemView.findViewById(R.id.homeVodlistItemLayout);
        image = itemView.findViewById(R.id.homeVodlistItemImg);
        lockIcon = itemView.findViewById(R.id.homeVodlistItemIcLock);
        text = itemView.findViewById(R.id.homeVodlistItemText);
    }
}
