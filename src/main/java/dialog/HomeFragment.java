/*
 * Builds the home tab. It inflates the home layout and sends server requests for an ad slot, the
 * notice list, the game type list and the user's subscription scope. It turns a JSON array of home
 * sections into two static parallel lists on ApplicationActivity: homeList holds section headers
 * and homeDetailList holds each section's entries. Requests go out through connectServer22 or the
 * reservation POST, and each reply is handed to a HomeRequestCallback tagged with the request
 * path. parseHomeList appends to both lists together, so a section index addresses the same
 * section in each. onClick reads the adapter's selected indexes to pick the activity, fragment or
 * request for the tapped view.
 */
package dialog;

import net.lanvetec.presentation.search.SearchActivity2;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import static app.billing.AppUtils.elementToString;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.adapter.NoticeBoardPagerAdapter;
import app.adapter.HomeAdapter;
import app.dialog.AuthStringRequest;
import app.dialog.ButtonAction;
import app.dialog.ChannelFragment;
import app.dialog.HomeRequestCallback;
import app.dialog.MessageBox;
import app.dialog.MyPageFragment;
import app.dialog.NotiAutoSlideHandler;
import app.dialog.RefreshDispatcher;
import app.network.JsonPostRequest;

import java.util.ArrayList;

import app.databinding.HomeFragmentBinding;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ConsentAgreementActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.LiveLandDetailActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.NoticeBoardDetailActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.HomeDataItem;
import kr.co.lanvetec.app.data.item.HomeGameDescItem;
import kr.co.lanvetec.app.data.item.HomeItem;
import kr.co.lanvetec.app.data.item.HomeListItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;


import org.json.JSONException;

import org.json.JSONObject;

import app.billing.Logger;
import app.network.CommonUtils;
import com.simform.refresh.SSPullToRefreshLayout.RepeatCount;
import com.simform.refresh.SSPullToRefreshLayout.RepeatMode;
import tutorial.TutorialRunnable;

