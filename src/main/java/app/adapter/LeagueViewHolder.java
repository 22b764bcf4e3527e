/*
 * Holds one league row's icon, name and star, and also acts as the click handler for both the row
 * layout and the star. A tap on either one selects the row and then notifies the adapter's
 * listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class LeagueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final LeagueAdapter adapter;
    public final RoundImageView icon;
    public final TextView text;
    public final ImageView star;

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than captured at bind, so it reflects the
        // row's current place in the adapter. The selection is updated before the listener runs.
        int adapterPosition = getAdapterPosition();
        this.adapter.setSelectedPosition(adapterPosition);
        this.adapter.clickListener.onClick(v);
    }

    public LeagueViewHolder(LeagueAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View layout = (RelativeLayout) itemView.findViewById(R.id.leagueRecyclerLayout);
        View iconView = itemView.findViewById(R.id.leagueRecyclerIcon);
        this.icon = (RoundImageView) iconView;
        View textView = itemView.findViewById(R.id.leagueRecyclerText);
        this.text = (TextView) textView;
        View starView = itemView.findViewById(R.id.leagueRecyclerStar);
        this.star = (ImageView) starView;
        layout.setOnClickListener(this);
        star.setOnClickListener(this);
    }
}
