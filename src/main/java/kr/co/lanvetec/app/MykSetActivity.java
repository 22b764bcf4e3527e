/*
 * Lets the user choose up to npmMykUserMaxSetting entries from the inherited mykList, shown in a
 * three-column grid, into selectedItems. The selected entries appear in a bottom strip laid over
 * one placeholder slot per allowed entry. Tapping a grid entry toggles it, the X button removes
 * one, and drag gestures on the strip go to selectAdapter. Saving asks for confirmation with
 * dialog 222 and then posts the whole selection in one request, keeping each entry's existing
 * push-off state. Back and close ask with dialog 111, and every finish sets isWasMykSetAct.
 */
package kr.co.lanvetec.app;

import text.UrlBuilder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.AuthenticatedStringRequest;
import app.network.CommonUtils;
import app.network.MykSetNoOpTouchListener;
import app.network.MykSetResponseListener;
import app.network.MykSetErrorListener;
import app.network.MykSetRequest;
import app.network.MykSetSaveResponseListener;
import app.network.MykSetSaveErrorListener;

import app.adapter.MykSetListAdapter;
import app.adapter.MykSetAdapter;
import app.adapter.MykSetBackgroundAdapter;

import java.util.ArrayList;

import app.databinding.MyksetBinding;

import kr.co.lanvetec.app.data.item.MykItem;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;
import app.billing.ItemTouchHelperCallback;
import app.billing.AppUtils;

import org.json.JSONObject;
import org.json.JSONArray;

public class MykSetActivity extends ApplicationActivity implements View.OnClickListener {
    public MyksetBinding binding;

    public MykSetListAdapter listAdapter;
    public MykSetAdapter selectAdapter;
    public MykSetBackgroundAdapter backgroundAdapter;

    /**
     * Raw lists, so every read casts to MykItem. selectedItems is passed to both listAdapter and
     * selectAdapter, so each change must notify both. Its order is the order that gets saved.
     */
    public final ArrayList selectedItems = new ArrayList<MykItem>();
    /**
     * Holds one placeholder per allowed slot, with ids "0" up to max-1, drawn beneath the
     * selection strip.
     */
    public final ArrayList backgroundItems = new ArrayList<MykItem>();

    /**
     * Stays empty unless the launching intent carries the extra; MykActivity passes "true" or
     * "one".
     */
    public String canChangeFlag = "";

    @Override
    public void finish() {
        // Set before super.finish() so that every exit path, whether the dialog close or a direct
        // finish, records that this screen was visited.
        isWasMykSetAct = true;

        super.finish();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mykset);

