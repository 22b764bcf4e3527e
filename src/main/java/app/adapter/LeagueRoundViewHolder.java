/*
 * Holds one round row's text and dot and handles its click. The row layout's listener stores the
 * clicked position through the adapter, then calls the adapter's clickListener. Nothing here
 * rebinds rows, so the new highlight appears once the adapter rebinds.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;

/**
 * 리그별 경기 목록 라운드 뷰홀더
 */
public final class LeagueRoundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final LeagueRoundAdapter adapter;
    public final TextView text;
    public final ImageView dot;

    public LeagueRoundViewHolder(LeagueRoundAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        final LinearLayout layout = view.findViewById(R.id.leagueRoundRecyclerLayout);
        this.text = view.findViewById(R.id.leagueRoundRecyclerText);
        this.dot = view.findViewById(R.id.leagueRoundRecyclerDot);
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 when the holder has no current position, which leaves no
        // row marked.
        adapter.setSelectedPosition(getAdapterPosition());
        adapter.clickListener.onClick(v);
    }
}
