/*
 * Holds the rounded image view of one background-choice row, found by id once when the row is
 * created so each bind can set the image without another lookup.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class MykSetBackgroundViewHolder extends RecyclerView.ViewHolder {
    public final RoundImageView selectBgImage;

    public MykSetBackgroundViewHolder(MykSetBackgroundAdapter adapter, View itemView) {
        super(itemView);

        RelativeLayout selectBgLayout = itemView.findViewById(R.id.myksetSelectBgLayout);
        this.selectBgImage = itemView.findViewById(R.id.myksetSelectBgImg);
    }
}
