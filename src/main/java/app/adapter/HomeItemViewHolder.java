/*
 * Holds the views of one home-screen row, looked up once by id, and sends each of its clicks to
 * the owning HomeAdapter's clickListener. Before forwarding, it records the row's adapter position
 * in the static HomeAdapter.selectedPosition. For clicks that arrive with an inner index through
 * ItemClickListener, it also stores that index in HomeAdapter.selectedSubPosition. Because those
 * fields are static, they hold only the latest click across all holders.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;

import app.billing.ItemClickListener;
import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.RoundImageView;
import app.network.CommonUtils;

public final class HomeItemViewHolder extends RecyclerView.ViewHolder implements ItemClickListener, View.OnClickListener {
    public final LinearLayout bannerItemLayout1;
    public final LinearLayout bannerItemLayout2;
    public final RoundImageView bannerItemImg0;
    public final RoundImageView bannerItemImg1;
    public final RoundImageView bannerItemImg2;
    public final LoopingViewPager channel2Viewpager;
    public final PageIndicatorView channel2Indicator;
    public final TextView channelTitle;
    public final RelativeLayout channelViewpagerLayout;
	public final RelativeLayout daItemLayout;
	public final RoundImageView daItemImg;
    public final RelativeLayout itemTitleLayout;
    public final TextView itemTitle;
    public final ImageView itemTitleMore;
    public final LinearLayout itemRecyclerLayout;
    public final RecyclerView itemRecycler;
    public final LinearLayout itemMoreLayout;
    public final LinearLayout liveLandItemMoreLayout;
    public final RelativeLayout liveLandTitleLayout;
    public final TextView liveLandItemTitle;
    public final ImageView livenowIcon;
    public final RelativeLayout viewpagerLayout;
    /**
     * The owning adapter, kept so every click can be passed to its clickListener.
     */
    public final HomeAdapter owner;

    public HomeItemViewHolder(HomeAdapter homeAdapter, View view) {
        super(view);
        this.owner = homeAdapter;
        RelativeLayout itemLayout = view.findViewById(R.id.homeItemLayout);
        this.channelViewpagerLayout = view.findViewById(R.id.homeChannelViewpagerLayout);
        this.viewpagerLayout = view.findViewById(R.id.homeViewpagerLayout);
        this.itemTitleLayout = view.findViewById(R.id.homeItemTitleLayout);
        RelativeLayout channelTitleLayout = view.findViewById(R.id.homeChannel2TitleLayout);
        this.liveLandTitleLayout = view.findViewById(R.id.homeLiveLandTitleLayout);
        this.itemRecyclerLayout = view.findViewById(R.id.homeItemRecyclerLayout);
        this.itemMoreLayout = view.findViewById(R.id.homeItemMoreLayout);
        this.liveLandItemMoreLayout = view.findViewById(R.id.homeLiveLandItemMoreLayout);
        this.itemTitle = view.findViewById(R.id.homeItemTitle);
        this.channelTitle = view.findViewById(R.id.homeChannelTitle);
        this.liveLandItemTitle = view.findViewById(R.id.homeLiveLandItemTitle);
        this.livenowIcon = view.findViewById(R.id.homeLivenowIc);
        this.itemTitleMore = view.findViewById(R.id.homeItemTitleMore);
        ImageView channelTitleMore = view.findViewById(R.id.homeChannelTitleMore);
        this.itemRecycler = view.findViewById(R.id.homeItemRecycler);
        this.bannerItemLayout1 = view.findViewById(R.id.homeBannerItemLayout1);
        this.bannerItemLayout2 = view.findViewById(R.id.homeBannerItemLayout2);
		this.daItemLayout = view.findViewById(R.id.homeDaItemLayout);
		this.bannerItemImg0 = view.findViewById(R.id.homeBannerItemImg0);
        this.bannerItemImg1 = view.findViewById(R.id.homeBannerItemImg1);
        this.bannerItemImg2 = view.findViewById(R.id.homeBannerItemImg2);
		this.daItemImg = view.findViewById(R.id.homeDaItemImg);
		this.channel2Viewpager = view.findViewById(R.id.homeChannel2Viewpager);
        this.channel2Indicator = view.findViewById(R.id.homeChannel2Indicator);
        // Eight views share this holder as their listener, so onClick(View) cannot tell them apart
        // by itself; the View passed on to clickListener is the one that was tapped.
        this.itemTitleLayout.setOnClickListener(this);
        channelTitleLayout.setOnClickListener(this);
        this.itemMoreLayout.setOnClickListener(this);
        this.liveLandItemMoreLayout.setOnClickListener(this);
        this.bannerItemImg0.setOnClickListener(this);
        this.bannerItemImg1.setOnClickListener(this);
        this.bannerItemImg2.setOnClickListener(this);
        this.daItemImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view, int i) {
        Logger.logError("=== " + i);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no current
        // position, for example during a pending layout change, so selectedPosition can be -1
        // here.
        HomeAdapter.selectedPosition = getAdapterPosition();
        HomeAdapter.selectedSubPosition = i;
        this.owner.clickListener.onClick(view);
    }

    @Override
    public void onClick(View view) {
        // A plain click updates only selectedPosition; selectedSubPosition keeps whatever value
        // the last indexed click left in it.
        HomeAdapter.selectedPosition = getAdapterPosition();
        CommonUtils.appendIntAndLog(new StringBuilder("selectedPosition ====> "), HomeAdapter.selectedPosition);
        this.owner.clickListener.onClick(view);
    }
}
