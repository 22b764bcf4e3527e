package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

/**
 * Holds one row's views for MykSetListAdapter. The border image is separate from the main image, so
 * the adapter can show or hide a selection frame on its own.
 */
public final class MyKsetViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout layout;
    public final RoundImageView image;
    public final RoundImageView imageBorder;
    public final TextView text01;
    public final TextView text02;

    /**
     * The adapter parameter is not kept, and clicks are attached elsewhere with
     * MyKsetItemClickListener.
     */
    public MyKsetViewHolder(MykSetListAdapter adapter, View itemView) {
        super(itemView);
        layout      = itemView.findViewById(R.id.myksetListLayout);
        image       = itemView.findViewById(R.id.myksetListImg);
        imageBorder = itemView.findViewById(R.id.myksetListImgBorder);
        text01      = itemView.findViewById(R.id.myksetListText01);
        text02      = itemView.findViewById(R.id.myksetListText02);
    }
}
