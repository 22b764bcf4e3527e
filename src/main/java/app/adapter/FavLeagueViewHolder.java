/*
 * Holds the whole-row layout, the round league logo and the league name text of one
 * favourite-league row, found once by id so that each bind reuses these views instead of searching
 * the view tree again.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class FavLeagueViewHolder extends RecyclerView.ViewHolder {
	public final RelativeLayout layout;		//전체 레이아웃
	public final RoundImageView logo;			//리그로고
	public final TextView name;				//리그명

	public FavLeagueViewHolder(RecyclerView.Adapter<?> adapter, @NonNull View itemView) {
		super(itemView);
        this.layout = itemView.findViewById(R.id.favLeagueLayout);
	    this.logo = itemView.findViewById(R.id.favLeagueImg);
	    this.name = itemView.findViewById(R.id.favLeagueText);
	}
}
