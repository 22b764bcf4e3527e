/*
 * Builds the home screen as a vertical list of sections, one per HomeItem, each drawn in a shared
 * home_item row. onBindViewHolder reads the item's type, destination id, title and visual type,
 * resets the recycled holder's shared views, then takes one branch that either creates a child
 * adapter or loads banner images with Glide. Each section's detail data comes from
 * ApplicationActivity.homeDetailList at the same position, so that list must line up with items.
 * The liveNowShown flag carries over between binds so one section shows the live-now icon, and
 * daVisible picks the image source for destination 11.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.network.CommonUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.HomeItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;

public final class HomeAdapter extends RecyclerView.Adapter<HomeItemViewHolder> {
    public final MainActivity activity;
    /**
     * Raw list of HomeItem. Its indexes must match ApplicationActivity.homeDetailList, which every
     * branch reads with the same position.
     */
    public final ArrayList items;
    public final View.OnClickListener clickListener;

    /**
     * Static, so the selection is shared by every HomeAdapter instance and outlives a recreated
     * adapter.
     */
    public static int selectedPosition = -1;
    public static int selectedSubPosition = -1;
    /**
     * Set by the first LIVE or 9/10 section bound with at least one entry. While it is true, no
     * other section shows the live-now icon, and an empty-title LIVE section gets an 8dp top
     * margin.
     */
    public boolean liveNowShown = false;

    /**
     * Each child-adapter field is overwritten on every bind of its kind, so it refers to the most
     * recently bound row of that kind, not to a fixed section.
     */
    public HomeDetailAdapter         homeListAdapter;
    public HomeTimelineAdapter       homeType5Adapter;
    public HomeProgramAdapter        homeType6Adapter;
    public HomeVodAdapter            homeType4Adapter;
    public HomeChannelPagerAdapter   homeChannelPagerAdapter;

    public HomeLeagueAdapter       homeHorizontalAdapter;
    public HomeChannelAdapter      homeBannerAdapter;
    public TodayLiveAdapter        homeTodayLiveAdapter;
    public HomeLiveNowAdapter      homeLiveNowAdapter;

    public HomeLiveNowLandAdapter     homeLiveNowLandAdapter;
    /**
     * Static and reassigned for every page built in the type-B loop, so after a bind it holds only
     * the last page.
     */
    public static ArrayList<HomeRecyclerDetailItem> homeChannelDetailList;

    public boolean daVisible = false;  //DA banner visible control flag

    public HomeAdapter(MainActivity activity, ArrayList<HomeItem> items, View.OnClickListener clickListener) {
        this.activity      = activity;
        this.items         = items;
        this.clickListener = clickListener;
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = CommonUtils.inflateView(parent, R.layout.home_item, parent, false);
        return new HomeItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(HomeItemViewHolder holder, int position) {
        // Each raw entry is cast to HomeItem. homeType and destId must be non-null because they
        // are compared with equals below.
        String homeType    = ((HomeItem)items.get(position)).getType();
        String destId      = ((HomeItem)items.get(position)).getDestId();
        String title       = ((HomeItem)items.get(position)).getTitle();
        String visualType  = ((HomeItem)items.get(position)).getVisualType();

        // Holders are recycled, so shared parts are reset to their defaults first and each branch
        // changes only what it needs.
        holder.livenowIcon.setVisibility(View.GONE);
        holder.itemTitleLayout.setVisibility(View.VISIBLE);
        holder.itemRecyclerLayout.setVisibility(View.VISIBLE);
        holder.channelViewpagerLayout.setVisibility(View.GONE);
        holder.viewpagerLayout.setVisibility(View.GONE);
        holder.daItemLayout.setVisibility(View.GONE);

        // The more links and the landscape title block are hidden here too. A type or destination
        // that no branch matches ends with these defaults, plus whatever adapter and layout params
        // the reused recycler last had.
        holder.itemMoreLayout.setVisibility(View.GONE);
        holder.itemTitleMore.setVisibility(View.GONE);
        holder.liveLandTitleLayout.setVisibility(View.GONE);
        holder.liveLandItemMoreLayout.setVisibility(View.GONE);

        //home_container 타입이 1
        if ( homeType.equals("1")) {
            //LIVE
            if ( destId.equals("1")) {
                // LIVE section: a vertical list of live entries for this row's position.
                homeLiveNowAdapter = new HomeLiveNowAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // With no title, the title bar is hidden. The top margin is 8dp if an earlier
                // section already showed the live-now icon and 0 otherwise. Every case gets a -4dp
                // bottom margin.
                if ( title.isEmpty()){
                    holder.itemTitleLayout.setVisibility(View.GONE);
                    if ( liveNowShown ){
                        lp.setMargins(0,AppUtils.dpToPx(activity,8),0,AppUtils.dpToPx(activity,-4));
                    }else {
                        lp.setMargins(0,AppUtils.dpToPx(activity,0),0,AppUtils.dpToPx(activity,-4));
                    }

                }else{
                    holder.itemTitle.setText(title);
                    lp.setMargins(0,AppUtils.dpToPx(activity,0),0,AppUtils.dpToPx(activity,-4));
                }

                // These params stay on the recycler when the holder is reused for another section.
                // Only this branch and the 9/10 branch replace them.
                holder.itemRecycler.setLayoutParams(lp);
                holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                holder.itemRecycler.setAdapter(homeLiveNowAdapter);
                holder.itemRecycler.setVisibility(View.VISIBLE);
                holder.livenowIcon.setVisibility(View.GONE);

                // Only the first section bound with at least one entry shows the icon. The flag
                // stays true afterwards, so if that same row is rebound later, for example after
                // scrolling away and back, its icon stays hidden until initIcLivenow resets the
                // flag.
                if ( !liveNowShown && homeLiveNowAdapter.getItemCount() > 0 ){
                    liveNowShown = true;
                    holder.livenowIcon.setVisibility(View.VISIBLE);
                }
                //today live
            } else if ( destId.equals("2")) {
                holder.itemTitle.setText(title);
                // Today live: a horizontal strip with the section title.
                homeTodayLiveAdapter = new TodayLiveAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
                holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                holder.itemRecycler.setAdapter(homeTodayLiveAdapter);

            } else if ( destId.equals("3")) {
                // A visual type of "2" gives a horizontal strip with a more label. Null or any
                // other value falls through to the paged type-B layout.
                if ((visualType != null) && (visualType.equals("2"))) {   //channel A type
                    holder.itemTitle.setText(title);
                    holder.itemTitleMore.setVisibility(View.VISIBLE);
                    homeBannerAdapter = new HomeChannelAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
                    holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    holder.itemRecycler.setAdapter(homeBannerAdapter);

                } else {                //channel B type (default)
                    holder.itemRecyclerLayout.setVisibility(View.GONE);
                    holder.channelViewpagerLayout.setVisibility(View.VISIBLE);
                    holder.bannerItemLayout1.setVisibility(View.GONE);
                    holder.bannerItemLayout2.setVisibility(View.GONE);
                    holder.daItemLayout.setVisibility(View.GONE);

                    holder.channelTitle.setText(title);

                    //Group the banners in pairs, one pair per ViewPager page
                    ApplicationActivity.homeChannelTypeBList = new ArrayList<>();
                    // Worked example: 5 entries make i step 0, 2, 4 and give pages [0,1], [2,3],
                    // [4], so the last page holds one banner; an empty list gives zero pages. The
                    // result replaces the static ApplicationActivity.homeChannelTypeBList, so only
                    // the last type-B section bound keeps its pages there.
                    for ( int i = 0; i < ApplicationActivity.homeDetailList.get(position).size(); i +=2 ){
                        homeChannelDetailList = new ArrayList<>();
                        homeChannelDetailList.add(ApplicationActivity.homeDetailList.get(position).get(i));
                        if (ApplicationActivity.homeDetailList.get(position).size() > i + 1 )
                            homeChannelDetailList.add(ApplicationActivity.homeDetailList.get(position).get(i+1));
                        ApplicationActivity.homeChannelTypeBList.add(homeChannelDetailList);
                    }
                    // A 70-pixel right padding with clipping turned off lets the edge of the next
                    // page show beside the current one.
                    holder.channel2Viewpager.setClipToPadding(false);
                    holder.channel2Viewpager.setPadding(0,0,70,0);
                    // Stores the pager's current visibility value as its tag.
                    holder.channel2Viewpager.setTag(holder.channel2Viewpager.getVisibility());
                    homeChannelPagerAdapter = new HomeChannelPagerAdapter(activity, ApplicationActivity.homeChannelTypeBList, holder);
                    holder.channel2Viewpager.setAdapter(homeChannelPagerAdapter);
                    // The count is read from the pager after its adapter is set. The indicator is
                    // then hidden while BannerIndicatorListener follows page changes through the
                    // holder.
                    holder.channel2Indicator.setCount(holder.channel2Viewpager.getIndicatorCount());
                    holder.channel2Viewpager.setIndicatorPageChangeListener(new BannerIndicatorListener(holder));
                    holder.channel2Indicator.setVisibility(View.GONE);
                    // Selection restarts at the first page on every bind, then the pager redraws.
                    homeChannelPagerAdapter.setSelectedPosition(0);
                    homeChannelPagerAdapter.notifyDataSetChanged();
                }

            } else if ( destId.equals("4") || destId.equals("5") ) {
                holder.itemTitle.setText(title);
                holder.viewpagerLayout.setVisibility(View.GONE);
                // Destinations 4 and 5 share one vertical detail list.
                homeListAdapter = new HomeDetailAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
                holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                holder.itemRecycler.setAdapter(homeListAdapter);
                holder.itemRecycler.setVisibility(View.VISIBLE);

            } else if ( destId.equals("6") || destId.equals("7") ) {
                // Destinations 6 and 7 use the banner pager area. Both banner layouts start hidden
                // and are shown only once an image URL is known.
                holder.itemRecyclerLayout.setVisibility(View.GONE);
                holder.viewpagerLayout.setVisibility(View.VISIBLE);
                holder.bannerItemLayout1.setVisibility(View.GONE);
                holder.bannerItemLayout2.setVisibility(View.GONE);
                holder.daItemLayout.setVisibility(View.GONE);
                if ( destId.equals("6"))
                {
                    // get(0) needs at least one entry, so an empty list throws
                    // IndexOutOfBoundsException. An empty URL leaves both banner layouts hidden.
                    String imgUrl = ApplicationActivity.homeDetailList.get(position).get(0).getImgUrl();

                    if (!imgUrl.equals(""))
                    {
                        Glide.with(activity).load(imgUrl).into(holder.bannerItemImg0);
                        holder.bannerItemLayout1.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // With two or more entries, the first two images go into the two-image layout,
                    // which is shown while the single-image layout stays hidden. Entries past the
                    // second are not drawn.
                    if (ApplicationActivity.homeDetailList.get(position).size() > 1)  //two channel type
                    {
                        String imgUrl1 = ApplicationActivity.homeDetailList.get(position).get(0).getImgUrl();
                        String imgUrl2 = ApplicationActivity.homeDetailList.get(position).get(1).getImgUrl();

                        if (!imgUrl1.equals(""))
                        {
                            Glide.with(activity).load(imgUrl1).into(holder.bannerItemImg1);
                        }
                        if (!imgUrl1.equals(""))
                        {
                            Glide.with(activity).load(imgUrl1).into(holder.bannerItemImg1);
                        }
                        Glide.with(activity).load(imgUrl1).into(holder.bannerItemImg1);
                        Glide.with(activity).load(imgUrl2).into(holder.bannerItemImg2);
                        holder.bannerItemLayout1.setVisibility(View.GONE);
                        holder.bannerItemLayout2.setVisibility(View.VISIBLE);
                    }
                    else    //just one channel
                    {
                        String imgUrl = ApplicationActivity.homeDetailList.get(position).get(0).getImgUrl();
                        if (!imgUrl.equals(""))
                        {
                            Glide.with(activity).load(imgUrl).into(holder.bannerItemImg0);
                            holder.bannerItemLayout1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            else if ( destId.equals("11"))
            {
                // Destination 11 shows only the DA area, whether or not an image loads.
                holder.itemRecyclerLayout.setVisibility(View.GONE);
                holder.viewpagerLayout.setVisibility(View.GONE);
                holder.bannerItemLayout1.setVisibility(View.GONE);
                holder.bannerItemLayout2.setVisibility(View.GONE);
                holder.daItemLayout.setVisibility(View.VISIBLE);

                // daVisible, set through setDaVisible, picks the DA impression image from
                // ApplicationActivity.daHomeResultItem; otherwise the entry's app image URL is
                // used. Each path attaches its own Glide listener, built with this adapter and the
                // holder.
                if ( daVisible )     //if(da contents is ON)
                {
                    String urlBanner = ApplicationActivity.daHomeResultItem.getImpression().getImageUrl();
                    // An empty URL skips the load, so daItemImg keeps whatever a recycled holder
                    // showed before.
                    if (!urlBanner.equals(""))
                    {
                        Glide.with(activity).load(urlBanner).addListener(new ImpressionImageListener(this,holder)).into(holder.daItemImg);
                    }
                }
                else  //if (BANNER type)
                {
                    String imgUrl = ApplicationActivity.homeDetailList.get(position).get(0).getImgUrlApp();
                    if (!imgUrl.equals(""))
                    {
                        Glide.with(activity).load(imgUrl).addListener(new ImageResultListener(this, holder)).into(holder.daItemImg);
                    }
                }
            }
        }
        //home_container 타입이 3
        else if ( homeType.equals("3")) {
            // Type 3: a horizontal league strip with a more link.
            holder.itemTitle.setText(title);
            holder.itemMoreLayout.setVisibility(View.VISIBLE);
            homeHorizontalAdapter = new HomeLeagueAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
            holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.itemRecycler.setAdapter(homeHorizontalAdapter);
            holder.itemRecycler.setVisibility(View.VISIBLE);
        }
        //home_container 타입이 4 - VIDEOS
        else if ( homeType.equals("4")) {
            holder.itemTitle.setText(title);
            holder.itemMoreLayout.setVisibility(View.VISIBLE);
            homeType4Adapter = new HomeVodAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
            holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.itemRecycler.setAdapter(homeType4Adapter);
            holder.itemRecycler.setVisibility(View.VISIBLE);
        }
        //home_container 타입이 5
        else if ( homeType.equals("5")) {
            holder.itemTitle.setText(title);
            // Type 5: a vertical timeline list with no more link.
            homeType5Adapter = new HomeTimelineAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
            holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            holder.itemRecycler.setAdapter(homeType5Adapter);
            holder.itemRecycler.setVisibility(View.VISIBLE);
        }
        //home_container 타입이 6 - PROGRAMS
        else if ( homeType.equals("6")) {
            holder.itemTitle.setText(title);
            holder.itemMoreLayout.setVisibility(View.VISIBLE);
            homeType6Adapter = new HomeProgramAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
            holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.itemRecycler.setAdapter(homeType6Adapter);
            holder.itemRecycler.setVisibility(View.VISIBLE);
        }
        //home_container 타입이 8
        else if ( homeType.equals("8")) {
            // Type 8: a single banner from the first entry, under the same empty-list and
            // empty-URL rules as destination 6.
            holder.itemRecyclerLayout.setVisibility(View.GONE);
            holder.viewpagerLayout.setVisibility(View.VISIBLE);
            holder.bannerItemLayout1.setVisibility(View.GONE);
            holder.bannerItemLayout2.setVisibility(View.GONE);
            holder.daItemLayout.setVisibility(View.GONE);
            String imgUrl = ApplicationActivity.homeDetailList.get(position).get(0).getImgUrl();

            if (!imgUrl.equals("")) {
                Glide.with(activity).load(imgUrl).into(holder.bannerItemImg0);
                holder.bannerItemLayout1.setVisibility(View.VISIBLE);
            }
        }
        //home_container 타입이 9, 10
        else if ( homeType.equals("9") || homeType.equals("10")) {
            // Types 9 and 10 swap the normal title bar for the landscape title block.
            holder.itemTitleLayout.setVisibility(View.GONE);
            holder.liveLandTitleLayout.setVisibility(View.VISIBLE);
            holder.liveLandItemTitle.setText(title);
            holder.liveLandItemMoreLayout.setVisibility(View.GONE);
            homeLiveNowLandAdapter = new HomeLiveNowLandAdapter(activity, ApplicationActivity.homeDetailList.get(position), holder);
            holder.itemRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.itemRecycler.setAdapter(homeLiveNowLandAdapter);
            holder.itemRecycler.setVisibility(View.VISIBLE);

            // Both counts are strings from ApplicationActivity.homeList at the same position, and
            // each must parse as an integer or NumberFormatException is thrown. The more link
            // appears only when the total exceeds the VOD count: 12 against 10 shows it, 10
            // against 10 does not.
            if ( Integer.parseInt(ApplicationActivity.homeList.get(position).getTotalCount()) > Integer.parseInt(ApplicationActivity.homeList.get(position).getVodCount()) )
                holder.liveLandItemMoreLayout.setVisibility(View.VISIBLE);

            // Same first-wins rule as the LIVE branch, using the same flag.
            holder.livenowIcon.setVisibility(View.GONE);
            if ( !liveNowShown && homeLiveNowLandAdapter.getItemCount() > 0 ){
                liveNowShown = true;
                holder.livenowIcon.setVisibility(View.VISIBLE);
            }

            // Replaces any params left by a LIVE bind with an 8dp left margin and no other
            // margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(AppUtils.dpToPx(activity,8),0,0,0);
            holder.itemRecycler.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty home screen.
        return (items != null) ? items.size() : 0;
    }

    public boolean getDaVisible() {
        return daVisible;
    }

    /**
     * Takes effect only on the next bind of a destination 11 row; nothing is redrawn here.
     */
    public void setDaVisible(boolean daVisible) {
        this.daVisible = daVisible;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Writes the static field, so every HomeAdapter instance sees the new value.
     */
    public void setSelectedPosition(int selectedPosition) {
        HomeAdapter.selectedPosition = selectedPosition;
    }

    public int getSelectedSubPosition() {
        return selectedSubPosition;
    }

    public void setSelectedSubPosition(int selectedSubPosition) {
        HomeAdapter.selectedSubPosition = selectedSubPosition;
    }

    /**
     * Redraws nothing itself; the icon can reappear only when rows are bound again, such as after
     * notifyDataSetChanged.
     */
    public void initIcLivenow() {
        //reset so the live now icon is shown again
        liveNowShown = false;
    }
}
