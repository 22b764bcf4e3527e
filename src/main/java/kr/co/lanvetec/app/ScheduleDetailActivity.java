/*
 * Shows the schedule for a league, program or VOD list: a season picker, a round strip with a
 * three-column round grid, and a list of games that opens the player when a row is tapped. Every
 * load goes through requestServer, which shows the loading overlay and queues an API request whose
 * response and error listeners receive this activity and the requested path. The listeners reach
 * the shared lists, adapters, page number and name items through the static accessors, and can
 * start further loads through requestPath. onCreate binds the adapters to those lists before any
 * request is sent, then picks the first endpoints from typeId. After that, taps on seasons and
 * rounds in onClick decide which path is requested next.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;
import kr.co.lanvetec.app.player.activity.PlayerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import app.network.ScheduleDetailBackClickListener;
import app.network.AppBarOffsetListener;
import app.network.ScheduleDetailScrollListener;
import app.network.ScheduleDetailShowLottieRunnable;
import app.network.ScheduleDetailHideLottieTask;
import app.network.CommonUtils;
import app.network.ScheduleSeasonLayoutListener;
import app.network.ScheduleLayoutListener;
import app.network.ScheduleDetailResponseListener;
import app.network.ScheduleDetailErrorListener;
import app.network.AuthHeaderThrowingRequest;

import app.adapter.RoundSelectAdapter;
import app.adapter.ScheduleDetailPageAdapter;
import app.adapter.ScheduleRoundAdapter;
import app.adapter.ScheduleSeasonAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.databinding.ActivityScheduleDetailBinding;

import kr.co.lanvetec.app.data.item.GameDescItem;
import kr.co.lanvetec.app.data.item.LiveItem;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.data.item.RoundItem;
import kr.co.lanvetec.app.data.item.ScheduleDetailPageItem;
import kr.co.lanvetec.app.data.item.SeasonItem;
import kr.co.lanvetec.app.data.item.VodItem;
import kr.co.lanvetec.app.data.item.VodProgramNameItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

import app.billing.Logger;
import app.billing.AppUtils;

/**
 * The activity is the click listener for the toolbar and picker buttons and is passed as the third
 * argument to every adapter; onClick handles row ids such as the season, round and page item
 * layouts, and finds the tapped row through the matching adapter's selected position.
 */
