/*
 * Shows the program tab, with rows of videos, posters and banners per tab; a tap leads to the
 * player, a banner link or a schedule page. onAttach keeps the hosting MainActivity, which
 * onCreateView uses to set up the toolbar, the navigation, an adapter over
 * ApplicationActivity.programTabList and pull-to-refresh. onResume requests the home data again
 * each time the screen returns. onClick finds the tapped item by the adapter's selected position
 * (the tab) and sub-position (the item) in ApplicationActivity.programTabDetailList, so that list
 * must line up with programTabList.
 */
package app.dialog;

import android.content.Context;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.adapter.ProgramTabAdapter;
import app.databinding.ProgramBinding;
import app.billing.Logger;
import text.UrlBuilder;
import com.simform.refresh.SSPullToRefreshLayout.RepeatCount;
import com.simform.refresh.SSPullToRefreshLayout.RepeatMode;

import java.util.ArrayList;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

@SuppressWarnings("unchecked")
public class ProgramFragment extends Fragment implements View.OnClickListener {
        public MainActivity activity;
        public ProgramBinding binding;
        public static final int DEFAULT_INDEX = 0;
        public ProgramTabAdapter programAdapter;
        public ArrayList programTabList = new ArrayList();

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // context is annotated non-null; this check turns a null into an IllegalStateException
            // before the cast.
            if (context == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to a context.");
            }
            // Throws ClassCastException unless the host is a MainActivity.
            activity = (MainActivity) context;
        }

        @Override
        public void onClick(View v) {
            Logger.logError("=== ");
            // Each case reads the adapter's selected positions, so they must point at the tapped
            // row before this is called.
            switch (v.getId()) {
                case R.id.progContentsItemLayout:
                    Logger.logError("progContentsItemLayout === " + programAdapter.getSelectedPosition());
                    Logger.logError("progContentsItemLayout === " + programAdapter.getSelectedSubPosition());
                    GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Program_VOD_" + ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(programAdapter.getSelectedSubPosition()).getId());

                    // Content items pass their own id and type to the player.
                    Intent intent_contents = new Intent(activity, PlayerActivity.class);
                    intent_contents.putExtra("videoId", ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(programAdapter.getSelectedSubPosition()).getId());
                    intent_contents.putExtra("videoType", ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(programAdapter.getSelectedSubPosition()).getType());
                    intent_contents.putExtra("isProgram", true);
                    startActivity(intent_contents);
                    break;

                case R.id.progPosterItemLayout:
                    Logger.logError("progPosterItemLayout === " + programAdapter.getSelectedPosition());
                    Logger.logError("progPosterItemLayout === " + programAdapter.getSelectedSubPosition());
                    // Posters log their original content id but play their video id, with the type
                    // fixed to "vod".
                    GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Program_" + ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(programAdapter.getSelectedSubPosition()).getOriginalContentId());

                    Intent intent_poster = new Intent(activity, PlayerActivity.class);
                    intent_poster.putExtra("videoId", ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(programAdapter.getSelectedSubPosition()).getVideoId());
                    intent_poster.putExtra("videoType", "vod");
                    intent_poster.putExtra("isProgram", true);
                    startActivity(intent_poster);
                    break;
                case R.id.progTabBannerItemImg0:
                    Logger.logError("progTabBannerItemImg === " + programAdapter.getSelectedPosition());
                    Logger.logError("progTabBannerItemImg === "+ ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(0).getLink());
                    // A banner uses the first entry of the selected tab's detail list and hands
                    // that entry's link type and link to the activity.
                    activity.setTaskPushBanner(ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(0).getLinkType(), ApplicationActivity.programTabDetailList.get(programAdapter.getSelectedPosition()).get(0).getLink());
                    break;
                case R.id.progTabItemMoreLayout:
                    Logger.logError("progTabItemMoreLayout === " + programAdapter.getSelectedSubPosition());
                    Logger.logError("progTabItemMoreLayout === "+ ApplicationActivity.programTabList.get(programAdapter.getSelectedPosition()).getDestId());
                    GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "Program_More_"+ ApplicationActivity.programTabList.get(programAdapter.getSelectedPosition()).getDestId());

                    // Opens the tab's schedule page with "program" as the type and the tab's
                    // destId as the league id; unlike LeagueFragment, no enterType extra is set.
                    Intent intent = new Intent(activity, ScheduleDetailActivity.class);
                    intent.putExtra("typeId", "program");
                    intent.putExtra("leagueId", ApplicationActivity.programTabList.get(programAdapter.getSelectedPosition()).getDestId());
                    startActivity(intent);
                    break;
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Logger.logError("onCreateView() === ");
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_program, container, false);

            String title = activity.getString(R.string.program_title);
            activity.setSupportActionBar(binding.toolbar);
            binding.topmenuTitle.setText(title);
            // The same title goes into both title views.
            binding.toolbarTitleText.setText(title);
            // This is a one-element array, so ProgramToolbarOffsetListener can keep and change the alpha
            // across offset callbacks; it starts at 100.
            final int[] backgroundAlpha = {100};
            binding.appBarLayout.addOnOffsetChangedListener(new ProgramToolbarOffsetListener(this, backgroundAlpha));
            // Raises the title layout above the siblings in its parent so they do not cover it.
            binding.toolbarTitleLayout.bringToFront();
            binding.fragNavView.navView.setSelectedItemId(R.id.navigation_program);
            binding.fragNavView.navView.setItemIconTintList(null);
            binding.fragNavView.navView.setOnNavigationItemSelectedListener(activity.mOnNavigationItemSelectedListener);

            // The adapter reads the shared static ApplicationActivity.programTabList, which
            // onClick also indexes.
            programAdapter = new ProgramTabAdapter(activity, ApplicationActivity.programTabList, this);
            binding.progRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            binding.progRecycler.setAdapter(programAdapter);

            // A second offset listener on the same app bar, so both listeners get every offset
            // change.
            binding.appBarLayout.addOnOffsetChangedListener(new PullToRefreshOffsetListener(1, this));

            // The Lottie asset loader_basic.json loops with no repeat limit.
            binding.vRefresh.setLottieAnimation("loader_basic.json");
            binding.vRefresh.setRepeatMode(RepeatMode.REPEAT);
            binding.vRefresh.setRepeatCount(RepeatCount.INFINITE);
            binding.vRefresh.setOnRefreshListener(new RefreshDispatcher(this, 4));

            return binding.getRoot();
        }

        @Override
        public void onResume() {
            super.onResume();
            Logger.logError("onResume() === ");
            // Runs on every resume, so the screen name and the view event are logged each time the
            // fragment returns.
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(activity, "program_main");
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Program_View");

            // Reloads the home data on each resume, after the view and the adapter already exist.
            connectServer23("/origin/home/app");
        }

        /**
         * Smooth-scrolls the program scroll view back to its top.
         */
        public void scrollToTop() {
            binding.progLayoutScroll.smoothScrollTo(0,0);
        }

    // Always requests the home app endpoint, whatever path is passed.
    public final void connectServer23(String uri) {
        activity.startLoading();
        String url = UrlBuilder.concatTwo(new StringBuilder(), ApplicationActivity.main_url, "/api/v3/origin/home/app");
        Logger.logError("======= connectServer() ======= " + url);

        // ProgramHomeRequest is a GET that adds the version and token headers; both listeners get
        // this fragment so they can act on the reply.
        Request<String> jsonObjectRequest = new ProgramHomeRequest(url, new HomeAppResponseListener(this), new HomeAppErrorListener(this));
        // Same policy as the league requests: a 10 s timeout and one retry, with 20 s allowed for
        // the retry.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(jsonObjectRequest);
    }
};
