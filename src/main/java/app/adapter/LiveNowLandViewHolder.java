/*
 * Caches the views of one landscape live-now row. Each view is looked up once by id in the
 * constructor, so binding code can fill them without repeated findViewById calls. The holder
 * attaches no click handler of its own.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;

public final class LiveNowLandViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout layout;
    public final RoundImageView image;
    public final ImageView logo;
    public final ImageView mykIcon;
    public final ImageView lockIcon;
    public final TextView titleText;
    public final TextView text;

    public LiveNowLandViewHolder(HomeLiveNowLandAdapter adapter, final View view) {

        super(view);

        layout = view.findViewById(R.id.homeLivenowLandItemLayout);
        image = view.findViewById(R.id.homeLivenowLandItemImg);
        logo = view.findViewById(R.id.homeLivenowLandItemInfoLogo);
        mykIcon = view.findViewById(R.id.homeLivenowLandItemIcMyk);
        lockIcon = view.findViewById(R.id.homeLivenowLandItemIcLock);
        titleText = view.findViewById(R.id.homeLivenowLandItemInfoTextTitle);
        text = view.findViewById(R.id.homeLivenowLandItemText);

    }
}
