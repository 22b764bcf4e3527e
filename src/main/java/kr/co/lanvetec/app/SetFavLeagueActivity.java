/*
 * Lets the user pick up to five favorite leagues from a four-column grid and saves them to the
 * server. onResume fetches the saved league favorites each time the screen is shown. The two
 * adapters share the selectedTeams list, so every edit to it is followed by notifyDataSetChanged
 * on both. Taps from both grids arrive in onClick, which reads the tapped position back from the
 * adapter that was given this activity as its listener. Saving posts the whole selection as one
 * JSON array, while removeLeagueItem, removeAllLeagueItem and deleteFavorite send one DELETE per
 * saved favorite.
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

import com.android.volley.DefaultRetryPolicy;

import app.adapter.FavLeagueAdapter;
import app.adapter.FavLeagueDetailAdapter;

import app.billing.AppUtils;
import app.billing.ItemTouchHelperCallback;
import app.billing.Logger;

import app.databinding.ActivitySetFavLeagueBinding;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.network.ConsumeTouchListener;
import app.network.DeleteStringRequest;
import app.network.FavLeagueErrorListener;
import app.network.DeleteFavLeagueErrorListener;
import app.network.FavLeagueResponseListener;
import app.network.DeleteFavLeagueResponseListener;
import app.network.AuthStringRequestWithHeaders;
import app.network.SetFavLeagueRequest;
import app.network.SetFavLeagueErrorListener;
import app.network.SetFavLeagueResponseListener;
import app.network.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kr.co.lanvetec.app.data.item.FavLeagueItem;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;

public class SetFavLeagueActivity extends ApplicationActivity implements View.OnClickListener {

    public ActivitySetFavLeagueBinding binding;
    public FavLeagueDetailAdapter leagueAdapter;
    public FavLeagueAdapter selectAdapter;

    /**
     * Leagues currently picked, in tap order, and capped at five by the favLeagueLayout branch of
     * onClick. Both adapters hold this same list object, so it is final and is only edited in
     * place.
     */
    public final ArrayList<FavLeagueItem> selectedTeams = new ArrayList<FavLeagueItem>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setfavleague);

        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.setfavleague_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_myleague");

        // Runs on every resume, not only after creation, so returning to the screen requests the
        // saved favorites again; the result is handled by the listener objects that are given this
        // activity.
        String apiUrl = main_url + "/api/v3/favorite/list/league";
        Logger.logError("======= connectServer() ======= " + apiUrl);

        AuthStringRequestWithHeaders authRequest = new AuthStringRequestWithHeaders(apiUrl
                , new FavLeagueResponseListener(this)
                , new SetFavLeagueErrorListener(this));
        // Ten-second initial timeout with one retry; Volley grows the timeout by timeout × 1.0, so
        // the retry waits up to 20 s.
        authRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(authRequest);
    }

    public final void init() {
        binding.setfavleaugeSaveBtn.setOnClickListener(this);
        binding.setfavleaugeMarkLayout.setOnClickListener(this);

        SpannableString favTeamMsg = new SpannableString(getString(R.string.setfavleague_popup_mark));
        // Colors characters 0 to 3 of the hint text, so the string resource must be at least four
        // characters long or setSpan rejects the range.
        favTeamMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#12ffcc")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.setfavleaugeMarkText.setText(favTeamMsg);

        // Both adapters receive selectedTeams: the league grid reads it next to leagueList
        // (inherited, not declared here), the lower panel displays it, and both report taps to
        // this activity.
        leagueAdapter = new FavLeagueDetailAdapter(this, leagueList, selectedTeams, this);
        selectAdapter = new FavLeagueAdapter(this, selectedTeams, this);

        // Touch gestures on the selected-league panel go through ItemTouchHelperCallback wrapping
        // selectAdapter; the save request is later built in selectedTeams order.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(selectAdapter));
        touchHelper.attachToRecyclerView(binding.setfavleagueSelectRecycler);

        binding.setfavleagueDetailRecycler.setHasFixedSize(true);
        binding.setfavleagueDetailRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.setfavleagueDetailRecycler.setAdapter(leagueAdapter);

        binding.setfavleagueSelectRecycler.setHasFixedSize(true);
        // Five columns match the five-item cap, so a full selection fits in one row.
        binding.setfavleagueSelectRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.setfavleagueSelectRecycler.setAdapter(selectAdapter);

        binding.setfavleagueSelectLayout.setOnTouchListener(new ConsumeTouchListener());
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it opens a confirm dialog with request code
        // 111, whose answer arrives in onNowDialogClose.
        nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.setfavleague_popup_title, R.string.setfavleague_popup_msg, ButtonAction.CONTINUE_CLOSE);
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice choise) {
        super.onNowDialogClose(requestCode, choise);

        // Only a CLOSE answer to the 111 dialog finishes the activity; any other choice keeps the
        // screen open with its current selection.
        if(requestCode == 111) {
            if(choise == DialogChoice.CLOSE) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setfavleaugeSaveBtn: {

                Logger.logError("========== " + myLeagueResultList.size());

                JSONObject param = new JSONObject();
                ArrayList<JSONObject> jsonvalues = new ArrayList<JSONObject>();

                // Builds one object per selected league; for example, ids "3" and "7" with a saved
                // entry for 7 whose isPush is "false" give
                // [{"destId":3,"isPush":true},{"destId":7,"isPush":false}].
                for (int j = 0; j < selectedTeams.size(); j++) {
                    JSONObject jobjtype = new JSONObject();
                    try {
                        // Ids are held as strings and sent as integers; if parsing fails, the
                        // catch below still lets the object be added, with neither destId nor
                        // isPush set.
                        jobjtype.put("destId", Integer.parseInt(selectedTeams.get(j).getId()));
                        jobjtype.put("isPush", true);
                        // New picks default to push on; a league keeps push off only when a saved
                        // entry with the same destId has isPush equal to the string "false".
                        for (int k = 0; k < myLeagueResultList.size(); k++) {
                            if(selectedTeams.get(j).getId().equals((myLeagueResultList.get(k).getDestId()))) {
                                if (myLeagueResultList.get(k).getIsPush().equals("false")) {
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

                String apiUrl = main_url + "/api/v3/favorite/league";
                Logger.logError("======= connectServerPost() ======= " + apiUrl);

                // The array is posted as the body of a single request, with the outcome going to
                // SetFavLeagueResponseListener or FavLeagueErrorListener.
                SetFavLeagueRequest jsonBodyRequest = new SetFavLeagueRequest(apiUrl
                        , new SetFavLeagueResponseListener(this)
                        , new FavLeagueErrorListener(this)
                        , jab);
                jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                GlobalApplication.getRequestQueue().add(jsonBodyRequest);
            }
            break;

            case R.id.favLeagueSelectXbtn: {
                Logger.logError("=== " + selectedTeams.size());
                Logger.logError("=== " + selectAdapter.getSelectedPosition());

                // Removes by the position selectAdapter recorded for the X tap; both adapters are
                // refreshed because both draw from selectedTeams.
                selectedTeams.remove(selectAdapter.getSelectedPosition());
                leagueAdapter.notifyDataSetChanged();
                selectAdapter.notifyDataSetChanged();
            }
            break;

            case R.id.favLeagueLayout: {

                // The tapped league is looked up through leagueAdapter.getSelectedPosition(), the
                // same index every time below.
                boolean isContains = false;

                if (selectedTeams.size() != 0) {
                    // a tapped league that is already selected gets deselected
                    for (int j = 0; j < selectedTeams.size(); j++) {
                        if (leagueList.get(leagueAdapter.getSelectedPosition()).getId().equals(selectedTeams.get(j).getId())) {
                            selectedTeams.remove(j);
                            isContains = true;
                            break;
                        }
                    }

                    if (!isContains) {
                        Logger.logError("add === " + leagueList.get(leagueAdapter.getSelectedPosition()));
                        // Cap of five: with five picked, tapping a sixth league shows a toast and
                        // changes nothing, while tapping one of the five still removes it in the
                        // loop above.
                        if (selectedTeams.size() < 5) {
                            selectedTeams.add(leagueList.get(leagueAdapter.getSelectedPosition()));
                        } else {
                            showToast(getString(R.string.setfavleague_toast_msg), Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    // With nothing selected there is nothing to deselect and the cap cannot be
                    // reached, so the league is added without the search.
                    selectedTeams.add(leagueList.get(leagueAdapter.getSelectedPosition()));
                }

                leagueAdapter.notifyDataSetChanged();
                selectAdapter.notifyDataSetChanged();

                if (selectedTeams.size() > 0) {
                    binding.setfavleagueSelectLayout.setVisibility(View.VISIBLE);
                    // Raises the selected list above its siblings so the newly shown panel is
                    // drawn on top.
                    binding.setfavleagueSelectRecycler.bringToFront();

                    Logger.logError("=== " + AppUtils.getBooleanSharedPreference(SetFavLeagueActivity.this, "isFavLeagueMark"));

                    // The hint overlay appears only the first time a league is picked; the
                    // preference flag is set before it is shown, so later picks and later visits
                    // skip it, and tapping the overlay hides it.
                    if (!AppUtils.getBooleanSharedPreference(SetFavLeagueActivity.this, "isFavLeagueMark")) {
                        AppUtils.putSharedPreference(SetFavLeagueActivity.this, "isFavLeagueMark", true);
                        binding.setfavleaugeMarkLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;

            case R.id.setfavleaugeMarkLayout: {
                binding.setfavleaugeMarkLayout.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * Finds the first saved favorite whose destId equals the league at position, deletes it on the
     * server by the saved entry's own id rather than the league id, and drops it from both
     * myLeagueResultList and selectedTeams. With no match, nothing is sent or changed.
     */
    public void removeLeagueItem(int position) {
        CommonUtils.logIntValue("=== ", position);

        for (int j = 0; j < myLeagueResultList.size(); j++) {
            if (myLeagueResultList.get(j).getDestId().equals(leagueList.get(position).getId())) {
                deleteFavorite("/favorite/league/" + myLeagueResultList.get(j).getId());

                myLeagueResultList.remove(j);
                // Removes the selected entry with the same league id, since the two lists may be
                // in different orders.
                for (int k = 0; k < selectedTeams.size(); k++) {
                    if (selectedTeams.get(k).getId().equals(leagueList.get(position).getId())) {
                        selectedTeams.remove(k);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Sends one DELETE per saved league favorite and empties myLeagueResultList at once, without
     * waiting for the responses; with size 3 the indices visited are 2, 1, 0.
     */
    public void removeAllLeagueItem() {
        int size = myLeagueResultList.size();
        // walk from the end so the remaining indices stay valid
        for (int i = 0; i < size; i++) {
            deleteFavorite("/favorite/league/" + myLeagueResultList.get(size - 1 - i).getId());
            myLeagueResultList.remove(size - 1 - i);
        }
    }

    /**
     * url is a path below /api/v3, such as "/favorite/league/12", and both listeners receive that
     * same path along with this activity.
     */
    public final void deleteFavorite(String url) {
        String apiUrl = main_url + "/api/v3" + url;
        Logger.logError("======= connectServerDelete() ======= " + apiUrl);

        DeleteStringRequest deleteRequest = new DeleteStringRequest(apiUrl
                , new DeleteFavLeagueResponseListener(this, url)
                , new DeleteFavLeagueErrorListener(this, url));
        deleteRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(deleteRequest);
    }
}
