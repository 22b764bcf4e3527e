/*
 * Holds the views of one program section and acts as the click target for the section's own
 * controls and for taps reported from its inner strips. A tap on the more link or the banner image
 * arrives through onClick(View), which records only the section position. A tap reported with an
 * inner index arrives through onClick(View, int), which records both positions. Both paths write
 * ProgramTabAdapter's static fields before calling the adapter's clickListener, which receives
 * only the view and reads the positions back from those statics.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ItemClickListener;
import app.billing.Logger;
import app.network.CommonUtils;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class ProgramTabViewHolder extends RecyclerView.ViewHolder implements ItemClickListener, View.OnClickListener {
    
    public final ProgramTabAdapter adapter;
    public final RelativeLayout bannerLayout;
    public final LinearLayout titleLayout;
    public final LinearLayout banner1Layout;
    public final RecyclerView posterRecycler;
    public final RecyclerView contentsRecycler;

    public final RoundImageView bannerImage;
    public final TextView titleText;
    @Override
    public void onClick(View v, int subPosition) {
        Logger.logError("=== " +  subPosition);
        // The position is read when the click happens. By RecyclerView's rules it is NO_POSITION
        // (-1) while the holder has no bound position.
        ProgramTabAdapter.selectedPosition = getAdapterPosition();
        ProgramTabAdapter.selectedSubPosition = subPosition;
        // The statics are set before this call because the listener gets only the clicked view.
        adapter.clickListener.onClick(v);
    }
    @Override
    public void onClick(View v) {
        // selectedSubPosition is left unchanged here, so the listener still sees the value from
        // the last inner click, or -1 if there has been none.
        ProgramTabAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), ProgramTabAdapter.selectedPosition);
        adapter.clickListener.onClick(v);
    }
    //생성자
    public ProgramTabViewHolder(ProgramTabAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        RelativeLayout itemLayout = itemView.findViewById(R.id.progTabItemLayout);
        this.bannerLayout = itemView.findViewById(R.id.progTabItemBannerLayout);
        this.titleLayout = itemView.findViewById(R.id.progTabItemTitleLayout);
        LinearLayout moreLayout = itemView.findViewById(R.id.progTabItemMoreLayout);
        this.banner1Layout = itemView.findViewById(R.id.progTabItemBanner1Layout);
        this.titleText = itemView.findViewById(R.id.progTabItemTitle);
        this.posterRecycler     = itemView.findViewById(R.id.progTabItemPosterRecycler);
        this.contentsRecycler   = itemView.findViewById(R.id.progTabItemContentsRecycler);
        this.bannerImage        = itemView.findViewById(R.id.progTabBannerItemImg0);

            // The more link and the banner image both report through the single-argument onClick.
            moreLayout.setOnClickListener(this);
            bannerImage.setOnClickListener(this);
    }
}
