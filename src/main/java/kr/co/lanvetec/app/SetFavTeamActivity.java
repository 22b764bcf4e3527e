/*
 * Lets the user browse teams league by league, keep up to five favorite teams, and save them to
 * the server. onResume requests the league list and tapping a league requests that league's teams,
 * both through getFavorite, whose listeners receive the API path so each response can be told
 * apart. Three lists work together: teamList holds the teams of the shown league, selectedTeams
 * holds tapped team items shared with the team grid, and favoriteItems holds the favorite entries
 * shown in the bottom panel, seeded from the saved favorites. Save posts favoriteItems as one JSON
 * array, and removeAllLeagueItem deletes every saved team favorite.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;

import app.adapter.FavTeamLeagueAdapter;
import app.adapter.FavTeamAdapter;
import app.adapter.FavTeamDetailAdapter;

import app.billing.ItemTouchHelperCallback;
import app.billing.Logger;
import app.billing.AppUtils;

import app.databinding.ActivitySetfavteamBinding;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.network.AuthDeleteRequest;
import app.network.NoOpTouchListener;
import app.network.FavTeamResponseListener;
import app.network.FavTeamErrorListener;
import app.network.FavTeamRequest;
import app.network.SetFavTeamResponseListener;
import app.network.SetFavTeamErrorListener;
import app.network.JsonBodyObjectRequest;
import app.network.FavoriteTeamResponseListener;
import app.network.DeleteFavTeamErrorListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public class SetFavTeamActivity extends ApplicationActivity implements View.OnClickListener {

    public ActivitySetfavteamBinding binding;
    public FavTeamLeagueAdapter leagueAdapter;
    public FavTeamDetailAdapter teamAdapter;
    public FavTeamAdapter selectAdapter;
    /**
     * Team items picked on this screen, matched by getId(); kept in step with favoriteItems, whose
     * entries are matched by getDestId().
     */
    public final ArrayList<MyTeamResultItem> selectedTeams = new ArrayList<MyTeamResultItem>();
    /**
     * Entries shown in the bottom panel and sent on save; its size enforces the five-team cap, and
     * it is final because selectAdapter holds this same list.
     */
    public final ArrayList<MyTeamResultItem> favoriteItems = new ArrayList<MyTeamResultItem>();
    /**
     * Teams of the league currently shown, read by the team grid through teamAdapter.
     */
    public ArrayList<MyTeamResultItem> teamList = new ArrayList<MyTeamResultItem>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setfavteam);

        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.setfavteam_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_myteam");

        // Every resume requests the league list again through the same path-tagged request that
        // later loads the team lists.
        getFavorite("/favorite/list/league");
    }

    public final void init() {
        binding.setfavteamSaveBtn.setOnClickListener(this);
        binding.setfavteamMarkLayout.setOnClickListener(this);

        SpannableString favTeamMsg = new SpannableString(getString(R.string.setfavteam_popup_mark));
        // Colors characters 0 to 3, so the hint string must be at least four characters long.
        favTeamMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#12ffcc")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setfavteamMarkText.setText(favTeamMsg);

        leagueAdapter = new FavTeamLeagueAdapter(this, leagueList, this);
        // teamAdapter gets selectedTeams alongside teamList, while selectAdapter shows
        // favoriteItems, so a change to either selection list is followed by notifying both.
        teamAdapter = new FavTeamDetailAdapter(this, teamList, selectedTeams, this);
        selectAdapter = new FavTeamAdapter(this, favoriteItems, this);

        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(selectAdapter));
        touchHelper.attachToRecyclerView(binding.setfavteamSelectRecycler);

        binding.setfavteamRecycler.setHasFixedSize(true);
        binding.setfavteamRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.setfavteamRecycler.setAdapter(leagueAdapter);
        // The first league starts highlighted, and the empty-state view is shown at start.
        leagueAdapter.setSelectedPosition(0);

        binding.setfavteamDetailEmpty.setVisibility(View.VISIBLE);

        binding.setfavteamDetailRecycler.setHasFixedSize(true);
        binding.setfavteamDetailRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.setfavteamDetailRecycler.setAdapter(teamAdapter);

        binding.setfavteamSelectRecycler.setHasFixedSize(true);
        // Five columns match the five-favorite cap, so a full selection fits in one row.
        binding.setfavteamSelectRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.setfavteamSelectRecycler.setAdapter(selectAdapter);

        // start from the teams already saved as favorites
        favoriteItems.removeAll(favoriteItems);
        favoriteItems.addAll(myTeamResultList);

        binding.setfavteamSelectLayout.setOnTouchListener(new NoOpTouchListener());
    }

    /**
     * detailApi is a path below /api/v3 and is passed to both listeners, so one request type
     * serves the league list and each league's team list. Ten-second timeout with one retry, which
     * Volley lengthens to 20 s.
     */
    public final void getFavorite(String detailApi) {
        String apiUrl = main_url + "/api/v3" + detailApi;
        Logger.logError("======= connectServer() ======= " + apiUrl);

        FavTeamRequest authRequest = new FavTeamRequest(apiUrl
                , new FavTeamResponseListener(this, detailApi)
                , new FavTeamErrorListener(this, detailApi));
        authRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(authRequest);
    }

    @Override
    public void onBackPressed() {
        // Back opens a confirm dialog with request code 111; only a CLOSE answer in
        // onNowDialogClose finishes the activity.
        nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.setfavteam_popup_title, R.string.setfavteam_popup_msg, ButtonAction.CONTINUE_CLOSE);
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice choise) {
        super.onNowDialogClose(requestCode, choise);

        if(requestCode == 111) {
            if(choise == DialogChoice.CLOSE) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.favTeamLayout: {
                Logger.logError("=== " + leagueAdapter.getSelectedPosition());
                // The tapped league's id ends the path; for example, league id 12 gives
                // /favorite/list/team/12.
                getFavorite("/favorite/list/team/" + leagueList.get(leagueAdapter.getSelectedPosition()).getId());
            }
            break;

            case R.id.favTeamDetailLayout: {
                Logger.logError("=== " + leagueAdapter.getSelectedPosition());
                Logger.logError("=== " + teamAdapter.getSelectedPosition());

                boolean isContains = false;
                // With no favorites at all nothing can be deselected, so the else branch adds the
                // team without searching.
                if (favoriteItems.size() != 0) {
                    // a tapped team that is already selected gets deselected
                    for (int i = 0; i < selectedTeams.size(); i++) {
                        Logger.logError("=== " + teamList.get(teamAdapter.getSelectedPosition()).getId());
                        Logger.logError("=== " + selectedTeams.get(i).getId());

                        if (teamList.get(teamAdapter.getSelectedPosition()).getId().equals(selectedTeams.get(i).getId())) {

                            // The favorite built for this team carries its id as destId, so it is
                            // found and removed by destId before the team item itself leaves
                            // selectedTeams.
                            for (int j = 0; j < favoriteItems.size(); j++) {
                                Logger.logError("=== " + favoriteItems.get(j).getDestId());
                                Logger.logError("=== " + selectedTeams.get(i).getId());
                                if (favoriteItems.get(j).getDestId().equals(selectedTeams.get(i).getId())) {
                                    favoriteItems.remove(j);
                                    break;
                                }
                            }

                            selectedTeams.remove(i);
                            isContains = true;
                            break;
                        }
                    }

                    if (!isContains) {
                        Logger.logError("add === " + teamList.get(teamAdapter.getSelectedPosition()));
                        // The cap counts favoriteItems, which include favorites loaded from the
                        // server; with five already there, a new tap shows a toast and adds
                        // nothing.
                        if (favoriteItems.size() < 5) {
                            selectedTeams.add(teamList.get(teamAdapter.getSelectedPosition()));
                            // A new favorite copies only the id (as destId), name and logo from
                            // the team item; other fields keep whatever the constructor gives
                            // them.
                            MyTeamResultItem mf = new MyTeamResultItem();
                            mf.setDestId(teamList.get(teamAdapter.getSelectedPosition()).getId());
                            mf.setName(teamList.get(teamAdapter.getSelectedPosition()).getName());
                            mf.setLogo(teamList.get(teamAdapter.getSelectedPosition()).getLogo());
                            favoriteItems.add(mf);
                        } else {
                            showToast(getString(R.string.setfavteam_toast_msg), Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    selectedTeams.add(teamList.get(teamAdapter.getSelectedPosition()));
                    MyTeamResultItem mf = new MyTeamResultItem();
                    mf.setDestId(teamList.get(teamAdapter.getSelectedPosition()).getId());
                    mf.setName(teamList.get(teamAdapter.getSelectedPosition()).getName());
                    mf.setLogo(teamList.get(teamAdapter.getSelectedPosition()).getLogo());
                    favoriteItems.add(mf);
                }

                teamAdapter.notifyDataSetChanged();
                selectAdapter.notifyDataSetChanged();

                // The hint overlay is shown only the first time, since the preference flag is set
                // before the overlay becomes visible.
                if (favoriteItems.size() > 0) {
                    binding.setfavteamSelectLayout.setVisibility(View.VISIBLE);

                    Logger.logError("=== " + AppUtils.getBooleanSharedPreference(SetFavTeamActivity.this, "isFavTeamMark"));

                    if (!AppUtils.getBooleanSharedPreference(SetFavTeamActivity.this, "isFavTeamMark")) {
                        AppUtils.putSharedPreference(SetFavTeamActivity.this, "isFavTeamMark", true);
                        binding.setfavteamMarkLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;

            case R.id.favTeamSelectXbtn: {
                Logger.logError("=== " + selectAdapter.getSelectedPosition());
                // The favorite's destId is read before the favorite is removed below, since
                // removing it first would shift positions and lose the id.
                Logger.logError("===== " + favoriteItems.get(selectAdapter.getSelectedPosition()).getDestId());

                // Walks backward so that removing an index does not skip the next candidate; every
                // team item whose id equals that destId is removed, not only the first.
                for (int i = selectedTeams.size() - 1; i > -1; i--) {
                    Logger.logError("======= " + i);
                    Logger.logError("======= " + selectedTeams.get(i).getId());

                    if (favoriteItems.get(selectAdapter.getSelectedPosition()).getDestId().equals(selectedTeams.get(i).getId())) {
                        selectedTeams.remove(i);
                    }
                }

                // Removes by the position selectAdapter recorded for the X tap, after the matching
                // team items are gone.
                favoriteItems.remove(selectAdapter.getSelectedPosition());
                teamAdapter.notifyDataSetChanged();
                selectAdapter.notifyDataSetChanged();
            }
            break;

            case R.id.setfavteamMarkLayout: {
                binding.setfavteamMarkLayout.setVisibility(View.GONE);
            }
            break;

            case R.id.setfavteamSaveBtn: {

                Logger.logError("========== " + myTeamResultList.size());

                JSONObject param = new JSONObject();
                ArrayList<JSONObject> jsonvalues = new ArrayList<JSONObject>();

                // One object per favorite; for example, destIds "5" and "9", where the saved entry
                // for 9 has isPush "false", give
                // [{"destId":5,"isPush":true},{"destId":9,"isPush":false}].
                for (int j = 0; j < favoriteItems.size(); j++) {
                    JSONObject jobjtype = new JSONObject();
                    try {
                        // If the destId does not parse as an integer, the catch below still adds
                        // the object, with neither destId nor isPush set.
                        jobjtype.put("destId", Integer.parseInt(favoriteItems.get(j).getDestId()));
                        jobjtype.put("isPush", true);
                        // A favorite keeps push off only when a saved team entry with the same
                        // destId has isPush equal to the string "false"; all others are sent with
                        // push on.
                        for (int k = 0; k < myTeamResultList.size(); k++) {
                            if (favoriteItems.get(j).getDestId().equals(myTeamResultList.get(k).getDestId())) {
                                if (myTeamResultList.get(k).getIsPush().equals("false")) {
                                    jobjtype.put("isPush", false);
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    jsonvalues.add(jobjtype);
                }

                JSONArray jab = new JSONArray(jsonvalues);

                String apiUrl = main_url + "/api/v3/favorite/team/";
                Logger.logError("======= connectServerPost() ======= " + apiUrl);

                // Posts the array as the body of one request to /api/v3/favorite/team/, with the
                // outcome going to SetFavTeamResponseListener or SetFavTeamErrorListener.
                JsonBodyObjectRequest jsonBodyRequest = new JsonBodyObjectRequest(apiUrl
                        , new SetFavTeamResponseListener(this)
                        , new SetFavTeamErrorListener(this)
                        , jab);
                jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                GlobalApplication.getRequestQueue().add(jsonBodyRequest);
            }
            break;
        }
    }

    /**
     * Deletes every saved team favorite with one request each, using each entry's own id in the
     * path, and removes it from myTeamResultList at once rather than on response. favoriteItems
     * and selectedTeams are left unchanged.
     */
    public void removeAllLeagueItem() {
        int size = myTeamResultList.size();
        // walk from the end so the remaining indices stay valid
        for (int i = 0; i < size; i++) {
            // Both listeners receive this path rather than the full URL.
            String url = "/favorite/team//" + myTeamResultList.get(size - 1 - i).getId();

            String apiUrl = main_url + "/api/v3" + url;
            Logger.logError("======= connectServerDelete() ======= " + apiUrl);

            AuthDeleteRequest deleteRequest = new AuthDeleteRequest(apiUrl
                    , new FavoriteTeamResponseListener(this, url)
                    , new DeleteFavTeamErrorListener(this, url));
            deleteRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            GlobalApplication.getRequestQueue().add(deleteRequest);

            myTeamResultList.remove(size - 1 - i);
        }
    }
}
