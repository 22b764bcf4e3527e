/*
 * Holds a chip for a chosen team, with a round image and a remove button. Tapping the button
 * stores the row position in FavTeamAdapter's static selectedPosition, runs that adapter's
 * clickListener and then redraws every row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class FavTeamSelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final FavTeamAdapter adapter;
    public final RoundImageView teamImage;

    public FavTeamSelectViewHolder(FavTeamAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        RelativeLayout itemLayout = (RelativeLayout) itemView.findViewById(R.id.favTeamSelectLayout);
        teamImage = (RoundImageView) itemView.findViewById(R.id.favTeamSelectImg);
        ImageView xBtn  = (ImageView) itemView.findViewById(R.id.favTeamSelectXbtn);
        xBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check limits the removal path to the remove button, even if this listener is set
        // on other views.
        if(v.getId() == R.id.favTeamSelectXbtn) {

            Logger.logError("== " + getAdapterPosition());

            // The position is stored before the shared listener runs, so that listener can read
            // which chip was tapped. getAdapterPosition returns -1 (NO_POSITION) while the row is
            // being removed.
            FavTeamAdapter.selectedPosition = getAdapterPosition();
            adapter.clickListener.onClick(v);
            adapter.notifyDataSetChanged();
        }
    }
}