        Logger.logError("onCreate() === ");

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Logger.logError("onResume() === ");
    }

    /**
     * Works the same way as MykActivity.connectServer6: the URL is main_url + "/api/v3" + reqUrl,
     * and the 10 s timeout with one default retry allows about 30 s at worst.
     */
    public final void connectServer7(String reqUrl) {

        String url = UrlBuilder.buildUrlWithPath(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", reqUrl);

        Logger.logError("======= connectServer() ======= " + url);

        MykSetRequest stringRequest = new MykSetRequest(
                url, new MykSetResponseListener(this, reqUrl), new MykSetErrorListener(this, reqUrl));

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000, // 10초 동안 타임아웃
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // 기본 재시도 횟수
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // 기본 동작
        ));

        // 요청 큐에 요청 추가
        GlobalApplication.getRequestQueue().add(stringRequest);

    }

    /**
     * position indexes selectedItems. Both adapters are refreshed because the grid also reads
     * selectedItems, and any removal makes the selection savable.
     */
    public final void removeMykItem(int position) {
        CommonUtils.logIntValue("delMykItem() === ", position);

        selectedItems.remove(position);

        selectAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();

        updateSaveButton();
    }

    /**
     * Switches the save button from the grey, disabled look set in init to the black, enabled
     * look. Called after every add or remove.
     */
    public final void updateSaveButton()
    {
        binding.myksetSelectSaveBtn.setTextColor(Color.parseColor("#000000"));
        binding.myksetSelectSaveBtn.setBackground(getDrawable(R.drawable.radius_border_mykset_save_sel));
        binding.myksetSelectSaveBtn.setEnabled(true);
    }

    public final void init() {

        Logger.logError("init() === ");

        Logger.logError("init() canChangeFlag === " + getIntent().getStringExtra("canChangeFlag"));

        if (getIntent().getStringExtra("canChangeFlag") != null) {
            canChangeFlag = getIntent().getStringExtra("canChangeFlag");
        }

        binding.topmenuX.setOnClickListener(this);

        // With a maximum of 3, this shows the mykset_text_02 text, a space, 3, then the
        // mykset_text_03 text.
        binding.myksetText02.setText(getString(R.string.mykset_text_02) + " " + npmMykUserMaxSetting + getString(R.string.mykset_text_03));

        for (int i = 0; i < npmMykUserMaxSetting; ++i) {
            MykItem item = new MykItem();
            item.setId("" + i);

            backgroundItems.add(item);
        }

        // A maximum of 3 gets an 84 dp strip with 24/29 dp side margins; any other value gets 64
        // dp with 16/11 dp. Both grids receive the same params, so the placeholders sit exactly
        // under the selected entries, to the left of the save button.
        if (npmMykUserMaxSetting == 3) {
            binding.myksetSelectLayout.getLayoutParams().height = AppUtils.dpToPx(this, 84);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.LEFT_OF, binding.myksetSelectSaveBtn.getId());
            layoutParams.setMargins(AppUtils.dpToPx(this, 24), 0, AppUtils.dpToPx(this, 29), 0);

            binding.myksetSelectBgRecycler.setLayoutParams(layoutParams);
            binding.myksetSelectRecycler.setLayoutParams(layoutParams);
        } else {
            binding.myksetSelectLayout.getLayoutParams().height = AppUtils.dpToPx(this, 64);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.LEFT_OF, binding.myksetSelectSaveBtn.getId());
            layoutParams.setMargins(AppUtils.dpToPx(this, 16), 0, AppUtils.dpToPx(this, 11), 0);

            binding.myksetSelectBgRecycler.setLayoutParams(layoutParams);
            binding.myksetSelectRecycler.setLayoutParams(layoutParams);
        }

        binding.myksetSelectSaveBtn.setOnClickListener(this);

        listAdapter = new MykSetListAdapter(this, mykList, selectedItems, this);
        selectAdapter = new MykSetAdapter(this, selectedItems, this);
        backgroundAdapter = new MykSetBackgroundAdapter(this, backgroundItems, this);

        // Touch gestures on the selection strip go to selectAdapter through
        // ItemTouchHelperCallback; only that recycler gets the helper.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(selectAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback); // ItemTouchHelper 생성
        touchHelper.attachToRecyclerView(binding.myksetSelectRecycler); // RecyclerView에 연결

        binding.myksetListRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.myksetListRecycler.setAdapter(listAdapter);

        // Using the maximum as the span count gives each slot its own column, so the placeholder
        // grid and the selection grid line up cell for cell.
        binding.myksetSelectBgRecycler.setLayoutManager(new GridLayoutManager(this, npmMykUserMaxSetting));
        binding.myksetSelectBgRecycler.setAdapter(backgroundAdapter);

        binding.myksetSelectRecycler.setLayoutManager(new GridLayoutManager(this, npmMykUserMaxSetting));
        binding.myksetSelectRecycler.setAdapter(selectAdapter);

        binding.myksetSelectLayout.setOnTouchListener(new MykSetNoOpTouchListener());

        // The save button starts disabled and is enabled only by updateSaveButton after the first
        // change.
        binding.myksetSelectSaveBtn.setTextColor(Color.parseColor("#595959"));
        binding.myksetSelectSaveBtn.setBackground(getDrawable(R.drawable.radius_border_mykset_save));
        binding.myksetSelectSaveBtn.setEnabled(false);

        // The fetch is queued only after every adapter and layout is in place; Volley delivers the
        // response later on the main thread.
        connectServer7("/favorite/list/korean");
    }

    @Override
    public void onBackPressed() {
        // Back does not finish immediately; dialog 111 finishes the screen only when the answer is
        // CLOSE.
        nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.mykset_title, R.string.mykset_popup_msg_02, ButtonAction.CLOSE_CONTINUE);
    }

    @Override
    public void onClick(View v) {
        Logger.logError("onClick() === ");

        switch (v.getId()) {
            // A tapped entry that is already selected with isSeeXBtn "true" is removed. Otherwise
            // it is added if it is absent and there is room. For example, with a maximum of 3 and
            // three entries selected, tapping a fourth shows a toast starting with "3". A selected
            // entry whose isSeeXBtn is not "true" is neither removed nor added again.
            case R.id.myksetListLayout: // 상단 아이템 클릭

                boolean isRemoved = false;
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (((MykItem) selectedItems.get(i)).getId().equals(mykList.get(listAdapter.getSelectedPosition()).getId())) {
                        if (((MykItem) selectedItems.get(i)).getIsSeeXBtn() != null && ((MykItem) selectedItems.get(i)).getIsSeeXBtn().equals("true")) {

                            removeMykItem(i);

                            isRemoved = true;

                            break;
                        }
                    }
                }

                if (!isRemoved) {

                    Logger.logError("addMykItem() === " + listAdapter.getSelectedPosition());

                    binding.myksetSelectLayout.setVisibility(View.VISIBLE);

                    boolean isAdded = true;
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (((MykItem) selectedItems.get(i)).getId().equals(mykList.get(listAdapter.getSelectedPosition()).getId())) {
                            isAdded = false;
                            break;
                        }
                    }

                    if (isAdded) {
                        if (selectedItems.size() < npmMykUserMaxSetting) {
                            MykItem addMykItem = mykList.get(listAdapter.getSelectedPosition());
                            // The item added is the same object held in mykList, so setting
                            // isSeeXBtn here also marks the grid's entry.
                            addMykItem.setIsSeeXBtn("true");
                            selectedItems.add(addMykItem);

                            selectAdapter.notifyDataSetChanged();
                            listAdapter.notifyDataSetChanged();

                            updateSaveButton();

                        } else {
                            showToast(npmMykUserMaxSetting + getString(R.string.mykset_toast_01), Toast.LENGTH_LONG);
                        }
                    }

                    Logger.logError("addMykItem().size === " + selectedItems.size());
                }

                break;

            case R.id.myksetSelectXbtn: // 하단 선택리스트 X버튼

                // The index comes from the position that selectAdapter recorded for the tapped X
                // button.
                removeMykItem(selectAdapter.getSelectedPosition());

                break;

            case R.id.topmenuX:

                onBackPressed();

                break;

            case R.id.myksetSelectSaveBtn:
                nowMessageDlg = MessageBox.showMessageBox(this, this, 222, R.string.mykset_title, R.string.mykset_popup_msg_01, ButtonAction.CLOSE_SAVE);

                break;
        }
    }

    @Override
    public void onNowDialogClose(int RequestId, DialogChoice answer) {
        // The base handling runs first, then the request ids specific to this screen.
        super.onNowDialogClose(RequestId, answer);

        switch (RequestId) {
            case 111:
                if (answer == DialogChoice.CLOSE) {
                    finish();
                }
                break;

            case 222:

                if (answer == DialogChoice.SAVE) {

                    JSONObject sendJson = new JSONObject();
                    ArrayList sendArray = new ArrayList();

                    // Each selected entry becomes an object with an integer destId, in strip
                    // order. isPush is true unless a matching entry in mykSelectedOffedList has
                    // isPush "false". For example, ids 5 and 8, with 8 switched off, give
                    // [{destId:5,isPush:true},{destId:8,isPush:false}].
                    for (int i = 0; i < selectedItems.size(); i++) {
                        sendJson = new JSONObject();
                        try {
                            sendJson.put("destId", Integer.parseInt(((MykItem) selectedItems.get(i)).getId()));

                            sendJson.put("isPush", true);

                            for (int j = 0; j < mykSelectedOffedList.size(); j++) {
                                if (mykSelectedOffedList.get(j).getId().equals(((MykItem) selectedItems.get(i)).getId())) {
                                    if (mykSelectedOffedList.get(j).getIsPush().equals("false")) {
                                        sendJson.put("isPush", false);
                                        break;
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        sendArray.add(sendJson);
                    }

                    // Each JSONObject is wrapped into the array body; an empty selection sends [].
                    JSONArray body = new JSONArray(sendArray);

                    // The whole selection goes in one request to a fixed path, unlike the
                    // per-index posts that MykActivity sends for push toggles.
                    String url = UrlBuilder.buildUrl(new StringBuilder(), ApplicationActivity.main_url, "/api/v3/favorite/korean");

                    Logger.logError("======= connectServerPost() ======= " + url);

                    Request<String> stringRequest = new AuthenticatedStringRequest(
                            url, new MykSetSaveResponseListener(this), new MykSetSaveErrorListener(this), body);

                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                            10000, // 10초 동안 타임아웃
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, // 기본 재시도 횟수
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT // 기본 동작
                    ));

                    // 요청 큐에 요청 추가
                    GlobalApplication.getRequestQueue().add(stringRequest);
                }

                break;
        }
    }

}
