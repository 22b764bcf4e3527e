/*
 * Holds one league row's container, rounded logo image, team name and league name views, found by
 * id once when the row is created so each bind reuses them instead of searching the layout again.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class LeagueItemViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout layout;
    public final RoundImageView logoImage;
    public final TextView teamName, leagueName;

    public LeagueItemViewHolder(HomeLeagueAdapter adapter, View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.homeLeagueItemLayout);
        logoImage = itemView.findViewById(R.id.homeLeagueItemImg);
        teamName = itemView.findViewById(R.id.homeLeagueItemTeam);
        leagueName = itemView.findViewById(R.id.homeLeagueItemLeague);
    }
}
