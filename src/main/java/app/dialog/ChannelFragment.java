/*
 * Shows the channel list held in ApplicationActivity.channelList in a vertical RecyclerView, with
 * a collapsing app bar, bottom navigation and pull-to-refresh. onAttach must run before
 * onCreateView because it supplies the MainActivity and Glide request manager that the view setup
 * uses. onCreateView also sends a GET to the channel API whose results go to
 * ChannelListResponseListener and ChannelListErrorListener, both holding this fragment. A tap on a
 * channel row logs an analytics click and opens PlayerActivity for that channel.
 */
package app.dialog;

import android.content.Context;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChannelAdapter;
import app.billing.Logger;
import com.simform.refresh.SSPullToRefreshLayout.RepeatCount;
import com.simform.refresh.SSPullToRefreshLayout.RepeatMode;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.simform.refresh.SSPullToRefreshLayout;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

public class ChannelFragment extends Fragment implements View.OnClickListener {

    /**
     * Row selected when the view is created; also handed to PullToRefreshOffsetListener.
     */
    public static final int DEFAULT_POSITION = 0;
    public MainActivity mainActivity;
    public RequestManager requestManager;
    public NestedScrollView channelScroll;
    public RecyclerView channelRecycler;
    public ChannelAdapter channelAdapter;

    public BottomNavigationView bottomNav;
    public ImageView leftMenuButton;
    public ImageView closeButton;
    public TextView topTitle;

    public AppBarLayout appBar;
    public RelativeLayout toolbarTitleLayout;
    public TextView toolbarTitleText;
    public SSPullToRefreshLayout refreshLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast fails unless the host activity is MainActivity; both fields set here are used
        // in onCreateView.
        mainActivity = (MainActivity) context;
        requestManager = Glide.with(this);
    }

    @Override
    public void onClick(View v) {
        // Only the row layout id is handled; taps on the menu and close buttons, which also
        // register this listener, do nothing here.
        if (v.getId() == R.id.channel_recycler_item_layout) {

            // The channel is looked up by the adapter's selected position in the shared static
            // list, so that position must be a valid index into channelList.
            String videoid = ApplicationActivity.channelList.get(channelAdapter.getSelectedPosition()).getVideoId();
            String livename = ApplicationActivity.channelList.get(channelAdapter.getSelectedPosition()).getName();
            String liveCHid = ApplicationActivity.channelList.get(channelAdapter.getSelectedPosition()).getId();
            Logger.logError("=== " + videoid);
            Logger.logError("=== " + livename);
            Logger.logError("=== " + liveCHid);
            // The analytics label is CH_ plus the channel id, so id 7 gives CH_7.
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "CH_" + liveCHid);

            Intent intent = new Intent(mainActivity, PlayerActivity.class);
            // Both videoId and channelId carry the channel id, and videoType is set to channel.
            intent.putExtra("videoId", liveCHid);
            intent.putExtra("videoType", "channel");
            intent.putExtra("channelId", liveCHid);
            startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Logger.logError("onCreateView() === ");

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(mainActivity, "channel");
        View rootView = inflater.inflate(R.layout.fragment_channel, container, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        channelScroll = rootView.findViewById(R.id.channelScroll);
        channelRecycler = rootView.findViewById(R.id.channel_recycler);

        Toolbar mToolBar = rootView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(mToolBar);

        leftMenuButton = rootView.findViewById(R.id.topmenu_left);
        closeButton = rootView.findViewById(R.id.topmenu_x);
        topTitle = rootView.findViewById(R.id.topmenu_title);
        appBar = rootView.findViewById(R.id.appBarLayout);

        toolbarTitleLayout = rootView.findViewById(R.id.toolbar_title_layout);
        toolbarTitleText = rootView.findViewById(R.id.toolbar_title_text);
        refreshLayout = rootView.findViewById(R.id.v_refresh);

        leftMenuButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        topTitle = rootView.findViewById(R.id.topmenu_title);
        topTitle.setText(R.string.channel_text_title);

        toolbarTitleText.setText(R.string.channel_text_title);

        // offset에 따른 애니메이션 처리를 위해 리스너 설정한다.
        appBar.addOnOffsetChangedListener(new AppBarAlphaListener(this));

        // recyclerView 설정
        channelAdapter = new ChannelAdapter(mainActivity, ApplicationActivity.channelList, this, requestManager);
        channelRecycler.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false));
        channelRecycler.setAdapter(channelAdapter);

        // 기본 시작 포지션 유지
        channelAdapter.setSelectedPosition(DEFAULT_POSITION);
        // Redraws all rows so the default selection shows at once.
        channelAdapter.notifyDataSetChanged();

        bottomNav = rootView.findViewById(R.id.nav_view);
        // The selection is set before the listener is attached, so marking this tab sends no
        // item-selected event to MainActivity.
        bottomNav.setSelectedItemId(R.id.navigation_channel);
        // A null tint list makes the nav icons keep their own drawable colors.
        bottomNav.setItemIconTintList(null);
        bottomNav.setOnNavigationItemSelectedListener(mainActivity.mOnNavigationItemSelectedListener);

        String url = "/channel";
        connectServer21(url);

        // A second offset listener on the same app bar, alongside AppBarAlphaListener; both run on
        // every offset change.
        appBar.addOnOffsetChangedListener(new PullToRefreshOffsetListener(DEFAULT_POSITION, this));

        // 스윗당기기 설정
        refreshLayout.setLottieAnimation("loader_basic.json");
        refreshLayout.setRepeatMode(RepeatMode.REPEAT);
        refreshLayout.setRepeatCount(RepeatCount.INFINITE);
        // Refreshing is switched off as soon as it starts, ending the pull animation straight
        // away.
        refreshLayout.setOnRefreshListener(() -> refreshLayout.setRefreshing(false));

        return rootView;
    }

    public final void connectServer21(String loading_data) {
        StringBuilder str = new StringBuilder();
        String url = str.append(ApplicationActivity.main_url).append("/api/v3/channel").toString();
        Logger.logError("======= connectServer() ======= " + url);

        // Method code 0 is a Volley GET to main_url followed by /api/v3/channel.
        StringRequest request = new StringRequest(0, url, new ChannelListResponseListener(this), new ChannelListErrorListener(this));
        // 10 s timeout, one retry, backoff multiplier 1: Volley grows the timeout by timeout times
        // multiplier, so the retry waits 20 s.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // Goes on the app-wide queue from GlobalApplication; the request runs asynchronously and
        // this method returns at once.
        GlobalApplication.getRequestQueue().add(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a view event each time the fragment resumes, not only on first creation.
        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Channel_View");
    }

    public void scrollToTop() {
        // Must only be called after onCreateView has set channelScroll.
        channelScroll.smoothScrollTo(0, 0);
    }
}