/**
 * Acts as the click listener for the toolbar buttons and the consent notice wired in onCreateView.
 * Its onClick also switches on the ids of the home list's item layouts, so any view that sets this
 * fragment as its listener lands in the same switch.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, set in onAttach by a cast and null before attach. Methods here call through
     * it for the loading indicator, the fragment manager, banner routing and ad click tracking.
     */
    public MainActivity activity;
    /**
     * Data-binding handle for fragment_home, assigned in onCreateView. setTicketInit, scrollToTop
     * and parseHomeResponse touch views through it, so they need onCreateView to have run first.
     */
    public HomeFragmentBinding binding;
    public HomeAdapter homeAdapter;
    public NoticeBoardPagerAdapter notiAdapter;
    /**
     * Created in onCreateView with this fragment; onPause clears its pending messages with what 0.
     */
    public NotiAutoSlideHandler handler;

    public boolean isLoaded = false;

    public final String[] typeCodes = new String[] { "2", "1", "10" };

    /**
     * Index of the first entry in a section's list. It is used wherever a section is read through
     * its first entry, such as the type 3 "more" link, the first banner slots and the ad fallback.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Backs the notice pager adapter. The home_noti_title click reads the entry at the pager's
     * current page, so pager pages and this list's indexes must stay in step.
     */
    public final ArrayList<NoticeBoardRecyclerItem> noticeList = new ArrayList<>();

    /**
     * Scratch reference for the section being parsed. parseHomeList points it at a fresh ArrayList
     * before each section, because homeDetailList keeps the reference and refilling an old list
     * would change an earlier section.
     */
    public ArrayList<HomeRecyclerDetailItem>       detailList = new ArrayList<>();
    /**
     * Same scratch pattern for the nested list inside a type 5 entry's data. A new list is made
     * for each entry so every HomeDataItem holds its own list.
     */
    public ArrayList<HomeListItem>                 programList = new ArrayList<>();

    /**
     * Appended as the url parameter of the ad request. While it is null the query ends with
     * "url=null", since Java string concatenation writes null as that text.
     */
    public String preDaUrl = null;

    /**
     * Passed to ConsentAgreementActivity under "consent_agreement_name" when the consent notice is
     * tapped.
     */
    public String consentName = "";

    public String emptyText = "";

    /**
     * Reservation chosen for cancelling in onReserveClick. setCancelReservation builds its DELETE
     * path from this item's id, so a matching reservation tap must come first.
     */
    public PushItem pushItem = new PushItem();

    public MessageBox messageBox = null;

    /**
     * Raw text of the last string given to parseHomeResponse. It is stored before any check, so it
     * holds even a null or empty reply.
     */
    public String lastResponse = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes MainActivity the required host; attaching this fragment to any other
        // activity throws ClassCastException here.
        activity = (MainActivity) context;
    }


    /**
     * The order matters. The static lists are emptied before the adapter is built over them,
     * adapters and listeners are wired before the first ad request goes out, and the refresh view
     * is set up last before the root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logError("onCreateView() === ");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Hides the host's loading indicator as soon as the view starts building.
        activity.stopLoading();

        // AsyncTask.execute runs the runnable on AsyncTask's serial background executor, so it
        // does not block view creation; the 14 is passed through as is.
        AsyncTask.execute(new TutorialRunnable(this, 14));

        Logger.logError("setHomeRecycler() === " + ApplicationActivity.homeList.size());
        // Both static lists are cleared together, so they stay aligned at zero length until
        // parseHomeList fills them in pairs. The log line above reports the size before clearing.
        ApplicationActivity.homeList.clear();
        ApplicationActivity.homeDetailList.clear();

        homeAdapter = new HomeAdapter(activity, ApplicationActivity.homeList, this);
        // With nested scrolling off, the recycler does not scroll on its own and moves with the
        // enclosing homeScroll, which scrollToTop and the title tap scroll back to 0,0.
        binding.homeRecycler.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter content changes do not change the view's own size, so it
        // can skip relaying itself out on item updates.
        binding.homeRecycler.setHasFixedSize(true);
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.homeRecycler.setAdapter(homeAdapter);

        // Handler bound to this fragment; onPause removes its messages with what 0 so nothing
        // queued runs while paused.
        handler = new NotiAutoSlideHandler(this);

        // The pager adapter gets noticeList and this fragment; the list starts empty, so the pager
        // has no pages until notice entries are added.
        notiAdapter = new NoticeBoardPagerAdapter(activity, noticeList, this);
        binding.homeNotiViewPager.setAdapter(notiAdapter);



        // Marks the home item selected in the embedded bottom navigation. A null tint list keeps
        // the icons' own colors, and item selection goes to the activity's shared listener.
        binding.fragNavView.navView.setSelectedItemId(R.id.navigation_home);
        binding.fragNavView.navView.setItemIconTintList(null);
        binding.fragNavView.navView.setOnNavigationItemSelectedListener(activity.mOnNavigationItemSelectedListener);

        // Only these five views are registered here; every other id in onClick is reached through
        // views that set this fragment as their click listener.
        binding.homeConsentNoti.setOnClickListener(this);
        binding.toolbarTitleImage.setOnClickListener(this);
        binding.toolbarTitleIcTicket.setOnClickListener(this);
        binding.toolbarTitleIcSearch.setOnClickListener(this);
        binding.toolbarTitleIcMy.setOnClickListener(this);

        // Sets the ticket icon from the current free-user flag before any reply arrives;
        // parseHomeResponse runs it again after each parse.
        setTicketInit();
        // Sends the ad request right away, using the gender, age, user id and pay type values
        // current at view creation.
        connectPreDaServer();

        // Pull-to-refresh shows the loader_basic.json Lottie animation repeating without limit
        // until parseHomeResponse calls setRefreshing(false).
        binding.vRefresh.setLottieAnimation("loader_basic.json");
        binding.vRefresh.setRepeatMode(RepeatMode.REPEAT);
        binding.vRefresh.setRepeatCount(RepeatCount.INFINITE);
        // Refresh gestures go to a RefreshDispatcher built with this fragment and 3, passed as is.
        binding.vRefresh.setOnRefreshListener(new RefreshDispatcher(this, 3));

        return binding.getRoot();
    }

    /**
     * Maps profile values to the ad query's codes and sends the query as a GET through
     * connectServer22, so the final address is main_url plus "/api/v3/advertising?..." Example: a
     * free user aged 30 with userGender "F" gets pay_type=0, ag=30 and gen=2, alongside the fixed
     * iu, os_type, sz and output values.
     */
    public void connectPreDaServer() {
        int gender = 0;
        // Gender code: an empty string gives 0, "M" gives 1, and any other value gives 2.
        // userGender must not be null, since equals is called on it.
        if (ApplicationActivity.userGender.equals("")) {
            gender = 0;
        } else if (ApplicationActivity.userGender.equals("M")) {
            gender = 1;
        } else {
            gender = 2;
        }



        // pay_type is 0 for free users and 1 for everyone else.
        int pay_type = ApplicationActivity.isFreeUser ? 0 : 1;
        Logger.logError("gender === " + gender + "");
        // Values are concatenated into the query exactly as held. The size parameter asks for
        // 460x504 and output is fixed to "da".
        String url = "/advertising?iu=lb&pay_type=" + pay_type + "&os_type=android&ag=" + ApplicationActivity.userAge + "&gen=" + gender + "&uid=" + ApplicationActivity.userId + "&sz=460x504&output=da&url=" + preDaUrl;
        connectServer22(url);
    }



    /**
     * The tapped section comes from homeAdapter.getSelectedPosition and the entry within it from
     * getSelectedSubPosition. Both index homeList and homeDetailList, which parseHomeList keeps
     * aligned. Some cases check these indexes against the list sizes and break on a miss; others
     * read them directly and need them to be in range.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            // "More" link on a section header. It logs an analytics click first, then chooses the
            // target screen from the section's type code.
            case R.id.homeItemMoreLayout:
            case R.id.homeLiveLandItemMoreLayout:
                Logger.logError("getType() === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType());
                Intent liveLandIntent = new Intent(activity, LiveLandDetailActivity.class);
                Intent liveScheduleIntent = new Intent(activity, ScheduleDetailActivity.class);

                // Type 4 logs Home_More_ plus mainCategoryId, and logs nothing when that id is
                // empty. Every other type logs Home_More_ plus destId, even when destId is empty.
                if(ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("4")) {
                    if(!ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getMainCategoryId().isEmpty()) {
                        GlobalApplication.getGlobalApplicationContext()
                                .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_More_" + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getMainCategoryId());
                    }
                } else {
                    String tempDestId = ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId();
                    GlobalApplication.getGlobalApplicationContext()
                            .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_More_" + tempDestId);
                }



                // Type 3 takes typeId and leagueId from the gameDesc of the section's first entry.
                // That entry must have a parsed gameDesc, because parseHomeList leaves it unset
                // when the reply has none.
                if(ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("3")) {
                    Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getGameDesc().getTypeId());
                    Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getGameDesc().getLeagueId());

                    liveScheduleIntent.putExtra("typeId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getGameDesc().getTypeId());
                    liveScheduleIntent.putExtra("leagueId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getGameDesc().getLeagueId());
                } else if(ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("4")) {
                    Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType());
                    Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());

                    liveScheduleIntent.putExtra("typeId", "vodList");
                    liveScheduleIntent.putExtra("leagueId", ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());
                } else if( ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("6")
                        || ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("7")) {
                    Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType());
                    Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());

                    liveScheduleIntent.putExtra("typeId", "program");
                    liveScheduleIntent.putExtra("leagueId", ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());
                } else if(ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("9") ||
                        ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType().equals("10")) {
                    // Types 9 and 10 open the live land screen, passing the type code itself as
                    // typeId along with destId. The break skips the schedule start below.
                    Logger.logError("homeLiveLandItemMoreLayout === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType());
                    Logger.logError("homeLiveLandItemMoreLayout === " + ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());

                    liveLandIntent.putExtra("typeId", ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getType());
                    liveLandIntent.putExtra("destId", ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());
                    startActivity(liveLandIntent);
                    break;
                }
                // Reached by types 3, 4, 6 and 7 with extras set. Any other type also reaches it,
                // with a schedule intent that carries no extras.
                startActivity(liveScheduleIntent);
                break;
            // Live entry tap. The guard requires 0 <= position < homeDetailList.size() and 0 <=
            // subPosition < that section's size. For example, with three sections a position of 3
            // or -1 breaks without opening anything.
            case R.id.homeLivenowItemLayout:
            case R.id.homeLivenowLandItemLayout:
                Logger.logError("homeLivenowItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeLivenowItemLayout === " + homeAdapter.getSelectedSubPosition());

                if(!(homeAdapter.getSelectedPosition() < ApplicationActivity.homeDetailList.size() && homeAdapter.getSelectedPosition() > -1)
                        || !(homeAdapter.getSelectedSubPosition() < ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).size() && homeAdapter.getSelectedSubPosition() > -1)) {
                    break;
                }
                Logger.logError("homeLivenowItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_Live_"+ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                // Opens the player with the entry id as videoId and "live" as videoType, after the
                // Home_Live_ analytics click for that id.
                Intent liveNowIntent = new Intent(activity, PlayerActivity.class);
                liveNowIntent.putExtra("videoId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                liveNowIntent.putExtra("videoType", "live");

                startActivity(liveNowIntent);

                break;
            case R.id.homeChannel2TitleLayout:
                // Replaces the main_frame_layout container with a new ChannelFragment.
                // commitAllowingStateLoss lets the commit run even after the activity's state was
                // saved, but then the change is not part of that saved state.
                activity.manager.beginTransaction()
                        .replace(R.id.main_frame_layout, new ChannelFragment())
                        .show(new ChannelFragment())
                        .commitAllowingStateLoss();
                break;
            // Channel tap. The two vertical slots read homeChannelTypeBList at the sub position
            // and take its first or second element; other channel layouts read the entry from
            // homeDetailList.
            case R.id.homeChannelItemLayout:
            case R.id.homeChannelVItem01Layout:
            case R.id.homeChannelVItem02Layout:
                Logger.logError("homeChannelItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeChannelItemLayout === " + homeAdapter.getSelectedSubPosition());

                String channelId;
                if(view.getId() == R.id.homeChannelVItem01Layout) {
                    channelId = ApplicationActivity.homeChannelTypeBList.get(homeAdapter.getSelectedSubPosition()).get(0).getId();
                } else if(view.getId() == R.id.homeChannelVItem02Layout) {
                    channelId = ApplicationActivity.homeChannelTypeBList.get(homeAdapter.getSelectedSubPosition()).get(1).getId();
                } else {
                    channelId = ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId();
                }
                com.bitmovin.player.core.util.PlayerHelpers.logValue("channelId === ", channelId);
                // A null channelId opens nothing. Otherwise the player gets the same id as both
                // videoId and channelId, with videoType "channel".
                if(channelId != null) {
                    Intent intent = new Intent(activity, PlayerActivity.class);
                    intent.putExtra("videoId", channelId);
                    intent.putExtra("videoType", "channel");
                    intent.putExtra("channelId", channelId);
                    startActivity(intent);
                }
                break;
            // New VOD entry: logs Home_VOD_ plus the id, then opens the player with videoType
            // "vod". There is no range check here, so both indexes must be valid.
            case R.id.homeNewItemLayout:
                Logger.logError("homeNewItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeNewItemLayout === " + homeAdapter.getSelectedSubPosition());
                Logger.logError("homeNewItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_VOD_"+ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                Intent homeNewItemIntent = new Intent(activity, PlayerActivity.class);
                homeNewItemIntent.putExtra("videoId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                homeNewItemIntent.putExtra("videoType", "vod");
                startActivity(homeNewItemIntent);
                break;
            // Same as the new-VOD tap, but adds isProgram true to the player intent.
            case R.id.homeProgramItemLayout:
                Logger.logError("homeProgramItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeProgramItemLayout === " + homeAdapter.getSelectedSubPosition());
                Logger.logError("homeProgramItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_VOD_"+ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                Intent programItemIntent = new Intent(activity, PlayerActivity.class);
                programItemIntent.putExtra("videoId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                programItemIntent.putExtra("videoType", "vod");
                programItemIntent.putExtra("isProgram", true);
                startActivity(programItemIntent);
                break;
            // League entry tap. It opens no screen; instead it requests the game's VOD list, page
            // 1 with up to 1000 items, keyed by the entry's gameDesc id. The reply goes to the
            // HomeRequestCallback for that path.
            case R.id.homeLeagueItemLayout:
                Logger.logError("homeLeagueItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeLeagueItemLayout === " + homeAdapter.getSelectedSubPosition());

                // Only negative indexes are screened out here. The entry must also carry a
                // gameDesc before getId can be reached.
                if(homeAdapter.getSelectedPosition() > -1 && homeAdapter.getSelectedSubPosition() > -1) {
                    Logger.logError("homeLeagueItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getGameDesc().getId());
                    connectServer22("/vod/game?gameId=" + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getGameDesc().getId() + "&pageNo=1&pageItem=1000");
                }

                break;
            // First banner slots: entry 0 of the section supplies the bannerId for the HomeBanner_
            // event, plus the linkType and link that the activity's setTaskPushBanner routes.
            case R.id.homeBannerItemImg0:
            case R.id.homeBannerItemImg1:
                Logger.logError("homeBannerItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeBannerItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLink());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "HomeBanner_"+ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getBannerId());
                activity.setTaskPushBanner(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLinkType(),
                        ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLink());
                break;
            // Third banner slot uses entry 1 of the section, so that section needs at least two
            // entries. Its event name is built from that entry's id rather than its bannerId.
            case R.id.homeBannerItemImg2:
                Logger.logError("homeBannerItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeBannerItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(1).getId());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "HomeBanner_"+ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(1).getId());
                activity.setTaskPushBanner(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(1).getLinkType(),
                        ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(1).getLink());
                break;
            // Timeline "more": the analytics event uses the section header's destId. The schedule
            // screen gets "vodList" and the tapped entry's own destId, which type 5 entries carry.
            case R.id.homeTimelineItemMore:
            case R.id.homeTimelineMoreHorizontalLayout:
                Logger.logError("homeTimelineItemMore === " + homeAdapter.getSelectedSubPosition());
                Logger.logError("homeTimelineItemMore === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getDestId());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_More_"+ApplicationActivity.homeList.get(homeAdapter.getSelectedPosition()).getDestId());

                Intent timelineIntent = new Intent(activity, ScheduleDetailActivity.class);
                timelineIntent.putExtra("typeId", "vodList");
                timelineIntent.putExtra("leagueId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getDestId());
                startActivity(timelineIntent);
                break;
            // Plays entry 0 of the tapped entry's nested list, fetched through
            // CommonUtils.getListItem and cast to HomeListItem. Elsewhere videoType is a fixed
            // "vod" or "live"; here it is that item's own type.
            case R.id.homeTimelineItem3HorizontalFirstLayout:
            case R.id.homeTimelineItem3VerticalFirstLayout:
                Logger.logError("homeTimelineItem3VerticalFirstLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeTimelineItem3VerticalFirstLayout === " + homeAdapter.getSelectedSubPosition());
                Intent timelineItem3IntentFirst = new Intent(activity, PlayerActivity.class);
                timelineItem3IntentFirst.putExtra("videoId", ((HomeListItem) CommonUtils.getListItem(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()), 0)).getId());
                timelineItem3IntentFirst.putExtra("videoType", ((HomeListItem) CommonUtils.getListItem(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()), 0)).getType());
                startActivity(timelineItem3IntentFirst);
                break;
            // Second slot of the same cell, using entry 1 of the nested list, after the same range
            // guard used for live entries.
            case R.id.homeTimelineItem3HorizontalSecondLayout:
            case R.id.homeTimelineItem3VerticalSecondLayout:
                Logger.logError("homeTimelineItem3VerticalSecondLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeTimelineItem3VerticalSecondLayout === " + homeAdapter.getSelectedSubPosition());

                if(!(homeAdapter.getSelectedPosition() < ApplicationActivity.homeDetailList.size() && homeAdapter.getSelectedPosition() > -1)
                        || !(homeAdapter.getSelectedSubPosition() < ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).size() && homeAdapter.getSelectedSubPosition() > -1)) {
                    break;
                }
                Intent timelineItem3IntentSecond = new Intent(activity, PlayerActivity.class);
                timelineItem3IntentSecond.putExtra("videoId", ((HomeListItem) CommonUtils.getListItem(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()), 1)).getId());
                timelineItem3IntentSecond.putExtra("videoType", ((HomeListItem) CommonUtils.getListItem(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()), 1)).getType());
                startActivity(timelineItem3IntentSecond);
                break;
            case R.id.homeTimelineItem4Layout:
                Logger.logError("homeTimelineItem4Layout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeTimelineItem4Layout === " + homeAdapter.getSelectedSubPosition());
                Logger.logError("homeTimelineItem4Layout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLinkType());
                Logger.logError("homeTimelineItem4Layout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLink());
                // Opens entry 0 of the tapped banner item's nested list, using that entry's
                // linkType and link.
                activity.setTaskPushBanner(((HomeListItem) CommonUtils.getListItem(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()), ZERO_VALUE)).getLinkType(),
                        ((HomeListItem) CommonUtils.getListItem(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()), ZERO_VALUE)).getLink());
                break;
            // The fifth timeline layout only logs the indexes and opens nothing.
            case R.id.homeTimelineItem5Layout:
                Logger.logError("homeTimelineItem5Layout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeTimelineItem5Layout === " + homeAdapter.getSelectedSubPosition());
                break;
            // Ad image tap. The link is read from the ad's click data and stays empty when that
            // data is absent.
            case R.id.homeDaItemImg:
                String link = "";
                if (ApplicationActivity.daHomeResultItem.getClick() != null) {
                    link = ApplicationActivity.daHomeResultItem.getClick().getUrl();
                }

                // When the adapter reports the ad as visible, a non-empty link opens with
                // ACTION_VIEW in whatever app handles it, and the click tracking value is then
                // passed to the activity. An empty link does nothing.
                if (homeAdapter.getDaVisible()) {
                    if (!link.isEmpty()) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        startActivity(intent);
                        activity.connectServerDa(ApplicationActivity.daHomeResultItem.getClick().getTracking());
                    }
                } else {
                    // With the ad hidden, the tap routes entry 0's linkType and link through
                    // setTaskPushBanner, like the first banner slots but with no analytics event.
                    Logger.logError("homeBannerItemLayout === " + homeAdapter.getSelectedPosition());
                    Logger.logError("homeBannerItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLink());
                    activity.setTaskPushBanner(ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLinkType(),
                            ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(ZERO_VALUE).getLink());
                }
                break;
            // Plays the first item of the tapped entry's data list as a VOD. Entries whose
            // sub-type gets no data from parseHomeList have no data or list, and the catch below
            // absorbs that case.
            case R.id.homeTimelineItemImg0Layout:
                Logger.logError("homeTimelineItemImg0Layout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeTimelineItemImg0Layout === " + homeAdapter.getSelectedSubPosition());
                if(!(homeAdapter.getSelectedPosition() < ApplicationActivity.homeDetailList.size() && homeAdapter.getSelectedPosition() > -1)
                        || !(homeAdapter.getSelectedSubPosition() < ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).size() && homeAdapter.getSelectedSubPosition() > -1)) {
                    break;
                }
                try {
                    Logger.logError("homeTimelineItemImg0Layout === " + ((HomeListItem) ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getData().getList().get(ZERO_VALUE)).getId());
                    GlobalApplication.getGlobalApplicationContext()
                            .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_VOD_"+((HomeListItem) ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getData().getList().get(ZERO_VALUE)).getId());
                    Intent timelineItem5Intent = new Intent(activity, PlayerActivity.class);
                    timelineItem5Intent.putExtra("videoId", ((HomeListItem) ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getData().getList().get(ZERO_VALUE)).getId());
                    timelineItem5Intent.putExtra("videoType", "vod");
                    startActivity(timelineItem5Intent);
                } catch (Exception e) {
                    // the item has no playable entry; nothing to open
                }
                break;
            // Same as the first image slot but plays the second item; a data list with only one
            // item lands in the catch.
            case R.id.homeTimelineItemImg1Layout:
                Logger.logError("homeTimelineItemImg1Layout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeTimelineItemImg1Layout === " + homeAdapter.getSelectedSubPosition());
                if(!(homeAdapter.getSelectedPosition() < ApplicationActivity.homeDetailList.size() && homeAdapter.getSelectedPosition() > -1)
                        || !(homeAdapter.getSelectedSubPosition() < ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).size() && homeAdapter.getSelectedSubPosition() > -1)) {
                    break;
                }
                try {
                    Logger.logError("homeTimelineItemImg1Layout === " + ((HomeListItem) ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getData().getList().get(1)).getId());
                    GlobalApplication.getGlobalApplicationContext()
                            .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_VOD_"+((HomeListItem) ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getData().getList().get(1)).getId());
                    Intent timelineItem6Intent = new Intent(activity, PlayerActivity.class);
                    timelineItem6Intent.putExtra("videoId", ((HomeListItem) ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getData().getList().get(1)).getId());
                    timelineItem6Intent.putExtra("videoType", "vod");
                    startActivity(timelineItem6Intent);
                } catch (Exception e) {
                    // the item has no playable entry; nothing to open
                }
                break;
            // VOD list entry: logs Home_VOD_ plus the id, then opens the player with videoType
            // "vod". Indexes are not range-checked here.
            case R.id.homeVodlistItemLayout:
                Logger.logError("homeVodlistItemLayout === " + homeAdapter.getSelectedPosition());
                Logger.logError("homeVodlistItemLayout === " + homeAdapter.getSelectedSubPosition());
                Logger.logError("homeProgramItemLayout === " + ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_VOD_"+ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                Intent vodlistItemIntent = new Intent(activity, PlayerActivity.class);
                vodlistItemIntent.putExtra("videoId", ApplicationActivity.homeDetailList.get(homeAdapter.getSelectedPosition()).get(homeAdapter.getSelectedSubPosition()).getId());
                vodlistItemIntent.putExtra("videoType", "vod");
                startActivity(vodlistItemIntent);
                break;
            // Opens the notice on the pager's current page. With an empty list nothing opens,
            // though the Home_Notice event is still logged.
            case R.id.home_noti_title:
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_Notice");
                // getCurrentItem gives the visible page index, which is used directly as the index
                // into noticeList.
                int position = binding.homeNotiViewPager.getCurrentItem();

                if(noticeList.size() > 0) {
                    Intent titleIntent = new Intent(activity, NoticeBoardDetailActivity.class);
                    titleIntent.putExtra("id", noticeList.get(position).getId());
                    startActivity(titleIntent);
                }
                break;
            // Ticket icon: the purchase screen is started through the activity with request code
            // 910, so the result goes to the activity's onActivityResult, not this fragment's.
            case R.id.toolbarTitleIcTicket:
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_Sub");
                Intent buyTicketintent = new Intent(activity, BuyTicketActivity.class);
                activity.startActivityForResult(buyTicketintent, 910);
                break;
            case R.id.toolbarTitleIcSearch:
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_Search");
                startActivity(new Intent(activity, SearchActivity2.class));
                break;
            // My page icon: logs Home_My and swaps the main container to a new MyPageFragment,
            // using the same commit mode as the channel title.
            case R.id.toolbarTitleIcMy:
                GlobalApplication.getGlobalApplicationContext()
                        .setFirebaseLogEvent(AnalyticsEvent.CLICK, "Home_My");
                activity.manager.beginTransaction()
                        .replace(R.id.main_frame_layout, new MyPageFragment())
                        .show(new MyPageFragment())
                        .commitAllowingStateLoss();

                break;
            // Title image tap scrolls to the top and calls onResume directly. That logs Home_View
            // again and resends the notice and scope requests, plus the game type request if that
            // list is still empty.
            case R.id.toolbarTitleImage:
                binding.homeScroll.smoothScrollTo(0, 0);
                onResume();
                break;
            // Reservation button in a today-live entry; onReserveClick chooses between booking and
            // cancelling from the view's tag.
            case R.id.homeTodayLiveItemReservLayout:
                onReserveClick(view);
                break;
            // Consent notice opens the agreement screen, passing the name held in consentName.
            case R.id.homeConsentNoti:
                Intent consentIntent = new Intent(activity, ConsentAgreementActivity.class);
                consentIntent.putExtra("consent_agreement_name", consentName);
                activity.startActivity(consentIntent);
                break;
            default:
                break;
        }
    }

    // Tag 0 registers a live push reservation, any other tag asks to cancel the existing one.
    public final void onReserveClick(View view) {

        // Both indexes come from the adapter and are used without a range check, so they must
        // point at an existing entry.
        int mainPos = homeAdapter.getSelectedPosition();
        int position = homeAdapter.getSelectedSubPosition();

        // The tapped entry. Its id is the destId sent when booking and the value matched against
        // reservations when cancelling.
        HomeRecyclerDetailItem detailItem = ApplicationActivity.homeDetailList.get(mainPos).get(position);

        // The tag must be an Integer. A null or non-integer tag throws when it is cast and
        // unboxed.
        int buttonTag = (int) view.getTag();
        if(buttonTag == 0) {

            // The request body holds the user id, the type code "3" and the entry id as destId. A
            // JSONException is only printed, and the request is still sent with whatever fields
            // were set.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", ApplicationActivity.userId);
                jsonObject.put("type", "3");
                jsonObject.put("destId", detailItem.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.logError("sendJson === " + jsonObject.toString());
            // Shows the host's loading indicator before the POST is queued.
            activity.startLoading();
            String goUrl = ApplicationActivity.main_url + "/api/v3/apush";
            Logger.logError("goUrl ==> " + goUrl);
            // POSTs to main_url plus "/api/v3/apush". A HomeRequestCallback tagged "/apush" with 0
            // is passed as both the success and the error listener, so one class handles both
            // outcomes.
            JsonPostRequest request = new JsonPostRequest(goUrl, jsonObject, new HomeRequestCallback(this, "/apush", 0), new HomeRequestCallback(this, "/apush", 0));
            // Volley retry policy: a 10000 ms initial timeout with the library's default retry
            // count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            GlobalApplication.getRequestQueue().add(request);
        } else {
            // Cancelling: finds the first live push reservation whose destId equals this entry's
            // id, stores it in pushItem and shows the confirm box with request code 900 and
            // CANCEL_RESERVATION. If none matches, nothing is shown and pushItem keeps its
            // previous value.
            for (PushItem item : ApplicationActivity.livePushItems) {
                Logger.logError(" Adapter detailItem.getId() ==  " + detailItem.getId() + ", pushItem.getDestId() == " + item.getDestId());
                if (detailItem.getId().equals(item.getDestId())) {
                    pushItem = item;
                    MessageBox.showMessageBox(activity, activity, 900, R.string.toast_text_reservation_cancel_popup_title,
                            R.string.toast_text_reservation_cancel_popup_msg, ButtonAction.CANCEL_RESERVATION);
                    break;
                }
            }
        }
    }

    /**
     * Smoothly scrolls the outer scroll view back to the top without reloading data, unlike the
     * title image tap.
     */
    public void scrollToTop() {
        binding.homeScroll.smoothScrollTo(0, 0);
    }
    ////////////////////////////////////////////////
