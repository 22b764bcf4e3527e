/*
 * Caches the views of one live-now row so the adapter can fill them without searching the view
 * tree on each bind. The constructor resolves every field from itemView by id, and the getters
 * only hand the same objects back. The adapter argument is not stored.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import kr.co.lanvetec.app.R;

public final class HomeLiveNowViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout layout;
    /**
     * RoundedImageView comes from the makeramen library and draws the row image with rounded
     * corners.
     */
    public final RoundedImageView image;
    public final ImageView logo;
    public final ImageView liveIcon;
    public final ImageView lockIcon;
    public final ImageView mykIcon;
    /**
     * freeText, localText and monopolyText are TextViews, unlike the icon fields above, so these
     * markers carry text rather than a drawable.
     */
    public final TextView freeText;
    public final TextView localText;
    public final TextView monopolyText;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    public LinearLayout getLayout() {
        return layout;
    }
    public RoundedImageView getImage() {
        return image;
    }
    public ImageView getLogo() {
        return logo;
    }
    public ImageView getLiveIcon() {
        return liveIcon;
    }
    public ImageView getLockIcon() {
        return lockIcon;
    }
    public ImageView getMykIcon() {
        return mykIcon;
    }
    public TextView getFreeText() {
        return freeText;
    }
    public TextView getLocalText() {
        return localText;
    }
    public TextView getMonopolyText() {
        return monopolyText;
    }
    public TextView getText1() {
        return text1;
    }
    public TextView getText2() {
        return text2;
    }
    public TextView getText3() {
        return text3;
    }

    /**
     * Lookups are scoped to itemView, so an id absent from the inflated layout leaves its field
     * null.
     */
    public HomeLiveNowViewHolder(HomeLiveNowAdapter adapter, View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.homeLivenowItemLayout);
        image = itemView.findViewById(R.id.homeLivenowItemImg);
        logo = itemView.findViewById(R.id.homeLivenowItemLogo);
        liveIcon = itemView.findViewById(R.id.homeLivenowItemLiveIc);
        lockIcon = itemView.findViewById(R.id.homeLivenowItemIcLock);
        mykIcon = itemView.findViewById(R.id.homeLivenowItemIcMyk);
        freeText = itemView.findViewById(R.id.homeLivenowItemIcFree);
        localText = itemView.findViewById(R.id.homeLivenowItemIcLocal);
        monopolyText = itemView.findViewById(R.id.homeLivenowItemIcMonopoly);
        text1 = itemView.findViewById(R.id.homeLivenowItemText1);
        text2 = itemView.findViewById(R.id.homeLivenowItemText2);
        text3 = itemView.findViewById(R.id.homeLivenowItemText3);
    }
}
