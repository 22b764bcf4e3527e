/*
 * Holds one selected-image row with a rounded image and a close button. Tapping the close button
 * stores the row's adapter position in MykSetAdapter's static selectedPosition before calling the
 * adapter's listener, then rebinds every row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class MykSetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final RoundImageView image;
    public final ImageView closeButton;
    public final MykSetAdapter owner;

    public MykSetViewHolder(MykSetAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        RelativeLayout selectLayout = itemView.findViewById(R.id.myksetSelectLayout);
        image = itemView.findViewById(R.id.myksetSelectImg);
        closeButton = itemView.findViewById(R.id.myksetSelectXbtn);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.myksetSelectXbtn) {
            Logger.logError("== " + getAdapterPosition());
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // adapter position, and that value is stored unchanged.
            MykSetAdapter.selectedPosition = getAdapterPosition();
            owner.listener.onClick(view);
            owner.notifyDataSetChanged();
        }

    }

}
