/*
 * Shows leagues grouped by sport type and lets the user open a league's schedule or star a league
 * as a favorite. onAttach must run before onCreateView, because it sets the activity and the Glide
 * manager that the view setup uses. onCreateView fills the static type list, wires one type
 * adapter to two horizontal lists plus a vertical league list, and starts the first load. Adapter
 * clicks come back to onClick by view id, and each adapter's selected position names the row. A
 * star click changes the row's flag at once, sends the full favorite list, and leaves
 * lastFavoriteState so FavoriteLeagueErrorListener can undo the change.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.adapter.LeagueAdapter;
import app.adapter.LeagueRoundAdapter;

import java.util.ArrayList;

import app.databinding.FragmentLeagueBinding;
import app.billing.Logger;
import text.UrlBuilder;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

import org.json.JSONObject;
import org.json.JSONArray;

@SuppressWarnings("unchecked")
public class LeagueFragment extends Fragment implements View.OnClickListener {
    public MainActivity activity;

    public FragmentLeagueBinding binding;
    public LeagueAdapter leagueAdapter;
    /**
     * Rows shown by leagueAdapter; onClick casts each entry to LeagueItem and finds it by the
     * adapter's selected position.
     */
    public final ArrayList leagueItems = new ArrayList<>();
    public final ArrayList<LeagueItem> leagues = new ArrayList<>();
    /**
     * Favorite league ids as strings. On each star click they are rebuilt from
     * ApplicationActivity.myLeagueResultList, then the change is applied and the list becomes the
     * request body.
     */
    public final ArrayList selectedLeagueIds = new ArrayList<>();

    public LinearLayoutManager gameTypeLayoutManager, toolbarLayoutManager;
    public final ArrayList gameTypeItems = new ArrayList<>();
    public LeagueRoundAdapter gameTypeAdapter;
    public final ArrayList roundItems = new ArrayList<>();
    /**
     * Static, so every instance shares it. onCreateView clears it and refills it with the types
     * whose getIsHide() is false, and gameTypeAdapter positions index into it.
     */
    public static ArrayList<GameTypeItem> hideGameTypeList = new ArrayList<>();

    public boolean appBarExpanded = true;
    public boolean gameTypeChanged = false;
    /**
     * The star click sets this to the state it just requested, and FavoriteLeagueErrorListener
     * reads it to undo that state.
     */
    public boolean lastFavoriteState = true;

    public RequestManager glideManager;

    public String selectedGameTypeId = "1";
    public String lastGameTypeId = "1";
    public final String defaultGameTypeId = "1";

    public LeagueFragment() {
    }

    /**
     * Builds the URL from main_url, "/api/v3" and uri, and also passes uri to both listeners.
     */
    public final void loadLeagueData(String uri) {
        activity.startLoading();
        String url = UrlBuilder.concatThree(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", uri);
        Logger.logError("======= connectServer() ======= " + url);

        Request<String> jsonObjectRequest = new JsonErrorListener(url, new ContentResponseListener(this, uri), new ErrorResponseListener(this, uri));
        // DefaultRetryPolicy(10000, 1, 1.0f) gives a 10 s timeout and one retry; with backoff 1.0
        // the retry's timeout grows by 10 s, to 20 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Compares with the fixed default id "1": selectedGameTypeId "1" gives true and "3" gives
     * false.
     */
    public boolean isDefaultType() {
        return defaultGameTypeId.equals(selectedGameTypeId) || (defaultGameTypeId.equalsIgnoreCase("100") && selectedGameTypeId.equalsIgnoreCase("1"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is a MainActivity, and the rest of
        // the class relies on its loading, toast and popup methods.
        activity = (MainActivity) context;
        // Glide.with(this) ties the image loads handed to the adapters to this fragment's
        // lifecycle.
        glideManager = Glide.with(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch finds its row through the adapter's selected position, so that position must
        // match the clicked row before this runs.
        switch (v.getId()) {
            case R.id.leagueRecyclerLayout:
                Logger.logError("=== " + leagueAdapter.getSelectedPosition());
                Logger.logError("=== " + ((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getId());
                GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK, "League_List_" + ((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getId());

                // Opens the league's schedule with its game type, its id and "league" as the entry
                // type.
                Intent intent = new Intent(activity, ScheduleDetailActivity.class);
                intent.putExtra("typeId", ((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getGameTypeId());
                intent.putExtra("leagueId", ((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getId());
                intent.putExtra("enterType", "league");
                startActivity(intent);
                break;
            case R.id.leagueRecyclerStar:
                Logger.logError("leagueRecyclerStar === " + leagueAdapter.getSelectedPosition());
                // A league whose getIsMy() is "false" cannot be starred; a toast is shown and
                // nothing is sent.
                if (((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getIsMy().equals("false")) {
                    activity.showToast(activity.getString(R.string.league_text_donot_favleague), Toast.LENGTH_SHORT);
                } else {
                    // removeAll on the list itself empties it. It is then copied from the stored
                    // favorites in the same order, so index i here equals index i in
                    // myLeagueResultList.
                    selectedLeagueIds.removeAll(selectedLeagueIds);
                    for (int i = 0; i < ApplicationActivity.myLeagueResultList.size(); i++) {
                        selectedLeagueIds.add(ApplicationActivity.myLeagueResultList.get(i).getDestId());
                    }

                    if (((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getIsSelect().equals("true")) {
                        ((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).setIsSelect("false");
                        for (int i = 0; i < ApplicationActivity.myLeagueResultList.size(); i++) {
                            // Relies on that matching order to remove the id at the found index;
                            // if no stored entry matches, nothing is removed.
                            if (ApplicationActivity.myLeagueResultList.get(i).getDestId().equals(((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getId())) {
                                selectedLeagueIds.remove(i);
                                break;
                            }
                        }
                        lastFavoriteState = false;
                    } else {
                        // The limit is 5 favorites: with 5 stored, starring a sixth shows a toast,
                        // and break leaves the switch before the flag changes or any request is
                        // sent.
                        if (ApplicationActivity.myLeagueResultList.size() >= 5) {
                            activity.showToast(activity.getString(R.string.setfavleague_toast_msg), Toast.LENGTH_SHORT);
                            break;
                        }
                        ((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).setIsSelect("true");
                        selectedLeagueIds.add(((LeagueItem) leagueItems.get(leagueAdapter.getSelectedPosition())).getId());
                        lastFavoriteState = true;
                    }

                    // Builds one destId/isPush object per favorite. isPush keeps a stored "false"
                    // and is true otherwise, including for a league just added. For example,
                    // stored 3 (push off) and 7, plus a new 9, gives
                    // [{destId:3,isPush:false},{destId:7,isPush:true},{destId:9,isPush:true}].
                    JSONObject jsonObject253 = new JSONObject();
                    ArrayList items = new ArrayList<>();
                    for (int i = 0; i < selectedLeagueIds.size(); i++) {
                        JSONObject jsonObject25 = new JSONObject();
                        try {
                            // destId goes out as a number, so each id must parse as an int.
                            jsonObject25.put("destId", Integer.parseInt((String) selectedLeagueIds.get(i)));
                            jsonObject25.put("isPush", true);
                            for (int j = 0; j < ApplicationActivity.myLeagueResultList.size(); j++) {
                                if (((String) selectedLeagueIds.get(i)).equals(ApplicationActivity.myLeagueResultList.get(j).getDestId())) {
                                    if (ApplicationActivity.myLeagueResultList.get(j).getIsPush().equals("false")) {
                                        jsonObject25.put("isPush", false);
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        items.add(jsonObject25);
                    }
                    JSONArray jsonArrayRequest = new JSONArray(items);

                    // The row's flag has already changed by this point; if the POST fails,
                    // FavoriteLeagueErrorListener stops this loading indicator and flips the flag
                    // back.
                    activity.startLoading();
                    String url2 = UrlBuilder.concatTwo(new StringBuilder(), ApplicationActivity.main_url, "/api/v3/favorite/league");
                    Logger.logError("======= connectServerPost() ======= " + url2);

                    Request jsonObjectRequest2 = new FavoriteLeagueRequest(url2, new FavoriteLeagueResponseListener(this), new FavoriteLeagueErrorListener(this), jsonArrayRequest);
                    jsonObjectRequest2.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                    GlobalApplication.getRequestQueue().add(jsonObjectRequest2);
                }
                break;
            case R.id.leagueRoundRecyclerLayout:
                Logger.logError("=== " + gameTypeAdapter.getSelectedPosition());
                Logger.logError("=== " + hideGameTypeList.get(gameTypeAdapter.getSelectedPosition()).getId());
                GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.CLICK,  "League_Sports_" + hideGameTypeList.get(gameTypeAdapter.getSelectedPosition()).getId());

                // Slides the bottom navigation back to zero vertical offset over 200 ms.
                binding.fragNavView.navView.animate().translationY(0).setDuration(200);
                gameTypeChanged = true;
                // gameTypeAdapter displays hideGameTypeList, so the adapter position picks the
                // clicked type.
                selectedGameTypeId = hideGameTypeList.get(gameTypeAdapter.getSelectedPosition()).getId();
                gameTypeAdapter.notifyDataSetChanged();
                // Reloads through "/favorite" after selectedGameTypeId and gameTypeChanged have
                // been updated.
                loadLeagueData("/favorite");
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.logError("onCreateView() === ");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_league, container, false);
        View view = binding.getRoot();

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        TextView toolbarText = view.findViewById(R.id.toolbar_title_text);
        toolbarText.setText(R.string.league_text_title);

        binding.appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this));

        // Clearing first keeps the static list from gaining duplicates when the view is created
        // again.
        hideGameTypeList.clear();
        Logger.logError("=== " + ApplicationActivity.commonGameTypeList.size());
        for (int i = 0; i < ApplicationActivity.commonGameTypeList.size(); i++) {
            if (!ApplicationActivity.commonGameTypeList.get(i).getIsHide())
                hideGameTypeList.add(ApplicationActivity.commonGameTypeList.get(i));
        }
        Logger.logError("=== " + hideGameTypeList.size());

        gameTypeLayoutManager= new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        // Each RecyclerView needs its own LayoutManager, because one cannot be attached to two.
        // Both lists share gameTypeAdapter, so they show the same selection.
        toolbarLayoutManager= new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        gameTypeAdapter = new LeagueRoundAdapter(activity, hideGameTypeList, this, glideManager);
        binding.typeRecycler.setLayoutManager(gameTypeLayoutManager);
        binding.typeRecycler.setAdapter(gameTypeAdapter);
        binding.toolbarTypeRecycler.setLayoutManager(toolbarLayoutManager);
        binding.toolbarTypeRecycler.setAdapter(gameTypeAdapter);

        leagueAdapter = new LeagueAdapter(activity, leagueItems, this, glideManager);
        binding.leagueDetailRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.leagueDetailRecycler.setAdapter(leagueAdapter);

        // Starts with the first sport type and the first league row selected.
        gameTypeAdapter.setSelectedPosition(0);
        gameTypeAdapter.notifyDataSetChanged();
        leagueAdapter.setSelectedPosition(0);
        leagueAdapter.notifyDataSetChanged();

        binding.fragNavView.navView.setSelectedItemId(R.id.navigation_league);
        // A null tint list lets the navigation icons keep their own colours.
        binding.fragNavView.navView.setItemIconTintList(null);
        binding.fragNavView.navView.setOnNavigationItemSelectedListener(activity.mOnNavigationItemSelectedListener);

        // The first load, made each time the view is created.
        loadLeagueData("/appconf/favorite_sport");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "League_View");
    }

    public void scrollToTop() {
        binding.leagueScroll.smoothScrollTo(0,0);
    }
};
