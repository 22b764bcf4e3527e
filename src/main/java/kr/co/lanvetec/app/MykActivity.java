/*
 * Lists the inherited mykSelectedOffedList and lets the user toggle push for each entry. onResume
 * shows the loading overlay and fetches "/favorite/list/korean" on every resume. The toolbar plus
 * button and the empty-state layout fetch "/user/sub/scope" instead, and each fetch passes its
 * path to its listeners. Answers from those flows arrive in onNowDialogClose, which either repeats
 * the scope fetch or opens MykSetActivity with a canChangeFlag of "true" or "one". A push toggle
 * posts JSON to a path built from the item's index in mykSelectedList.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.MykLottieShowRunnable;
import app.network.MykLottieHideRunnable;
import app.network.MykResponseListener;
import app.network.MykErrorListener;
import app.network.MykRequest;
import app.network.MykPushResponseListener;
import app.network.MykPushErrorListener;
import app.network.MykPushRequest;

import app.adapter.MykListAdapter;

import app.databinding.ActivityMykBinding;

import kr.co.lanvetec.app.data.item.UserSubItem;

import app.dialog.DialogChoice;

import app.billing.Logger;

import org.json.JSONObject;

public class MykActivity extends ApplicationActivity implements View.OnClickListener {
    public ActivityMykBinding binding;
    public MykListAdapter adapter;

    public UserSubItem userSubItem;
    public boolean reloadPending = false;

    /**
     * The data-binding content view must be set before init runs, because init reads views through
     * binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_myk);

        Logger.logError("onCreate() === ");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTopmenu(getString(R.string.myk_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Logger.logError("onResume() === ");

        startLoading();
        // Running the fetch on every resume, not only in onCreate, refreshes the list when the
        // user returns, for example from MykSetActivity.
        connectServer6("/favorite/list/korean");
    }

    /**
     * The request goes to main_url + "/api/v3" + reqUrl, and reqUrl is also handed to both
     * listeners so they can tell which call answered. Volley's defaults allow one retry with a
     * backoff of 1.0, so the timeout is 10 s, then 20 s on the retry, about 30 s at worst.
     */
    public final void connectServer6(String reqUrl) {

        String url = UrlBuilder.buildUrlWithPath(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", reqUrl);

        Logger.logError("======= connectServer() ======= " + url);

        MykRequest stringRequest = new MykRequest(
                url, new MykResponseListener(this, reqUrl), new MykErrorListener(this, reqUrl));

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000, // 10초 동안 타임아웃
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // 기본 재시도 횟수
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // 기본 동작
        ));

        // 요청 큐에 요청 추가
        GlobalApplication.getRequestQueue().add(stringRequest);

    }

    public final void init() {

        Logger.logError("init() === ");

        binding.toolbarTitlePlus.setOnClickListener(this);
        binding.mykEmptyLayout.setOnClickListener(this);

        // This activity is passed as the adapter's click listener, so row clicks, including
        // mykListPush, arrive in onClick.
        adapter = new MykListAdapter(this, mykSelectedOffedList, this);
        binding.mykListRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.mykListRecycler.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        JSONObject sendJson;

        switch (v.getId()) {
            case R.id.toolbarTitlePlus:
            case R.id.mykEmptyLayout:

                startLoading();
                connectServer6("/user/sub/scope");
                break;

            case R.id.mykListPush:

                Logger.logError("=== " + adapter.getSelectedPosition());
                // Relies on the adapter having recorded the clicked row as its selected position
                // before it dispatches the click.
                String isPush = mykSelectedOffedList.get(adapter.getSelectedPosition()).getIsPush();

                sendJson = new JSONObject();

                try {
                    sendJson.put("destId", Integer.parseInt(mykSelectedOffedList.get(adapter.getSelectedPosition()).getId()));
                    // The string sent is the opposite of the current value: "true" becomes
                    // "false", and any other value, including "false", becomes "true".
                    if (isPush.equals("true")) {
                        sendJson.put("isPush", "false");
                    } else {
                        sendJson.put("isPush", "true");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Logger.logError("sendJson === " + sendJson.toString());

                // The path index is the item's position in mykSelectedList, not its row in the
                // displayed list. For example, an id matching mykSelectedList[2] posts to
                // "/favorite/korean/" with 2 appended. Only the first match sends, and no match
                // sends nothing.
                for (int i = 0; i <mykSelectedList.size(); i++) {

                    if (mykSelectedList.get(i).getId().equals(mykSelectedOffedList.get(adapter.getSelectedPosition()).getId())) {

                        String reqUrl = UrlBuilder.appendIndex("/favorite/korean/", i);

                        String url = UrlBuilder.buildUrlWithPath(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", reqUrl);

                        Logger.logError("======= connectServerPost() ======= " + url);

                        Request<JSONObject> jsonRequest = new MykPushRequest(
                                url, sendJson, new MykPushResponseListener(this, reqUrl), new MykPushErrorListener(this, reqUrl));

                        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                                10000, // 10초 동안 타임아웃
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // 기본 재시도 횟수
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // 기본 동작
                                ));
                        // 요청 큐에 요청 추가
                        GlobalApplication.getRequestQueue().add(jsonRequest);

                        break;
                    }
                }

                break;
        }
    }

    @Override
    public void onNowDialogClose(int RequestId, DialogChoice answer) {
        Intent myksetIntent;

        // 210 repeats the scope fetch only when the answer is SETTING2. 111 and 112 open
        // MykSetActivity whatever the answer was, differing only in canChangeFlag.
        switch (RequestId) {
            case 210:
                if (answer == DialogChoice.SETTING2) {
                    reloadPending = true;
                    startLoading();
                    connectServer6("/user/sub/scope");
                }
                break;
            case 111:
                myksetIntent = new Intent(this, MykSetActivity.class);
                myksetIntent.putExtra("canChangeFlag", "true");
                startActivity(myksetIntent);
                break;
            case 112:
                myksetIntent = new Intent(this, MykSetActivity.class);
                myksetIntent.putExtra("canChangeFlag", "one");
                startActivity(myksetIntent);
                break;
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole window until stopLoading clears it. Each
     * startLoading must therefore be matched by a stopLoading on every outcome, or the screen
     * stays unresponsive.
     */
    public void startLoading() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.playAnimation();

        runOnUiThread(new MykLottieShowRunnable(this));

    }

    public void stopLoading() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.cancelAnimation();

        runOnUiThread(new MykLottieHideRunnable(this));

    }

}