public class ScheduleDetailActivity extends ApplicationActivity implements
    View.OnClickListener {
    /**
     * Mode passed to the left back button's listener; the close button's listener gets 1 instead.
     */
    public static final int ZERO_VALUE = 0;
    public ActivityScheduleDetailBinding binding;
    public ScheduleSeasonAdapter seasonAdapter;
    public ScheduleRoundAdapter roundAdapter;
    public ScheduleDetailPageAdapter pageAdapter;
    public RoundSelectAdapter selectRoundAdapter;
    /**
     * Raw list that getItems hands out typed as ArrayList<LeagueItem>.
     */
    public final ArrayList items =
        new ArrayList();
    public final ArrayList<SeasonItem> seasonList =
        new ArrayList<>();
    /**
     * Backs both roundAdapter (horizontal strip) and selectRoundAdapter (grid), so a position from
     * either adapter indexes this same list. In year mode its entries are seasons, and their ids
     * go into seasonId.
     */
    public final ArrayList<RoundItem> roundList =
        new ArrayList<>();
    /**
     * Games shown in the page list; emptied when a new season is picked, and indexed by
     * pageAdapter's selected position when a row is tapped.
     */
    public final ArrayList<ScheduleDetailPageItem> pageList =
        new ArrayList<>();
    public VodProgramNameItem vodListNameItem = new VodProgramNameItem();
    public VodProgramNameItem vodProgramNameItem = new VodProgramNameItem();
    /**
     * Chooses the endpoints: "vodList" loads /theme/, "program" loads /origin/, and "2" or any id
     * that AppUtils.isTeamCheck rejects uses year mode (years, then seasons). Every other id uses
     * team mode (seasons, then rounds). Must be supplied as an intent extra.
     */
    public String typeId = "";
    public String leagueId = "";
    /**
     * Team mode sets this from the season picker. Year mode sets it from the round strip or grid,
     * whose entries then stand for seasons.
     */
    public String seasonId = "";
    /**
     * Year mode only: the name of the picked season-picker entry, sent as the year in /season/ and
     * schedule detail queries.
     */
    public String yearId = "";
    public String roundId = "";
    /**
     * Starts at 1 and is set back to 1 whenever a round is chosen, matching the pageNo=1 in those
     * queries; listener classes read and reset it through getPageNo and resetPageNo.
     */
    public int pageNo = 0x1;

    public boolean isBusy = false;

    /**
     * Stays "" unless a non-empty "enterType" extra arrives; the value "league" makes a game tap
     * open the first VOD without checking the start time.
     */
    public String enterType = "";
    public String fromFragment = "";

    /**
     * Returns "" unless onCreate copied a non-empty "fromFragment" extra.
     */
    public String getFromFragment() {
        return fromFragment;
    }

    /**
     * Back closes an open overlay before leaving: first the season picker, then the round grid,
     * and only when neither is visible does it finish. performClick reuses the hide steps in
     * onClick.
     */
    @Override
    public void onBackPressed() {
        if (binding.scheduleDetailSelectSeasonLayout.getVisibility() == View.VISIBLE) {
            binding.scheduleDetailSelectSeasonX.performClick();
        } else if (binding.scheduleDetailSelectRoundLayout.getVisibility() == View.VISIBLE) {
            binding.scheduleDetailSelectRoundIcDropup.performClick();
        } else {
            this.finish();
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();

        final ArrayList<RoundItem> rounds = roundList;
        final ArrayList<ScheduleDetailPageItem> pages = pageList;
        switch (id) {
            // Shows the season picker above the other layouts and registers a global layout
            // listener on its recycler, so ScheduleSeasonLayoutListener gets this activity after
            // the next layout pass.
            case R.id.toolbarSeason:
                Logger.logError("===");
                binding.scheduleDetailSelectSeasonLayout.setVisibility(View.VISIBLE);
                binding.scheduleDetailSelectSeasonLayout.bringToFront();
                binding.scheduleDetailSelectSeasonRecycler
                    .getViewTreeObserver().addOnGlobalLayoutListener(
                        new ScheduleSeasonLayoutListener(this));
                return;
            // Hides the horizontal round strip and shows the three-column grid in its place, with
            // a layout listener on the grid's recycler.
            case R.id.scheduleDetailRoundRecyclerIcDropdown:
                Logger.logError("scheduleDetailRoundRecyclerIcDropdown === ");
                binding.scheduleDetailRoundLayout.setVisibility(View.GONE);
                binding.scheduleDetailSelectRoundLayout.setVisibility(View.VISIBLE);
                binding.scheduleDetailSelectRoundRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ScheduleLayoutListener(this));
                return;
            // A season row was tapped. The game list is emptied and its adapter notified before
            // the request, so games from the old season disappear while the new data loads.
            case R.id.scheduleDetailSeasonRecyclerItemLayout:
                Logger.logError("=== " + seasonAdapter.getSelectedPosition());
                // removeAll of the list itself empties it, the same as clear.
                pages.removeAll(pages);
                pageAdapter.notifyDataSetChanged();
                binding.toolbarSeason.setVisibility(View.VISIBLE);
                binding.toolbarSeason.setText(seasonList.get(seasonAdapter.getSelectedPosition()).getName());
                binding.scheduleDetailSelectSeasonLayout.setVisibility(View.GONE);
                // Team mode fetches the season's rounds with /round/{seasonId}. In year mode the
                // picked name is the year, so leagueId "7" with name "X" requests "/season/7/X".
                if (!typeId.equals("2") && AppUtils.isTeamCheck(typeId)) {
                    seasonId = seasonList.get(seasonAdapter.getSelectedPosition()).getId();
                    requestServer("/round/" + seasonId);
                } else {
                    yearId = seasonList.get(seasonAdapter.getSelectedPosition()).getName();
                    requestServer("/season/" + leagueId + "/" + yearId);
                }
                return;
            // A strip row was tapped: its position is copied to the grid adapter, both recyclers
            // scroll to it, and the first page of ten games is requested.
            case R.id.scheduleDetailRoundRecyclerItemLayout:
                Logger.logError("=== " + roundAdapter.getSelectedPosition());
                roundAdapter.setSelectedPosition(roundAdapter.getSelectedPosition());
                selectRoundAdapter.setSelectedPosition(roundAdapter.getSelectedPosition());
                selectRoundAdapter.notifyDataSetChanged();
                binding.scheduleDetailRoundRecycler.smoothScrollToPosition(selectRoundAdapter.getSelectedPosition());
                binding.scheduleDetailSelectRoundRecycler.smoothScrollToPosition(roundAdapter.getSelectedPosition());
                pageNo = 0x1;
                // Same split as 137 with the test negated. In year mode the strip holds seasons,
                // so leagueId "7", yearId "Y" and entry id "12" give
                // "/schedule/detail?leagueId=7&year=Y&seasonId=12&pageNo=1&pageItem=10". In team
                // mode roundId is sent next to the stored seasonId.
                if (typeId.equals("2") || !AppUtils.isTeamCheck(typeId)) {
                    seasonId = rounds.get(roundAdapter.getSelectedPosition()).getId();
                    requestServer("/schedule/detail?leagueId=" + leagueId + "&year=" + yearId + "&seasonId=" + seasonId + "&pageNo=1&pageItem=10");
                } else {
                    roundId = rounds.get(roundAdapter.getSelectedPosition()).getId();
                    requestServer("/schedule/detail?leagueId=" + leagueId + "&seasonId=" + seasonId + "&roundId=" + roundId + "&pageNo=1&pageItem=10");
                }
                return;
            // Closes the grid and brings back the strip. The grid's row handler and onBackPressed
            // both reach this through performClick.
            case R.id.scheduleDetailSelectRoundIcDropup:
                Logger.logError("scheduleDetailSelectRoundIcDropup === ");
                binding.scheduleDetailRoundLayout.setVisibility(View.VISIBLE);
                binding.scheduleDetailSelectRoundLayout.setVisibility(View.GONE);
                return;
            // A grid row was tapped. Clicking the dropup first hides the grid. The grid's position
            // is then copied to the strip adapter, both recyclers scroll to it, and page one is
            // requested.
            case R.id.scheduleDetailSelectRoundItemLayout:
                Logger.logError("=== " + selectRoundAdapter.getSelectedPosition());
                binding.scheduleDetailSelectRoundIcDropup.performClick();
                roundAdapter.setSelectedPosition(selectRoundAdapter.getSelectedPosition());
                selectRoundAdapter.setSelectedPosition(selectRoundAdapter.getSelectedPosition());
                roundAdapter.notifyDataSetChanged();
                binding.scheduleDetailRoundRecycler.smoothScrollToPosition(selectRoundAdapter.getSelectedPosition());
                binding.scheduleDetailSelectRoundRecycler.smoothScrollToPosition(selectRoundAdapter.getSelectedPosition());
                pageNo = 0x1;
                // Team mode takes roundId from the grid position; year mode takes seasonId from
                // the list entry and sends the year as well.
                if (!typeId.equals("2") && AppUtils.isTeamCheck(
                    typeId)) {
                    roundId = rounds.get(selectRoundAdapter.getSelectedPosition()).getId();
                    requestServer(
                        "/schedule/detail?leagueId=" + leagueId + "&seasonId=" + seasonId + "&roundId=" + roundId + "&pageNo=1&pageItem=10");
                } else {
                    seasonId = rounds.get(roundAdapter.getSelectedPosition()).getId();
                    requestServer("/schedule/detail?leagueId=" + leagueId + "&year=" + yearId + "&seasonId=" + seasonId + "&pageNo=1&pageItem=10");
                }
                return;
            case R.id.scheduleDetailSelectSeasonX:
                Logger.logError("scheduleDetailSelectSeasonX === ");
                binding.scheduleDetailSelectSeasonLayout.setVisibility(View.GONE);
                return;
            // A game row was tapped. Nothing happens when the list is empty; otherwise the player
            // is opened with the first VOD or live id of the tapped game.
            case R.id.scheduleDetailPageRecyclerLayout:
                Logger.logError("=== " + pageAdapter.getSelectedPosition());
                if (pages.size() > 0) {
                    final Intent intent = new Intent(this, PlayerActivity.class);
                    String startDate;
                    // Reached from a league entry: only the first VOD is used, and no start time
                    // is read.
                    if (this.enterType != null && this.enterType.length() > 0 && this.enterType.equals("league")) {
                        if (pages.get(pageAdapter.getSelectedPosition()).getVodList().size() > 0) {
                            intent.putExtra("videoId", pages.get(pageAdapter.getSelectedPosition()).getVodList().get(0).getId());
                            intent.putExtra("videoType", "vod");
                        }
                    } else {
                        // Otherwise the player is chosen by time: the current time is compared
                        // with the game's beginDate. After the start a VOD is preferred over live.
                        // Before the start, or if the date can't be parsed, live is preferred over
                        // VOD.
                        Logger.logError("=== " + pages.get(pageAdapter.getSelectedPosition()).getGameDesc().getBeginDate());
                        final Date date = new Date(Calendar.getInstance().getTimeInMillis());
                        startDate = pages.get(pageAdapter.getSelectedPosition()).getGameDesc().getBeginDate();
                        Date date2 = null;
                        try {
                            // Parsed with the "yyyy-MM-dd HH:mm" pattern in the device's default
                            // time zone; a ParseException is only printed and leaves date2 null,
                            // which sends control to the live-first branch at 219.
                            date2 = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date2 != null && date.after(date2)) {
                            if (pages.get(pageAdapter.getSelectedPosition()).getVodList().size() > 0) {
                                // Every branch here logs a CLICK event labelled "VOD_" plus the
                                // chosen id, live ids included, before putting that id in the
                                // intent.
                                GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "VOD_" + pages.get(pageAdapter.getSelectedPosition()).getVodList().get(0).getId());
                                intent.putExtra("videoId", pages.get(pageAdapter.getSelectedPosition()).getVodList().get(0).getId());
                                intent.putExtra("videoType", "vod");
                            } else if (pages.get(pageAdapter.getSelectedPosition()).getLiveList().size() > 0) {
                                GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "VOD_" + pages.get(pageAdapter.getSelectedPosition()).getLiveList().get(0).getId());
                                intent.putExtra("videoId", pages.get(pageAdapter.getSelectedPosition()).getLiveList().get(0).getId());
                                intent.putExtra("videoType", "live");
                            }
                        } else if (pages.get(pageAdapter.getSelectedPosition()).getLiveList().size() > 0) {
                            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "VOD_" + pages.get(pageAdapter.getSelectedPosition()).getLiveList().get(0).getId());
                            intent.putExtra("videoId", pages.get(pageAdapter.getSelectedPosition()).getLiveList().get(0).getId());
                            intent.putExtra("videoType", "live");
                        } else if (pages.get(pageAdapter.getSelectedPosition()).getVodList().size() > 0) {
                            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "VOD_" + pages.get(pageAdapter.getSelectedPosition()).getVodList().get(0).getId());
                            intent.putExtra("videoId", pages.get(pageAdapter.getSelectedPosition()).getVodList().get(0).getId());
                            intent.putExtra("videoType", "vod");
                        }
                    }
                    startActivity(intent);
                }
                return;
            // A VOD list row was tapped: the player gets the row's own id and type, and
            // "isProgram" is set to true only when typeId is "program".
            case R.id.scheduleDetailVodListRecyclerLayout:
                Logger.logError("=== " + pageAdapter.getSelectedPosition());
                Logger.logError("=== " + pages.get(pageAdapter.getSelectedPosition()).getId());
                Logger.logError("=== " + pages.get(pageAdapter.getSelectedPosition()).getType());
                final Intent intent2 = new Intent(this, PlayerActivity.class);
                intent2.putExtra("videoId", pages.get(
                    pageAdapter.getSelectedPosition()).getId());
                intent2.putExtra("videoType", pages.get(
                    pageAdapter.getSelectedPosition()).getType());
                if (typeId.equals("program")) intent2.putExtra("isProgram", true);
                startActivity(intent2);
        }
    }

    /**
     * Order matters: the binding and extras come first, then the click listeners, then the
     * adapters bound to the shared lists. Only after that are requests sent, so a response
     * listener always finds adapters it can notify.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_scheduledetail);
        // Requires a "typeId" extra, because typeId.equals is called below without a null check.
        // "leagueId" is placed into paths as given.
        this.typeId = this.getIntent().getStringExtra("typeId");
        this.leagueId = this.getIntent().getStringExtra("leagueId");
        // These extras are copied only when they are non-empty, so the fields keep their ""
        // defaults instead of becoming null.
        if (this.getIntent().getStringExtra("enterType") != null && this.getIntent().getStringExtra("enterType").length() > 0) {
            this.enterType = this.getIntent().getStringExtra("enterType");
        }

        if (this.getIntent().getStringExtra("fromFragment") != null && this.getIntent().getStringExtra("fromFragment").length() > 0) {
            this.fromFragment = this.getIntent().getStringExtra("fromFragment");
        }

        Logger.logError(CommonUtils.append(CommonUtils.append(CommonUtils.append(new StringBuilder("typeId === "), this.typeId, "leagueId === "), this.leagueId, "enterType === "), this.enterType, "fromFragment === ").append(this.fromFragment).toString());
        this.setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        // Sets up the toolbar buttons with an empty title.
        this.setTopmenu("");
        this.binding.toolbarSeason.setOnClickListener(this);
        this.binding.scheduleDetailSelectSeasonX.setOnClickListener(this);
        this.binding.scheduleDetailRoundRecyclerIcDropdown.setOnClickListener(this);
        this.binding.scheduleDetailSelectRoundIcDropup.setOnClickListener(this);
        // The strip adapter and the grid adapter share roundList, which is why selections are
        // copied between them by position in onClick.
        this.seasonAdapter = new ScheduleSeasonAdapter(this, seasonList, this);
        this.binding.scheduleDetailSelectSeasonRecycler.setHasFixedSize(true);
        this.binding.scheduleDetailSelectSeasonRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.binding.scheduleDetailSelectSeasonRecycler.setAdapter(seasonAdapter);
        this.roundAdapter = new ScheduleRoundAdapter(this, roundList, this);
        this.binding.scheduleDetailRoundRecycler.setHasFixedSize(true);
        this.binding.scheduleDetailRoundRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.scheduleDetailRoundRecycler.setAdapter(roundAdapter);
        this.pageAdapter = new ScheduleDetailPageAdapter(this, pageList, this);
        this.binding.scheduleDetailPageRecycler.setHasFixedSize(true);
        this.binding.scheduleDetailPageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.binding.scheduleDetailPageRecycler.setAdapter(pageAdapter);
        this.selectRoundAdapter = new RoundSelectAdapter(this, roundList, this);
        // Three columns for the round picker grid.
        this.binding.scheduleDetailSelectRoundRecycler.setLayoutManager(new GridLayoutManager(this, 0x3));
        this.binding.scheduleDetailSelectRoundRecycler.setAdapter(selectRoundAdapter);
        // Scroll changes of the page layout are passed to ScheduleDetailScrollListener along with
        // this activity.
        this.binding.scheduleDetailPageLayout.getViewTreeObserver().addOnScrollChangedListener(new ScheduleDetailScrollListener(this));
        // Sent first, but Volley may dispatch queued requests on several network threads, so its
        // response is not guaranteed to arrive before the ones queued after it.
        this.requestServer("/account/config");
        this.pageNo = 0x1;
        // The vodList and program modes return early and load no seasons, years or rounds.
        if (this.typeId.equals("vodList")) {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "vodlist?id=" + this.leagueId);
            this.requestServer("/theme/" + this.leagueId);
            return;
        }

        if (this.typeId.equals("program")) {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "program?id=" + this.leagueId);
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Program_Detail_" + this.leagueId);
            this.requestServer("/origin/" + this.leagueId);
            return;
        }

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "league?id=" + this.leagueId);
        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "League_Detail_" + this.leagueId);
        this.requestServer("/league/" + this.typeId);
        // Same as typeId being "2" or isTeamCheck returning false; these year-mode leagues load
        // their years first.
        if (this.typeId.equals("2") || (!this.typeId.equals("2") && !AppUtils.isTeamCheck(this.typeId))) {
            this.requestServer("/year/" + this.leagueId);
            return;
        }

        // Team mode loads the league's seasons first; picking one then loads its rounds.
        this.requestServer("/season/" + this.leagueId);
    }

    /**
     * Both header buttons use ScheduleDetailBackClickListener and differ only in the mode, 0 for
     * left and 1 for close. The text goes to both the top menu title and the toolbar title, and an
     * offset listener is given the title layout, the header background and the title text view.
     */
    @Override
    public void setTopmenu(final String text) {
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        final ImageView imageView = (ImageView)this.findViewById(R.id.topmenu_left);
        final ImageView imageView2 = (ImageView)this.findViewById(R.id.topmenu_x);
        final TextView textView = (TextView)this.findViewById(R.id.topmenu_title);
        final AppBarLayout appBarLayout = (AppBarLayout)this.findViewById(R.id.appBarLayout);
        final RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(R.id.toolbar_title_layout);
        final TextView textView2 = (TextView)this.findViewById(R.id.toolbar_title_text);
        final ConstraintLayout constraintLayout = (ConstraintLayout)this.findViewById(R.id.v_header_bg);
        imageView.setOnClickListener(new ScheduleDetailBackClickListener(this, ZERO_VALUE));
        imageView2.setOnClickListener(new ScheduleDetailBackClickListener(this, 0x1));
        textView.setText(text);
        textView2.setText(text);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(relativeLayout, constraintLayout, textView));
    }

    /**
     * Flag 0x10 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, so the window ignores touches
     * while loading. The animation starts at once, and the rest of the overlay change is posted to
     * the UI thread. requestServer calls this before every request.
     */
    public void startLoading() {
        this.getWindow().setFlags(0x10, 0x10);
        binding.loadingLottieFull.playAnimation();
        this.runOnUiThread(new ScheduleDetailShowLottieRunnable(this));
    }

    /**
     * Clears the touch block and stops the animation; it is not called in this class, so it is
     * left to code that holds the activity.
     */
    public void stopLoading() {
        this.getWindow().clearFlags(0x10);
        binding.loadingLottieFull.cancelAnimation();
        this.runOnUiThread(new ScheduleDetailHideLottieTask(this));
    }

    /**
     * The path is appended to main_url plus "/api/v3", so "/season/7" becomes main_url +
     * "/api/v3/season/7". The same path goes to both listeners, which lets them tell which call
     * answered.
     */
    public final void requestServer(final String s) {
        this.startLoading();
        final String string = UrlBuilder.concat(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", s);
        Logger.logError("======= connectServer() ======= " + string);
        final Request<String> request = new AuthHeaderThrowingRequest(string, new ScheduleDetailResponseListener(this, s), new ScheduleDetailErrorListener(this, s));
        // 0x2710 is a 10000 ms timeout with one retry; with a backoff multiplier of 1.0, Volley
        // doubles the timeout, so the retry waits up to 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(0x2710, 0x1, 1.0f));
        GlobalApplication.getRequestQueue().add(request);
    }

    // Static accessors for this activity's state.
    public static ActivityScheduleDetailBinding getBinding(final ScheduleDetailActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the raw items list under the LeagueItem element type.
     */
    public static ArrayList<LeagueItem> getItems(final ScheduleDetailActivity activity) {
        return activity.items;
    }

    public static int getPageNo(final ScheduleDetailActivity activity) {
        return activity.pageNo;
    }

    public static ArrayList<RoundItem> getRoundList(final ScheduleDetailActivity activity) {
        return activity.roundList;
    }

    public static ArrayList<ScheduleDetailPageItem> getPageList(final ScheduleDetailActivity activity) {
        return activity.pageList;
    }

    public static ScheduleDetailPageAdapter getPageAdapter(final ScheduleDetailActivity activity) {
        return activity.pageAdapter;
    }

    public static ScheduleRoundAdapter getRoundAdapter(final ScheduleDetailActivity activity) {
        return activity.roundAdapter;
    }

    public static ScheduleSeasonAdapter getSeasonAdapter(final ScheduleDetailActivity activity) {
        return activity.seasonAdapter;
    }

    public static RoundSelectAdapter getSelectRoundAdapter(final ScheduleDetailActivity activity) {
        return activity.selectRoundAdapter;
    }

    public static ArrayList<SeasonItem> getSeasonList(final ScheduleDetailActivity activity) {
        return activity.seasonList;
    }

    public static VodProgramNameItem getVodListNameItem(final ScheduleDetailActivity activity) {
        return activity.vodListNameItem;
    }

    public static VodProgramNameItem getVodProgramNameItem(final ScheduleDetailActivity activity) {
        return activity.vodProgramNameItem;
    }

    /**
     * Sets the page number back to 1, the value used for the first page of every round query.
     */
    public static void resetPageNo(final ScheduleDetailActivity activity) {
        activity.pageNo = 1;
    }

    public static void setVodListNameItem(final ScheduleDetailActivity activity, final VodProgramNameItem item) {
        activity.vodListNameItem = item;
    }

    public static void setVodProgramNameItem(final ScheduleDetailActivity activity, final VodProgramNameItem item) {
        activity.vodProgramNameItem = item;
    }

    /**
     * Lets the listener classes start another load on this activity, with the loading overlay and
     * the same response handling.
     */
    public static void requestPath(final ScheduleDetailActivity activity, final String s) {
        activity.requestServer(s);
    }

    /**
     * Builds one LiveItem per array element and returns an empty list for an empty array. Each
     * element must be a JSON object, or getAsJsonObject throws IllegalStateException. Every field
     * is read through AppUtils.elementToString.
     */
    public static ArrayList parseLiveList(final ScheduleDetailActivity activity, final JsonArray array) {
        final ArrayList<LiveItem> list = new ArrayList<LiveItem>();
        for (final JsonElement jsonElement : array) {
            final LiveItem liveItem = new LiveItem();
            liveItem.setId(AppUtils.elementToString(jsonElement.getAsJsonObject().get("id")));
            liveItem.setType(AppUtils.elementToString(jsonElement.getAsJsonObject().get("type")));
            final JsonElement gameDesc = jsonElement.getAsJsonObject().get("gameDesc");
            // gameDesc is set only when the key is present and not JSON null; otherwise the
            // LiveItem keeps whatever gameDesc it had at construction.
            if (gameDesc != null && !gameDesc.isJsonNull()) {
                final GameDescItem gameDescItem = new GameDescItem();
                gameDescItem.setId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("id")));
                gameDescItem.setType(AppUtils.elementToString(gameDesc.getAsJsonObject().get("type")));
                gameDescItem.setCategoryId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("categoryId")));
                gameDescItem.setCategory(AppUtils.elementToString(gameDesc.getAsJsonObject().get("category")));
                gameDescItem.setTypeId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("typeId")));
                gameDescItem.setTypeName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("typeName")));
                gameDescItem.setLeagueId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueId")));
                gameDescItem.setLeagueNameFull(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
                gameDescItem.setLeagueName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueName")));
                gameDescItem.setSeasonId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("seasonId")));
                gameDescItem.setSeasonName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("seasonName")));
                gameDescItem.setRoundId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("roundId")));
                gameDescItem.setRoundName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("roundName")));
                gameDescItem.setHomeId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeId")));
                gameDescItem.setAwayId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayId")));
                gameDescItem.setHomeName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeName")));
                gameDescItem.setAwayName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayName")));
                gameDescItem.setTitle(AppUtils.elementToString(gameDesc.getAsJsonObject().get("title")));
                gameDescItem.setHomeNameShort(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
                gameDescItem.setAwayNameShort(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
                gameDescItem.setHomeLogo(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
                gameDescItem.setAwayLogo(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
                gameDescItem.setBeginDate(AppUtils.elementToString(gameDesc.getAsJsonObject().get("beginDate")));
                gameDescItem.setHomeScore(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeScore")));
                gameDescItem.setAwayScore(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayScore")));
                gameDescItem.setGameState(AppUtils.elementToString(gameDesc.getAsJsonObject().get("gameState")));
                gameDescItem.setLeagueLogo(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueLogo")));
                liveItem.setGameDesc(gameDescItem);
            }
            liveItem.setGameId(AppUtils.elementToString(jsonElement.getAsJsonObject().get("gameId")));
            liveItem.setStatus(AppUtils.elementToString(jsonElement.getAsJsonObject().get("status")));
            liveItem.setIsBypass(AppUtils.elementToString(jsonElement.getAsJsonObject().get("isBypass")));
            liveItem.setIsMonopoly(AppUtils.elementToString(jsonElement.getAsJsonObject().get("isMonopoly")));
            liveItem.setIsFree(AppUtils.elementToString(jsonElement.getAsJsonObject().get("isFree")));
            liveItem.setIsBig(AppUtils.elementToString(jsonElement.getAsJsonObject().get("isBig")));
            liveItem.setTitle(AppUtils.elementToString(jsonElement.getAsJsonObject().get("title")));
            liveItem.setImgUrl(AppUtils.elementToString(jsonElement.getAsJsonObject().get("imgUrl")));
            list.add(liveItem);
        }
        return list;
    }

    /**
     * Builds one VodItem per array element and returns an empty list for an empty array; elements
     * must be JSON objects. Text fields go through elementToString, and hitCount goes through
     * AppUtils.elementToInt.
     */
    public static ArrayList parseVodList(final ScheduleDetailActivity activity, final JsonArray array) {
        final ArrayList<VodItem> list = new ArrayList<VodItem>();
        for (final JsonElement jsonElement : array) {
            final VodItem vodItem = new VodItem();
            vodItem.setId(AppUtils.elementToString(jsonElement.getAsJsonObject().get("id")));
            vodItem.setType(AppUtils.elementToString(jsonElement.getAsJsonObject().get("type")));
            vodItem.setCategory(AppUtils.elementToString(jsonElement.getAsJsonObject().get("category")));
            vodItem.setVtypeId(AppUtils.elementToString(jsonElement.getAsJsonObject().get("vtypeId")));
            vodItem.setVtype(AppUtils.elementToString(jsonElement.getAsJsonObject().get("vtype")));
            vodItem.setTitle(AppUtils.elementToString(jsonElement.getAsJsonObject().get("title")));
            vodItem.setSeasonName(AppUtils.elementToString(jsonElement.getAsJsonObject().get("seasonName")));
            vodItem.setLeagueName(AppUtils.elementToString(jsonElement.getAsJsonObject().get("leagueName")));
            vodItem.setRoundName(AppUtils.elementToString(jsonElement.getAsJsonObject().get("roundName")));
            vodItem.setHomeName(AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeName")));
            vodItem.setAwayName(AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayName")));
            vodItem.setHomeNameShort(AppUtils.elementToString(jsonElement.getAsJsonObject().get("homeNameShort")));
            vodItem.setAwayNameShort(AppUtils.elementToString(jsonElement.getAsJsonObject().get("awayNameShort")));
            vodItem.setIsFree(AppUtils.elementToString(jsonElement.getAsJsonObject().get("isFree")));
            vodItem.setImgUrl(AppUtils.elementToString(jsonElement.getAsJsonObject().get("imgUrl")));
            vodItem.setBeginDate(AppUtils.elementToString(jsonElement.getAsJsonObject().get("beginDate")));
            vodItem.setIsFree(AppUtils.elementToString(jsonElement.getAsJsonObject().get("isFree")));
            vodItem.setHitCount(AppUtils.elementToInt(jsonElement.getAsJsonObject().get("hitCount")));
            list.add(vodItem);
        }
        return list;
    }
}
