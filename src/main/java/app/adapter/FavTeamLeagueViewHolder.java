/*
 * Looks up favTeamLayout and favTeamText once, when the holder is built. FavTeamLeagueAdapter then
 * sets text and colour on teamText and the click listener on teamLayout.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

/**
 * Caches the team row views; the adapter argument is not stored.
 */
public final class FavTeamLeagueViewHolder extends RecyclerView.ViewHolder {
    
    public final RelativeLayout teamLayout;
    public final TextView teamText;
    public FavTeamLeagueViewHolder(FavTeamLeagueAdapter adapter, View itemView) {
        super(itemView);

        teamLayout  = itemView.findViewById(R.id.favTeamLayout);
        teamText  = itemView.findViewById(R.id.favTeamText);
    }
}
