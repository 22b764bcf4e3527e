/*
 * Holds one program-content row's lock overlay, rounded image and title, and handles its click.
 * The click stores the holder's position through setSelectedPosition. It then passes the view,
 * together with ProgramContentsAdapter's static selectedPosition read after that call, to the
 * adapter's mListener.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

/**
 * 프로그램 관련 컨텐츠 뷰홀더
 */
public final class ProgContentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ProgramContentsAdapter adapter;
    public final RelativeLayout lock;
    public final RoundImageView image;
    public final TextView title;

    public ProgContentsViewHolder(ProgramContentsAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        final LinearLayout layout = view.findViewById(R.id.progContentsItemLayout);
        this.lock = view.findViewById(R.id.progContentsItemLock);
        this.image = view.findViewById(R.id.progContentsItemImg);
        this.title = view.findViewById(R.id.progContentsItemTitle);
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 when the holder is not bound to a current position.
        adapter.setSelectedPosition(getAdapterPosition());
        adapter.mListener.onClick(v, ProgramContentsAdapter.selectedPosition);
    }

}