///////////////////    api    //////////////////
///////////////////////////////////////////////
    public final void connectServer22(String url) {
        // Every call gets this prefix, so url must begin with a slash, as "/notice/list?..." does.
        String goUrl = ApplicationActivity.main_url + "/api/v3" + url;

        Logger.logError("======= connectServer() ======= " + goUrl);

        int method;
        // Paths starting with "/apush/" go out as DELETE, which is how setCancelReservation's
        // "/apush/" plus id removes a reservation. Every other path, a bare "/apush" included,
        // goes out as GET.
        if(url.startsWith("/apush/")) {
            method = Request.Method.DELETE;
        } else {
            method = Request.Method.GET;
        }

        // Both listeners are HomeRequestCallback objects built with the unprefixed url and 1, so
        // the callback receives the path this request was made for.
        AuthStringRequest request = new AuthStringRequest(method, goUrl,
                new HomeRequestCallback(HomeFragment.this, url, 1),
                new HomeRequestCallback(HomeFragment.this, url, 1));
        // Uses the same 10000 ms timeout and default retries as the reservation POST.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        GlobalApplication.getRequestQueue().add(request);

    }

    /**
     * Runs on every resume, including the direct call from the title tap, so each visit logs
     * Home_View and fetches the notices and scope again.
     */
    @Override
    public void onResume() {
        super.onResume();
        GlobalApplication.getGlobalApplicationContext()
                .setFirebaseLogEvent(AnalyticsEvent.VIEW, "Home_View");

        // The game type list is fetched only when it is null or empty, so once it is filled it is
        // reused across resumes.
        if (ApplicationActivity.gameTypeList == null || (ApplicationActivity.gameTypeList != null && ApplicationActivity.gameTypeList.size() < 1)) {
            connectServer22("/game/type");
        }
        // Asks for the first page of 20 notices in category 0.
        connectServer22("/notice/list?categoryId=0&pageItem=20&pageNo=1");

        // Requests the user's subscription scope on every resume.
        connectServer22("/user/sub/scope");
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removes pending messages with what 0, so queued handler work does not run while paused.
        // The null check covers a pause before onCreateView created the handler.
        if (handler != null)
            handler.removeMessages(0);
    }

    /**
     * Turns a reply string into home sections and refreshes the list. On a null or empty string it
     * shows the server data error popup instead and leaves the lists as they were.
     */
    public final void parseHomeResponse(String responseData) {

        lastResponse = responseData;

        JsonParser parser = new JsonParser();
        JsonArray jsonArray;
        if (responseData!= null && responseData.length() > 0) {
            // The top level must be a JSON array: a top-level object fails the cast with
            // ClassCastException, and malformed text makes the parser throw before anything is
            // cleared.
            jsonArray = (JsonArray) parser.parse(responseData);

            // The lists are cleared only after parsing succeeds. The same list objects are emptied
            // and refilled rather than replaced, so anything holding them sees the new content.
            ApplicationActivity.homeList.clear();
            ApplicationActivity.homeDetailList.clear();

            parseHomeList(jsonArray);
            // initIcLivenow runs after the lists are rebuilt and before notifyDataSetChanged
            // redraws the rows.
            homeAdapter.initIcLivenow();
            homeAdapter.notifyDataSetChanged();

        } else {
            activity.openServerDataErrorPopup();
        }

        // Runs on both paths: the ticket icon follows the current free-user flag, and the refresh
        // spinner stops even when the reply was empty.
        setTicketInit();
        binding.vRefresh.setRefreshing(false);
    }



    /**
     * Sends DELETE "/apush/" plus the id of the reservation kept in pushItem by onReserveClick.
     */
    public void setCancelReservation() {
        Logger.logError("setCancelReservation() === ");
        String apushID = pushItem.getId();
        connectServer22("/apush/" + apushID);
    }

    /**
     * The ticket icon shows only for free users and is GONE otherwise, so it takes no layout space
     * for paying users.
     */
    public void setTicketInit() {
        if (ApplicationActivity.isFreeUser) {
            binding.toolbarTitleIcTicket.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarTitleIcTicket.setVisibility(View.GONE);
        }
    }



    /**
     * Walks the section array in order and appends each kept section to homeList, with its entries
     * to homeDetailList in the same step, so both lists grow to the same length. A section is kept
     * only when its data.list has at least one element. Type codes other than 1, 3, 4, 5, 6, 8, 9
     * and 10 are skipped, as are type 1 sections whose destId is not 1 to 7 or 11.
     */
    public final void parseHomeList(JsonArray jsonArray) {
        for(JsonElement item : jsonArray) {
            HomeItem homeItem = new HomeItem();
            // Header fields are read for every element before the type is checked, including
            // sections that end up skipped.
            homeItem.setType(elementToString(item.getAsJsonObject().get("type")));
            homeItem.setMainCategoryId(elementToString(item.getAsJsonObject().get("mainCategoryId")));
            homeItem.setDestId(elementToString(item.getAsJsonObject().get("destId")));
            homeItem.setTitle(elementToString(item.getAsJsonObject().get("title")));
            homeItem.setLogo(elementToString(item.getAsJsonObject().get("logo")));
            homeItem.setVisualType(elementToString(item.getAsJsonObject().get("visualType")));
            homeItem.setVodCount(elementToString(item.getAsJsonObject().get("vodCount")));

            // Each handled branch reads data.list as an array, so a handled section needs a data
            // object holding a list array; a missing one throws and stops the parse partway
            // through.
            JsonElement data = item.getAsJsonObject().get("data");

            // Type 1 is split further by destId, and each destId reads a different set of fields
            // into HomeRecyclerDetailItem.
            if(homeItem.getType().equals("1")) {
                if(homeItem.getDestId().equals("1")) {
                    // destId 1: live-style entries with an optional gameDesc and status flags;
                    // each entry copies the section header's logo.
                    JsonElement list = data.getAsJsonObject().get("list");
                    if(list.getAsJsonArray().size() > 0) {
                        detailList = new ArrayList<>();
                        for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                            HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                            detailItem.setLogo(homeItem.getLogo());
                            detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                            detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));

                            JsonElement gameDesc = detailItemTemp.getAsJsonObject().get("gameDesc");
                            // gameDesc is parsed only when present and not JSON null. Otherwise
                            // the entry's gameDesc stays unset, and code that reads getGameDesc
                            // must allow for that.
                            if(gameDesc != null && !gameDesc.isJsonNull()) {
                                HomeGameDescItem gameDescItem = new HomeGameDescItem();
                                gameDescItem.setId(elementToString(gameDesc.getAsJsonObject().get("id")));
                                gameDescItem.setType(elementToString(gameDesc.getAsJsonObject().get("type")));
                                gameDescItem.setCategoryId(elementToString(gameDesc.getAsJsonObject().get("categoryId")));
                                gameDescItem.setCategory(elementToString(gameDesc.getAsJsonObject().get("category")));
                                gameDescItem.setTypeId(elementToString(gameDesc.getAsJsonObject().get("typeId")));
                                gameDescItem.setTypeName(elementToString(gameDesc.getAsJsonObject().get("typeName")));
                                gameDescItem.setLeagueId(elementToString(gameDesc.getAsJsonObject().get("leagueId")));
                                gameDescItem.setLeagueNameFull(elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
                                gameDescItem.setLeagueName(elementToString(gameDesc.getAsJsonObject().get("leagueName")));
                                gameDescItem.setLeagueLogo(elementToString(gameDesc.getAsJsonObject().get("leagueLogo")));
                                gameDescItem.setSeasonId(elementToString(gameDesc.getAsJsonObject().get("seasonId")));
                                gameDescItem.setSeasonName(elementToString(gameDesc.getAsJsonObject().get("seasonName")));
                                gameDescItem.setRoundId(elementToString(gameDesc.getAsJsonObject().get("roundId")));
                                gameDescItem.setRoundName(elementToString(gameDesc.getAsJsonObject().get("roundName")));
                                gameDescItem.setHomeId(elementToString(gameDesc.getAsJsonObject().get("homeId")));
                                gameDescItem.setAwayId(elementToString(gameDesc.getAsJsonObject().get("awayId")));
                                gameDescItem.setTitle(elementToString(gameDesc.getAsJsonObject().get("title")));
                                gameDescItem.setHomeName(elementToString(gameDesc.getAsJsonObject().get("homeName")));
                                gameDescItem.setAwayName(elementToString(gameDesc.getAsJsonObject().get("awayName")));
                                gameDescItem.setHomeNameShort(elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
                                gameDescItem.setAwayNameShort(elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
                                gameDescItem.setHomeLogo(elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
                                gameDescItem.setAwayLogo(elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
                                gameDescItem.setBeginDate(elementToString(gameDesc.getAsJsonObject().get("beginDate")));
                                gameDescItem.setHomeScore(elementToString(gameDesc.getAsJsonObject().get("homeScore")));
                                gameDescItem.setAwayScore(elementToString(gameDesc.getAsJsonObject().get("awayScore")));
                                gameDescItem.setGameState(elementToString(gameDesc.getAsJsonObject().get("gameState")));

                                detailItem.setGameDesc(gameDescItem);
                            }

                            // These entry fields are read whether or not a gameDesc was present.
                            detailItem.setGameId(elementToString(detailItemTemp.getAsJsonObject().get("gameId")));
                            detailItem.setStatus(elementToString(detailItemTemp.getAsJsonObject().get("status")));
                            detailItem.setIsBypass(elementToString(detailItemTemp.getAsJsonObject().get("isBypass")));
                            detailItem.setIsMonopoly(elementToString(detailItemTemp.getAsJsonObject().get("isMonopoly")));
                            detailItem.setIsFree(elementToString(detailItemTemp.getAsJsonObject().get("isFree")));
                            detailItem.setIsNmFree(elementToString(detailItemTemp.getAsJsonObject().get("isNmFree")));
                            detailItem.setIsBig(elementToString(detailItemTemp.getAsJsonObject().get("isBig")));
                            detailItem.setTitle(elementToString(detailItemTemp.getAsJsonObject().get("title")));
                            detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                            detailItem.setLanguage(elementToString(detailItemTemp.getAsJsonObject().get("language")));

                            detailList.add(detailItem);
                        }
                        // The entry list and the header are added together, so index i of
                        // homeDetailList stays matched to index i of homeList.
                        ApplicationActivity.homeDetailList.add(detailList);
                        ApplicationActivity.homeList.add(homeItem);
                    }
                } else if(homeItem.getDestId().equals("2")) {
                    // destId 2 reads the same live fields as destId 1 except isNmFree, and does
                    // not copy the header logo.
                    JsonElement list = data.getAsJsonObject().get("list");
                    if(list.getAsJsonArray().size() > 0) {
                        detailList = new ArrayList<>();
                        for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                            HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                            detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                            detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));

                            JsonElement gameDesc = detailItemTemp.getAsJsonObject().get("gameDesc");
                            if(gameDesc != null && !gameDesc.isJsonNull()) {
                                HomeGameDescItem gameDescItem = new HomeGameDescItem();
                                gameDescItem.setId(elementToString(gameDesc.getAsJsonObject().get("id")));
                                gameDescItem.setType(elementToString(gameDesc.getAsJsonObject().get("type")));
                                gameDescItem.setCategoryId(elementToString(gameDesc.getAsJsonObject().get("categoryId")));
                                gameDescItem.setCategory(elementToString(gameDesc.getAsJsonObject().get("category")));
                                gameDescItem.setTypeId(elementToString(gameDesc.getAsJsonObject().get("typeId")));
                                gameDescItem.setTypeName(elementToString(gameDesc.getAsJsonObject().get("typeName")));
                                gameDescItem.setLeagueId(elementToString(gameDesc.getAsJsonObject().get("leagueId")));
                                gameDescItem.setLeagueNameFull(elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
                                gameDescItem.setLeagueName(elementToString(gameDesc.getAsJsonObject().get("leagueName")));
                                gameDescItem.setLeagueLogo(elementToString(gameDesc.getAsJsonObject().get("leagueLogo")));
                                gameDescItem.setSeasonId(elementToString(gameDesc.getAsJsonObject().get("seasonId")));
                                gameDescItem.setSeasonName(elementToString(gameDesc.getAsJsonObject().get("seasonName")));
                                gameDescItem.setRoundId(elementToString(gameDesc.getAsJsonObject().get("roundId")));
                                gameDescItem.setRoundName(elementToString(gameDesc.getAsJsonObject().get("roundName")));
                                gameDescItem.setHomeId(elementToString(gameDesc.getAsJsonObject().get("homeId")));
                                gameDescItem.setAwayId(elementToString(gameDesc.getAsJsonObject().get("awayId")));
                                gameDescItem.setTitle(elementToString(gameDesc.getAsJsonObject().get("title")));
                                gameDescItem.setHomeName(elementToString(gameDesc.getAsJsonObject().get("homeName")));
                                gameDescItem.setAwayName(elementToString(gameDesc.getAsJsonObject().get("awayName")));
                                gameDescItem.setHomeNameShort(elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
                                gameDescItem.setAwayNameShort(elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
                                gameDescItem.setHomeLogo(elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
                                gameDescItem.setAwayLogo(elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
                                gameDescItem.setBeginDate(elementToString(gameDesc.getAsJsonObject().get("beginDate")));
                                gameDescItem.setHomeScore(elementToString(gameDesc.getAsJsonObject().get("homeScore")));
                                gameDescItem.setAwayScore(elementToString(gameDesc.getAsJsonObject().get("awayScore")));
                                gameDescItem.setGameState(elementToString(gameDesc.getAsJsonObject().get("gameState")));

                                detailItem.setGameDesc(gameDescItem);
                            }

                            detailItem.setGameId(elementToString(detailItemTemp.getAsJsonObject().get("gameId")));
                            detailItem.setStatus(elementToString(detailItemTemp.getAsJsonObject().get("status")));
                            detailItem.setIsBypass(elementToString(detailItemTemp.getAsJsonObject().get("isBypass")));
                            detailItem.setIsMonopoly(elementToString(detailItemTemp.getAsJsonObject().get("isMonopoly")));
                            detailItem.setIsFree(elementToString(detailItemTemp.getAsJsonObject().get("isFree")));
                            detailItem.setIsBig(elementToString(detailItemTemp.getAsJsonObject().get("isBig")));
                            detailItem.setTitle(elementToString(detailItemTemp.getAsJsonObject().get("title")));
                            detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                            detailItem.setLanguage(elementToString(detailItemTemp.getAsJsonObject().get("language")));

                            detailList.add(detailItem);
                        }
                        ApplicationActivity.homeDetailList.add(detailList);
                        ApplicationActivity.homeList.add(homeItem);
                    }
                } else if(homeItem.getDestId().equals("3")) {
                    // destId 3: schedule-style entries with program type, name, start and end.
                    JsonElement list = data.getAsJsonObject().get("list");
                    if(list.getAsJsonArray().size() > 0) {
                        detailList = new ArrayList<>();
                        for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                            HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                            detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                            detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));
                            // These entries take their logo from the entry itself, not from the
                            // section header as destId 1 does.
                            detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                            detailItem.setLogo(elementToString(detailItemTemp.getAsJsonObject().get("logo")));
                            detailItem.setIsFree(elementToString(detailItemTemp.getAsJsonObject().get("isFree")));
                            detailItem.setIsNmFree(elementToString(detailItemTemp.getAsJsonObject().get("isNmFree")));

                            detailItem.setProgramType(elementToString(detailItemTemp.getAsJsonObject().get("programType")));
                            detailItem.setProgramName(elementToString(detailItemTemp.getAsJsonObject().get("programName")));
                            detailItem.setProgramStart(elementToString(detailItemTemp.getAsJsonObject().get("programStart")));
                            detailItem.setProgramEnd(elementToString(detailItemTemp.getAsJsonObject().get("programEnd")));

                            detailList.add(detailItem);
                        }
                        ApplicationActivity.homeDetailList.add(detailList);
                        ApplicationActivity.homeList.add(homeItem);
                    }
                } else if(homeItem.getDestId().equals("4") || homeItem.getDestId().equals("5")) {
                    // destId 4 and 5: VOD entries with teams, league, logos, duration and hit
                    // count. The index loop reads the same elements the foreach form reads
                    // elsewhere.
                    JsonElement list = data.getAsJsonObject().get("list");
                    if(list.getAsJsonArray().size() > 0) {
                        detailList = new ArrayList<>();
                        for(int i = 0; i < list.getAsJsonArray().size(); i++ ) {
                            HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                            detailItem.setId(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("id")));
                            detailItem.setType(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("type")));
                            detailItem.setCategory(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("category")));
                            detailItem.setVtypeId(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("vtypeId")));
                            detailItem.setVtype(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("vtype")));
                            detailItem.setTitle(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("title")));
                            detailItem.setSeasonName(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("seasonName")));
                            detailItem.setLeagueName(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("leagueName")));
                            detailItem.setRoundName(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("roundName")));
                            detailItem.setHomeName(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("homeName")));
                            detailItem.setHomeNameShort(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("homeNameShort")));
                            detailItem.setAwayName(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("awayName")));
                            detailItem.setAwayNameShort(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("awayNameShort")));
                            detailItem.setBeginDate(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("beginDate")));
                            detailItem.setLeagueLogo(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("leagueLogo")));
                            detailItem.setHomeLogo(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("homeLogo")));
                            detailItem.setAwayLogo(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("awayLogo")));
                            detailItem.setImgUrl(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrl")));
                            detailItem.setDuration(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("duration")));
                            detailItem.setIsFree(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("isFree")));
                            detailItem.setHitCount(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("hitCount")));

                            detailList.add(detailItem);
                        }
                        ApplicationActivity.homeDetailList.add(detailList);
                        ApplicationActivity.homeList.add(homeItem);
                    }
                } else if(homeItem.getDestId().equals("6") || homeItem.getDestId().equals("7")) {
                    // destId 6 and 7: banner entries with image URLs, link type, link and
                    // bannerId, the fields the banner clicks use for routing and analytics.
                    JsonElement list = data.getAsJsonObject().get("list");
                    if(list.getAsJsonArray().size() > 0) {
                        detailList = new ArrayList<>();
                        for(int i = 0; i < list.getAsJsonArray().size(); i++) {
                            HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                            detailItem.setTitle(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("title")));
                            detailItem.setImgUrl(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrl")));
                            detailItem.setImgUrlWeb(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrlWeb")));
                            detailItem.setImgUrlApp(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrlApp")));
                            detailItem.setLinkType(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("linkType")));
                            detailItem.setLink(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("link")));
                            detailItem.setBannerId(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("bannerId")));

                            detailList.add(detailItem);
                        }

                        ApplicationActivity.homeDetailList.add(detailList);
                        ApplicationActivity.homeList.add(homeItem);
                    }
                } else if(homeItem.getDestId().equals("11")) {
                    // destId 11: banner entries for the ad slot. When this section is kept, the ad
                    // image tap falls back to entry 0's link whenever the ad is not visible.
                    JsonElement list = data.getAsJsonObject().get("list");
                    if(list.getAsJsonArray().size() > 0) {
                        detailList = new ArrayList<>();
                        for(int i = 0; i < list.getAsJsonArray().size(); i++) {
                            HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                            detailItem.setTitle(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("title")));
                            detailItem.setImgUrlWeb(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrlWeb")));
                            detailItem.setImgUrlApp(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrlApp")));
                            detailItem.setLinkType(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("linkType")));
                            detailItem.setLink(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("link")));

                            detailList.add(detailItem);
                        }

                        // Shown only to free users, and only when the DA image or the app banner image is available.
                        if (ApplicationActivity.isFreeUser && ((homeAdapter.getDaVisible() && !ApplicationActivity.daHomeResultItem.getImpression().getImageUrl().isEmpty()) ||
                                (!homeAdapter.getDaVisible() && !detailList.get(0).getImgUrlApp().isEmpty()))) {
                            // The list was checked to be non-empty above, so detailList.get(0) has
                            // an element. The ad branch also needs daHomeResultItem and its
                            // impression to be non-null.
                            ApplicationActivity.homeDetailList.add(detailList);
                            ApplicationActivity.homeList.add(homeItem);
                        }
                    }
                }
            } else if(homeItem.getType().equals("3")) {
                // Type 3: entries with an optional gameDesc plus image and VOD count. The header
                // "more" tap reads typeId and leagueId from entry 0's gameDesc.
                JsonElement list = data.getAsJsonObject().get("list");
                if(list.getAsJsonArray().size() > 0) {
                    detailList = new ArrayList<>();
                    for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                        HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                        detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                        detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));

                        JsonElement gameDesc = detailItemTemp.getAsJsonObject().get("gameDesc");
                        if(gameDesc != null && !gameDesc.isJsonNull()) {
                            HomeGameDescItem gameDescItem = new HomeGameDescItem();
                            gameDescItem.setId(elementToString(gameDesc.getAsJsonObject().get("id")));
                            gameDescItem.setType(elementToString(gameDesc.getAsJsonObject().get("type")));
                            gameDescItem.setCategoryId(elementToString(gameDesc.getAsJsonObject().get("categoryId")));
                            gameDescItem.setCategory(elementToString(gameDesc.getAsJsonObject().get("category")));
                            gameDescItem.setTypeId(elementToString(gameDesc.getAsJsonObject().get("typeId")));
                            gameDescItem.setTypeName(elementToString(gameDesc.getAsJsonObject().get("typeName")));
                            gameDescItem.setLeagueId(elementToString(gameDesc.getAsJsonObject().get("leagueId")));
                            gameDescItem.setLeagueNameFull(elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
                            gameDescItem.setLeagueName(elementToString(gameDesc.getAsJsonObject().get("leagueName")));
                            gameDescItem.setLeagueLogo(elementToString(gameDesc.getAsJsonObject().get("leagueLogo")));
                            gameDescItem.setSeasonId(elementToString(gameDesc.getAsJsonObject().get("seasonId")));
                            gameDescItem.setSeasonName(elementToString(gameDesc.getAsJsonObject().get("seasonName")));
                            gameDescItem.setRoundId(elementToString(gameDesc.getAsJsonObject().get("roundId")));
                            gameDescItem.setRoundName(elementToString(gameDesc.getAsJsonObject().get("roundName")));
                            gameDescItem.setHomeId(elementToString(gameDesc.getAsJsonObject().get("homeId")));
                            gameDescItem.setAwayId(elementToString(gameDesc.getAsJsonObject().get("awayId")));
                            gameDescItem.setTitle(elementToString(gameDesc.getAsJsonObject().get("title")));
                            gameDescItem.setHomeName(elementToString(gameDesc.getAsJsonObject().get("homeName")));
                            gameDescItem.setAwayName(elementToString(gameDesc.getAsJsonObject().get("awayName")));
                            gameDescItem.setHomeNameShort(elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
                            gameDescItem.setAwayNameShort(elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
                            gameDescItem.setHomeLogo(elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
                            gameDescItem.setAwayLogo(elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
                            gameDescItem.setBeginDate(elementToString(gameDesc.getAsJsonObject().get("beginDate")));
                            gameDescItem.setHomeScore(elementToString(gameDesc.getAsJsonObject().get("homeScore")));
                            gameDescItem.setAwayScore(elementToString(gameDesc.getAsJsonObject().get("awayScore")));
                            gameDescItem.setGameState(elementToString(gameDesc.getAsJsonObject().get("gameState")));

                            detailItem.setGameDesc(gameDescItem);
                        }

                        // imgUrl and vodCount are read after the optional gameDesc, so an entry
                        // without a gameDesc still gets them.
                        detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                        detailItem.setVodCount(elementToString(detailItemTemp.getAsJsonObject().get("vodCount")));

                        detailList.add(detailItem);
                    }
                    // Adding at index size() appends to the end, the same as add(detailList), so
                    // the pairing with homeList is unchanged.
                    ApplicationActivity.homeDetailList.add(ApplicationActivity.homeDetailList.size(), detailList);
                    ApplicationActivity.homeList.add(homeItem);
                }
            } else if(homeItem.getType().equals("4")) {
                // Type 4: a flat VOD list with the same fields as destId 4 and 5, minus the league
                // and team logos.
                JsonElement list = data.getAsJsonObject().get("list");
                if(list.getAsJsonArray().size() > 0) {
                    detailList = new ArrayList<>();
                    for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                        HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                        detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                        detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));
                        detailItem.setCategory(elementToString(detailItemTemp.getAsJsonObject().get("category")));
                        detailItem.setVtypeId(elementToString(detailItemTemp.getAsJsonObject().get("vtypeId")));
                        detailItem.setVtype(elementToString(detailItemTemp.getAsJsonObject().get("vtype")));
                        detailItem.setTitle(elementToString(detailItemTemp.getAsJsonObject().get("title")));
                        detailItem.setSeasonName(elementToString(detailItemTemp.getAsJsonObject().get("seasonName")));
                        detailItem.setLeagueName(elementToString(detailItemTemp.getAsJsonObject().get("leagueName")));
                        detailItem.setRoundName(elementToString(detailItemTemp.getAsJsonObject().get("roundName")));
                        detailItem.setHomeName(elementToString(detailItemTemp.getAsJsonObject().get("homeName")));
                        detailItem.setHomeNameShort(elementToString(detailItemTemp.getAsJsonObject().get("homeNameShort")));
                        detailItem.setAwayName(elementToString(detailItemTemp.getAsJsonObject().get("awayName")));
                        detailItem.setAwayNameShort(elementToString(detailItemTemp.getAsJsonObject().get("awayNameShort")));
                        detailItem.setBeginDate(elementToString(detailItemTemp.getAsJsonObject().get("beginDate")));
                        detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                        detailItem.setDuration(elementToString(detailItemTemp.getAsJsonObject().get("duration")));
                        detailItem.setIsFree(elementToString(detailItemTemp.getAsJsonObject().get("isFree")));
                        detailItem.setHitCount(elementToString(detailItemTemp.getAsJsonObject().get("hitCount")));

                        detailList.add(detailItem);
                    }
                    ApplicationActivity.homeDetailList.add(detailList);
                    ApplicationActivity.homeList.add(homeItem);
                }
            } else if(homeItem.getType().equals("5")) {
                // Type 5: each entry is a sub-block with its own type, destId and isShowTitle,
                // plus an optional data object whose nested list is built into a HomeDataItem.
                JsonElement list = data.getAsJsonObject().get("list");
                if(list.getAsJsonArray().size() > 0) {
                    detailList = new ArrayList<>();
                    for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                        HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                        detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));
                        detailItem.setDestId(elementToString(detailItemTemp.getAsJsonObject().get("destId")));
                        detailItem.setIsShowTitle(elementToString(detailItemTemp.getAsJsonObject().get("isShowTitle")));

                        // Sub-type 1 gives a gameDesc plus a VOD list; 3 gives a titled VOD list
                        // with an isVertical flag; 4 gives banners; 5 gives image items with a
                        // size. Any other sub-type, or a null data object, adds the entry with no
                        // data. The timeline image taps wrap their reads in a catch for that case.
                        JsonElement listData = detailItemTemp.getAsJsonObject().get("data");
                        if(detailItem.getType().equals("1")) {
                            if(listData != null && !listData.isJsonNull()) {
                                HomeDataItem dataItem = new HomeDataItem();
                                JsonElement gameDesc = listData.getAsJsonObject().get("gameDesc");
                                if(gameDesc != null && !gameDesc.isJsonNull()) {
                                    HomeGameDescItem gameDescItem = new HomeGameDescItem();
                                    gameDescItem.setId(elementToString(gameDesc.getAsJsonObject().get("id")));
                                    gameDescItem.setType(elementToString(gameDesc.getAsJsonObject().get("type")));
                                    gameDescItem.setCategoryId(elementToString(gameDesc.getAsJsonObject().get("categoryId")));
                                    gameDescItem.setCategory(elementToString(gameDesc.getAsJsonObject().get("category")));
                                    gameDescItem.setTypeId(elementToString(gameDesc.getAsJsonObject().get("typeId")));
                                    gameDescItem.setTypeName(elementToString(gameDesc.getAsJsonObject().get("typeName")));
                                    gameDescItem.setLeagueId(elementToString(gameDesc.getAsJsonObject().get("leagueId")));
                                    gameDescItem.setLeagueNameFull(elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
                                    gameDescItem.setLeagueName(elementToString(gameDesc.getAsJsonObject().get("leagueName")));
                                    gameDescItem.setLeagueLogo(elementToString(gameDesc.getAsJsonObject().get("leagueLogo")));
                                    gameDescItem.setSeasonId(elementToString(gameDesc.getAsJsonObject().get("seasonId")));
                                    gameDescItem.setSeasonName(elementToString(gameDesc.getAsJsonObject().get("seasonName")));
                                    gameDescItem.setRoundId(elementToString(gameDesc.getAsJsonObject().get("roundId")));
                                    gameDescItem.setRoundName(elementToString(gameDesc.getAsJsonObject().get("roundName")));
                                    gameDescItem.setHomeId(elementToString(gameDesc.getAsJsonObject().get("homeId")));
                                    gameDescItem.setAwayId(elementToString(gameDesc.getAsJsonObject().get("awayId")));
                                    gameDescItem.setTitle(elementToString(gameDesc.getAsJsonObject().get("title")));
                                    gameDescItem.setHomeName(elementToString(gameDesc.getAsJsonObject().get("homeName")));
                                    gameDescItem.setAwayName(elementToString(gameDesc.getAsJsonObject().get("awayName")));
                                    gameDescItem.setHomeNameShort(elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
                                    gameDescItem.setAwayNameShort(elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
                                    gameDescItem.setHomeLogo(elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
                                    gameDescItem.setAwayLogo(elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
                                    gameDescItem.setBeginDate(elementToString(gameDesc.getAsJsonObject().get("beginDate")));
                                    gameDescItem.setHomeScore(elementToString(gameDesc.getAsJsonObject().get("homeScore")));
                                    gameDescItem.setAwayScore(elementToString(gameDesc.getAsJsonObject().get("awayScore")));
                                    gameDescItem.setGameState(elementToString(gameDesc.getAsJsonObject().get("gameState")));

                                    dataItem.setGameDesc(gameDescItem);
                                }
                                JsonElement dataList = listData.getAsJsonObject().get("list");
                                // An empty nested list leaves the HomeDataItem without a list, but
                                // the item is still attached to the entry.
                                if(dataList.getAsJsonArray().size() > 0) {
                                    programList = new ArrayList<>();
                                    for(JsonElement dataListIndex : dataList.getAsJsonArray()) {
                                        HomeListItem listItem = new HomeListItem();
                                        listItem.setId(elementToString(dataListIndex.getAsJsonObject().get("id")));
                                        listItem.setType(elementToString(dataListIndex.getAsJsonObject().get("type")));
                                        listItem.setCategory(elementToString(dataListIndex.getAsJsonObject().get("category")));
                                        listItem.setVtypeId(elementToString(dataListIndex.getAsJsonObject().get("vtypeId")));
                                        listItem.setVtype(elementToString(dataListIndex.getAsJsonObject().get("vtype")));
                                        listItem.setTitle(elementToString(dataListIndex.getAsJsonObject().get("title")));
                                        listItem.setSeasonName(elementToString(dataListIndex.getAsJsonObject().get("seasonName")));
                                        listItem.setLeagueName(elementToString(dataListIndex.getAsJsonObject().get("leagueName")));
                                        listItem.setRoundName(elementToString(dataListIndex.getAsJsonObject().get("roundName")));
                                        listItem.setHomeName(elementToString(dataListIndex.getAsJsonObject().get("homeName")));
                                        listItem.setHomeNameShort(elementToString(dataListIndex.getAsJsonObject().get("homeNameShort")));
                                        listItem.setAwayName(elementToString(dataListIndex.getAsJsonObject().get("awayName")));
                                        listItem.setAwayNameShort(elementToString(dataListIndex.getAsJsonObject().get("awayNameShort")));
                                        listItem.setBeginDate(elementToString(dataListIndex.getAsJsonObject().get("beginDate")));
                                        listItem.setImgUrl(elementToString(dataListIndex.getAsJsonObject().get("imgUrl")));
                                        listItem.setDuration(elementToString(dataListIndex.getAsJsonObject().get("duration")));
                                        listItem.setIsFree(elementToString(dataListIndex.getAsJsonObject().get("isFree")));
                                        listItem.setHitCount(elementToString(dataListIndex.getAsJsonObject().get("hitCount")));

                                        programList.add(listItem);
                                    }
                                    dataItem.setList(programList);
                                }
                                detailItem.setData(dataItem);
                            }
                        } else if(detailItem.getType().equals("3")) {
                            // isVertical and title come from the data object itself, not from its
                            // nested items.
                            if(listData != null && !listData.isJsonNull()) {
                                HomeDataItem dataItem = new HomeDataItem();
                                dataItem.setIsVertical(elementToString(listData.getAsJsonObject().get("isVertical")));
                                JsonElement dataList = listData.getAsJsonObject().get("list");
                                dataItem.setTitle(elementToString(listData.getAsJsonObject().get("title")));
                                if(dataList.getAsJsonArray().size() > 0) {
                                    programList = new ArrayList<>();
                                    for(JsonElement dataListIndex : dataList.getAsJsonArray()) {
                                        HomeListItem listItem = new HomeListItem();
                                        listItem.setId(elementToString(dataListIndex.getAsJsonObject().get("id")));
                                        listItem.setType(elementToString(dataListIndex.getAsJsonObject().get("type")));
                                        listItem.setCategory(elementToString(dataListIndex.getAsJsonObject().get("category")));
                                        listItem.setVtypeId(elementToString(dataListIndex.getAsJsonObject().get("vtypeId")));
                                        listItem.setVtype(elementToString(dataListIndex.getAsJsonObject().get("vtype")));
                                        listItem.setTitle(elementToString(dataListIndex.getAsJsonObject().get("title")));
                                        listItem.setSeasonName(elementToString(dataListIndex.getAsJsonObject().get("seasonName")));
                                        listItem.setLeagueName(elementToString(dataListIndex.getAsJsonObject().get("leagueName")));
                                        listItem.setRoundName(elementToString(dataListIndex.getAsJsonObject().get("roundName")));
                                        listItem.setHomeName(elementToString(dataListIndex.getAsJsonObject().get("homeName")));
                                        listItem.setHomeNameShort(elementToString(dataListIndex.getAsJsonObject().get("homeNameShort")));
                                        listItem.setAwayName(elementToString(dataListIndex.getAsJsonObject().get("awayName")));
                                        listItem.setAwayNameShort(elementToString(dataListIndex.getAsJsonObject().get("awayNameShort")));
                                        listItem.setBeginDate(elementToString(dataListIndex.getAsJsonObject().get("beginDate")));
                                        listItem.setLeagueLogo(elementToString(dataListIndex.getAsJsonObject().get("leagueLogo")));
                                        listItem.setHomeLogo(elementToString(dataListIndex.getAsJsonObject().get("homeLogo")));
                                        listItem.setAwayLogo(elementToString(dataListIndex.getAsJsonObject().get("awayLogo")));
                                        listItem.setImgUrl(elementToString(dataListIndex.getAsJsonObject().get("imgUrl")));
                                        listItem.setDuration(elementToString(dataListIndex.getAsJsonObject().get("duration")));
                                        listItem.setIsFree(elementToString(dataListIndex.getAsJsonObject().get("isFree")));
                                        listItem.setHitCount(elementToString(dataListIndex.getAsJsonObject().get("hitCount")));

                                        programList.add(listItem);
                                    }
                                    dataItem.setList(programList);
                                }
                                detailItem.setData(dataItem);
                            }
                        } else if(detailItem.getType().equals("4")) {
                            if(listData != null && !listData.isJsonNull()) {
                                HomeDataItem dataItem = new HomeDataItem();
                                JsonElement dataList = listData.getAsJsonObject().get("list");
                                if(dataList.getAsJsonArray().size() > 0) {
                                    programList = new ArrayList<>();
                                    for(JsonElement dataListIndex : dataList.getAsJsonArray()) {
                                        HomeListItem listItem = new HomeListItem();
                                        listItem.setTitle(elementToString(dataListIndex.getAsJsonObject().get("title")));
                                        listItem.setImgUrl(elementToString(dataListIndex.getAsJsonObject().get("imgUrl")));
                                        listItem.setImgUrlWeb(elementToString(dataListIndex.getAsJsonObject().get("imgUrlWeb")));
                                        listItem.setImgUrlApp(elementToString(dataListIndex.getAsJsonObject().get("imgUrlApp")));
                                        listItem.setLinkType(elementToString(dataListIndex.getAsJsonObject().get("linkType")));
                                        listItem.setLink(elementToString(dataListIndex.getAsJsonObject().get("link")));

                                        programList.add(listItem);
                                    }
                                    dataItem.setList(programList);
                                }
                                detailItem.setData(dataItem);
                            }
                        } else if(detailItem.getType().equals("5") && listData != null && !listData.isJsonNull()) {
                            HomeDataItem dataItem = new HomeDataItem();
                            JsonElement dataList = listData.getAsJsonObject().get("list");
                            if(dataList.getAsJsonArray().size() > 0) {
                                programList = new ArrayList<>();
                                for(JsonElement dataListIndex : dataList.getAsJsonArray()) {
                                    HomeListItem listItem = new HomeListItem();
                                    listItem.setTitle(elementToString(dataListIndex.getAsJsonObject().get("title")));
                                    listItem.setImgUrl(elementToString(dataListIndex.getAsJsonObject().get("imgUrl")));
                                    listItem.setSize(elementToString(dataListIndex.getAsJsonObject().get("size")));

                                    programList.add(listItem);
                                }
                                dataItem.setList(programList);
                            }
                            detailItem.setData(dataItem);
                        }
                        // Entries are added whatever their sub-type, so positions within a type 5
                        // section follow the reply's order, matching the sub positions the adapter
                        // reports.
                        detailList.add(detailItem);
                    }

                    ApplicationActivity.homeDetailList.add(detailList);
                    ApplicationActivity.homeList.add(homeItem);
                }
            } else if(homeItem.getType().equals("6")) {
                // Type 6: a VOD list parsed like type 4. It logs the section title and is appended
                // with the index form of add, which also puts it at the end.
                Logger.logError("=== " + homeItem.getTitle());
                JsonElement list = data.getAsJsonObject().get("list");
                if(list.getAsJsonArray().size() > 0) {
                    detailList = new ArrayList<>();
                    for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                        HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                        detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                        detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));
                        detailItem.setCategory(elementToString(detailItemTemp.getAsJsonObject().get("category")));
                        detailItem.setVtypeId(elementToString(detailItemTemp.getAsJsonObject().get("vtypeId")));
                        detailItem.setVtype(elementToString(detailItemTemp.getAsJsonObject().get("vtype")));
                        detailItem.setTitle(elementToString(detailItemTemp.getAsJsonObject().get("title")));
                        detailItem.setSeasonName(elementToString(detailItemTemp.getAsJsonObject().get("seasonName")));
                        detailItem.setLeagueName(elementToString(detailItemTemp.getAsJsonObject().get("leagueName")));
                        detailItem.setRoundName(elementToString(detailItemTemp.getAsJsonObject().get("roundName")));
                        detailItem.setHomeName(elementToString(detailItemTemp.getAsJsonObject().get("homeName")));
                        detailItem.setHomeNameShort(elementToString(detailItemTemp.getAsJsonObject().get("homeNameShort")));
                        detailItem.setAwayName(elementToString(detailItemTemp.getAsJsonObject().get("awayName")));
                        detailItem.setAwayNameShort(elementToString(detailItemTemp.getAsJsonObject().get("awayNameShort")));
                        detailItem.setBeginDate(elementToString(detailItemTemp.getAsJsonObject().get("beginDate")));
                        detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                        detailItem.setDuration(elementToString(detailItemTemp.getAsJsonObject().get("duration")));
                        detailItem.setIsFree(elementToString(detailItemTemp.getAsJsonObject().get("isFree")));
                        detailItem.setHitCount(elementToString(detailItemTemp.getAsJsonObject().get("hitCount")));

                        detailList.add(detailItem);
                    }
                    // Index form again; adding at size() is the same as appending.
                    ApplicationActivity.homeDetailList.add(ApplicationActivity.homeDetailList.size(), detailList);
                    ApplicationActivity.homeList.add(homeItem);
                }
            } else if(homeItem.getType().equals("8")) {
                // Type 8: banner entries parsed like destId 6 and 7, including bannerId.
                JsonElement list = data.getAsJsonObject().get("list");
                if(list.getAsJsonArray().size() > 0) {
                    detailList = new ArrayList<>();
                    for(int i = 0; i < list.getAsJsonArray().size(); i++) {
                        HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                        detailItem.setTitle(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("title")));
                        detailItem.setImgUrl(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrl")));
                        detailItem.setImgUrlWeb(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrlWeb")));
                        detailItem.setImgUrlApp(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("imgUrlApp")));
                        detailItem.setLinkType(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("linkType")));
                        detailItem.setLink(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("link")));
                        detailItem.setBannerId(elementToString(list.getAsJsonArray().get(i).getAsJsonObject().get("bannerId")));

                        detailList.add(detailItem);
                    }

                    ApplicationActivity.homeDetailList.add(detailList);
                    ApplicationActivity.homeList.add(homeItem);

                }
            } else if(homeItem.getType().equals("9") || homeItem.getType().equals("10")) {
                // Types 9 and 10: live entries like destId 1, each copying the header logo,
                // followed by a total count on the header. The header "more" tap sends these
                // sections to the live land screen.
                JsonElement list = data.getAsJsonObject().get("list");
                if(list.getAsJsonArray().size() > 0) {
                    detailList = new ArrayList<>();
                    for(JsonElement detailItemTemp : list.getAsJsonArray()) {
                        HomeRecyclerDetailItem detailItem = new HomeRecyclerDetailItem();
                        detailItem.setLogo(homeItem.getLogo());
                        detailItem.setId(elementToString(detailItemTemp.getAsJsonObject().get("id")));
                        detailItem.setType(elementToString(detailItemTemp.getAsJsonObject().get("type")));

                        JsonElement gameDesc = detailItemTemp.getAsJsonObject().get("gameDesc");
                        if(gameDesc != null && !gameDesc.isJsonNull()) {
                            HomeGameDescItem gameDescItem = new HomeGameDescItem();
                            gameDescItem.setId(elementToString(gameDesc.getAsJsonObject().get("id")));
                            gameDescItem.setType(elementToString(gameDesc.getAsJsonObject().get("type")));
                            gameDescItem.setCategoryId(elementToString(gameDesc.getAsJsonObject().get("categoryId")));
                            gameDescItem.setCategory(elementToString(gameDesc.getAsJsonObject().get("category")));
                            gameDescItem.setTypeId(elementToString(gameDesc.getAsJsonObject().get("typeId")));
                            gameDescItem.setTypeName(elementToString(gameDesc.getAsJsonObject().get("typeName")));
                            gameDescItem.setLeagueId(elementToString(gameDesc.getAsJsonObject().get("leagueId")));
                            gameDescItem.setLeagueNameFull(elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
                            gameDescItem.setLeagueName(elementToString(gameDesc.getAsJsonObject().get("leagueName")));
                            gameDescItem.setLeagueLogo(elementToString(gameDesc.getAsJsonObject().get("leagueLogo")));
                            gameDescItem.setSeasonId(elementToString(gameDesc.getAsJsonObject().get("seasonId")));
                            gameDescItem.setSeasonName(elementToString(gameDesc.getAsJsonObject().get("seasonName")));
                            gameDescItem.setRoundId(elementToString(gameDesc.getAsJsonObject().get("roundId")));
                            gameDescItem.setRoundName(elementToString(gameDesc.getAsJsonObject().get("roundName")));
                            gameDescItem.setHomeId(elementToString(gameDesc.getAsJsonObject().get("homeId")));
                            gameDescItem.setAwayId(elementToString(gameDesc.getAsJsonObject().get("awayId")));
                            gameDescItem.setTitle(elementToString(gameDesc.getAsJsonObject().get("title")));
                            gameDescItem.setHomeName(elementToString(gameDesc.getAsJsonObject().get("homeName")));
                            gameDescItem.setAwayName(elementToString(gameDesc.getAsJsonObject().get("awayName")));
                            gameDescItem.setHomeNameShort(elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
                            gameDescItem.setAwayNameShort(elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
                            gameDescItem.setHomeLogo(elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
                            gameDescItem.setAwayLogo(elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
                            gameDescItem.setBeginDate(elementToString(gameDesc.getAsJsonObject().get("beginDate")));
                            gameDescItem.setHomeScore(elementToString(gameDesc.getAsJsonObject().get("homeScore")));
                            gameDescItem.setAwayScore(elementToString(gameDesc.getAsJsonObject().get("awayScore")));
                            gameDescItem.setGameState(elementToString(gameDesc.getAsJsonObject().get("gameState")));

                            detailItem.setGameDesc(gameDescItem);
                        }

                        detailItem.setGameId(elementToString(detailItemTemp.getAsJsonObject().get("gameId")));
                        detailItem.setStatus(elementToString(detailItemTemp.getAsJsonObject().get("status")));
                        detailItem.setIsBypass(elementToString(detailItemTemp.getAsJsonObject().get("isBypass")));
                        detailItem.setIsMonopoly(elementToString(detailItemTemp.getAsJsonObject().get("isMonopoly")));
                        detailItem.setIsFree(elementToString(detailItemTemp.getAsJsonObject().get("isFree")));
                        detailItem.setIsNmFree(elementToString(detailItemTemp.getAsJsonObject().get("isNmFree")));
                        detailItem.setIsBig(elementToString(detailItemTemp.getAsJsonObject().get("isBig")));
                        detailItem.setTitle(elementToString(detailItemTemp.getAsJsonObject().get("title")));
                        detailItem.setImgUrl(elementToString(detailItemTemp.getAsJsonObject().get("imgUrl")));
                        detailItem.setLanguage(elementToString(detailItemTemp.getAsJsonObject().get("language")));

                        detailList.add(detailItem);
                    }
                    ApplicationActivity.homeDetailList.add(detailList);
                    ApplicationActivity.homeList.add(homeItem);
                }
                // Falls back to the parsed list size when the server sends no usable totalCount.
                JsonElement totalCountElement = data.getAsJsonObject().get("totalCount");
                // Example: totalCount "37" sets "37", while an absent, null or empty value with
                // five parsed entries sets "5". The header was already added to homeList, and the
                // list holds that same object, so setting the count after adding still shows up
                // there.
                if (totalCountElement != null && !totalCountElement.isJsonNull() && totalCountElement.getAsString() != null && (totalCountElement.getAsString() != null && totalCountElement.getAsString().length() >= 1)) {
                    homeItem.setTotalCount(totalCountElement.getAsString());
                } else {
                    homeItem.setTotalCount(detailList.size() + "");
                }
            }
        }
    }


}
