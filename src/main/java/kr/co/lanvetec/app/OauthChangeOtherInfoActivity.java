/*
 * Lets the user change the account email and a favorite-sport purpose. init copies the current
 * purpose, email and ids from the intent, wires the email field, the purpose field and a hidden
 * pick list, then requests the favorite_sport list from main_url through the shared Volley queue.
 * Picking a sport fills the purpose field, stores its id and re-runs updateNextButton, which
 * enables Next only for a valid address plus some change. Next opens a confirmation box, and
 * choosing MODIFY there passes the trimmed email to connectServerPut2, which routes it to the
 * identity server.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;

import app.network.JsonBodyRequest;
import app.network.ResponseHandler;
import app.network.CommonUtils;
import app.network.ActivityResponseListener;
import app.network.OauthChangeErrorListener;
import app.network.OauthChangeOtherInfoEmailWatcher;
import app.network.FavoriteSportRequest;

import text.StringUtils;

import app.adapter.PurposeAdapter;

import java.util.regex.Pattern;

import app.databinding.OauthChangeOtherInfoBinding;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;

public class OauthChangeOtherInfoActivity extends ApplicationActivity implements View.OnClickListener {

    public static final int noResultCode = RESULT_CANCELED;
    public OauthChangeOtherInfoBinding binding;
    public LinearLayout purposeLayout;
    public RecyclerView purposeRecycler;
    public PurposeAdapter purposeAdapter;
    /**
     * Id of the sport picked in the list; 0 until a pick is made.
     */
    public int selectedPurposeId = 0;
    public String accountId;
    public String  userinfoId;
    public String  purpose;
    public String                  email;
    /**
     * Trimmed address read at the moment the change is confirmed.
     */
    public String                                                                newEmail;

    public final void init() {
        purpose = getIntent().getStringExtra("purpose");
        email = getIntent().getStringExtra("email");
        accountId = getIntent().getStringExtra("accountId");
        userinfoId = getIntent().getStringExtra("userinfoId");


        binding.changeprofileBtnNext.setOnClickListener(this);

        // A literal "null" string, in any letter case, is treated as no email.
        if (email.equalsIgnoreCase("null"))
            email = "";

        binding.changeemailEdittext01.setText(email, false);

        binding.changeemailEdittext01.addTextChangedListener(new OauthChangeOtherInfoEmailWatcher(this));

        // TYPE_NULL keeps the keyboard from editing this field, so a tap only opens the purpose
        // list through onClick.
        binding.changeprofileEdittext03.setInputType(InputType.TYPE_NULL);
        binding.changeprofileEdittext03.setOnClickListener(this);

        binding.changeprofilePurposeTitle.setOnClickListener(this);

        purposeLayout = (LinearLayout) findViewById(R.id.changeprofilePurposeLayout);
        purposeRecycler = (RecyclerView) findViewById(R.id.changeprofilePurposeRecycler);
        TextView purposeCancel = (TextView) findViewById(R.id.changeprofilePurposeCancel);
        purposeCancel.setOnClickListener(this);

        purposeAdapter = new PurposeAdapter(this, favoriteList, this);
        purposeRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        purposeRecycler.setAdapter(purposeAdapter);

        String goUrl = main_url + "/api/v3/appconf/favorite_sport";

        Logger.logError("======= connectServer() ======= " + goUrl);

        // The sport list request starts only after the adapter is attached; its reply goes to
        // ActivityResponseListener and failures go to OauthChangeErrorListener for that path.
        FavoriteSportRequest request = new FavoriteSportRequest(goUrl, new ActivityResponseListener(this, 0), new OauthChangeErrorListener(this, "/appconf/favorite_sport", 0));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
        request.setRetryPolicy(retryPolicy);

        GlobalApplication.getRequestQueue().add(request);
    }

    public final void connectServerPut2(String endpoint, JSONObject jsonObject) {
        String goUrl;
        // Email changes go to nid_api and any other endpoint to main_url, both under /api/v3; for
        // example /identity/user/email becomes nid_api + /api/v3/identity/user/email.
        if (endpoint.startsWith("/identity/user/email")) {
            goUrl = nid_api + "/api/v3" + endpoint;
        } else {
            goUrl = main_url + "/api/v3" + endpoint;
        }

        Logger.logError("======= connectServerPut() ======= " + goUrl);

        JsonBodyRequest request = new JsonBodyRequest(goUrl, jsonObject, new ResponseHandler(this, endpoint, 6), new OauthChangeErrorListener(this, endpoint, 1), jsonObject);
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
        request.setRetryPolicy(retryPolicy);

        GlobalApplication.getRequestQueue().add(request);
    }

    public final void updateNextButton() {
        String emailText = CommonUtils.getTrimmedText(binding.changeemailEdittext01);

        if (((!StringUtils.isEmpty(purpose) && !purpose.equals("0")) || (selectedPurposeId != 0)) && !StringUtils.isEmpty(emailText) && Pattern.matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", emailText) && (StringUtils.isEmpty(purpose) || selectedPurposeId != Integer.parseInt(purpose) || !email.equals(emailText))) {
            binding.changeprofileBtnNext.setEnabled(true);
            binding.changeprofileBtnNext.setTextColor(Color.parseColor("#000000"));
            binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
        } else {
            binding.changeprofileBtnNext.setEnabled(false);
            binding.changeprofileBtnNext.setTextColor(Color.parseColor("#595959"));
            binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
        }
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open purpose list and leaves the screen only when the list is
        // hidden.
        if (purposeLayout.getVisibility() == View.VISIBLE) {
            purposeLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.changeprofileEdittext03:
                purposeLayout.setVisibility(View.VISIBLE);
                break;

            // Sets the adapter's selection to its own current position, redraws and scrolls to it,
            // then copies that sport's name and parsed id from favoriteList; the parse throws if
            // the id string is not a number.
            case R.id.purposeLayout:
                Logger.logError("=== " + purposeAdapter.getSelectedPosition());
                purposeAdapter.setSelectedPosition(purposeAdapter.getSelectedPosition());
                purposeAdapter.notifyDataSetChanged();
                purposeRecycler.scrollToPosition(
                        purposeAdapter.getSelectedPosition());

                binding.changeprofileEdittext03.setText(favoriteList.get(purposeAdapter.getSelectedPosition()).getName());
                selectedPurposeId = Integer.parseInt(favoriteList.get(purposeAdapter.getSelectedPosition()).getId());

                purposeLayout.setVisibility(View.GONE);
                updateNextButton();
                break;

            case R.id.changeprofilePurposeCancel:
                purposeLayout.setVisibility(View.GONE);
                break;

            case R.id.changeprofileBtnNext:
                // 111 is the dialog id that onNowDialogClose acts on.
                nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.oauth_change_other_info_title, R.string.oauth_change_other_info_text_03, ButtonAction.CANCEL_MODIFY);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OauthChangeOtherInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_oauth_change_other_info);

        Logger.logError("=== ");

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        setTopmenu(getString(R.string.oauth_change_other_info_title));

        init();
    }

    @Override
    public void onNowDialogClose(int dialogId, DialogChoice choice) {
        // The superclass handles the dialog first, then this switch acts on id 111.
        super.onNowDialogClose(dialogId, choice);

        switch (dialogId) {
            case 111:

                // CANCEL leaves everything as is; only MODIFY sends the change.
                if (choice == DialogChoice.CANCEL) {
                } else if (choice == DialogChoice.MODIFY) {
                    // The trimmed text is kept in newEmail and wrapped as {"email": ...}; a
                    // JSONException would end in a RuntimeException.
                    newEmail = CommonUtils.getTrimmedText(binding.changeemailEdittext01);

                    JSONObject sendJson = new JSONObject();

                    try {
                        sendJson.put("email", newEmail);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    Logger.logError("newEmailStr === " + newEmail);
                    Logger.logError("sendJson === " + sendJson);

                    connectServerPut2("/identity/user/email", sendJson);
                }

                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_profile");
    }
}
