/*
 * Lets a user who signed in through OAuth confirm or change their email and pick a favorite sport,
 * then sends the email to the server in a PUT. onCreate binds the layout and then calls init,
 * which reads the original values from the launching intent, wires the click listeners and asks
 * the server for the sport list. Sports are picked in an overlay list backed by the inherited
 * favoriteList, and each pick re-runs updateNextButtonState, which enables Next only for a valid
 * email plus a real change. Next opens a confirmation dialog with code 111, and its REGISTRATION
 * choice leads to connectServerPut3.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.android.volley.Request;

import app.network.ResponseHandler;
import app.network.OauthRegistrationErrorListener;
import app.network.CommonUtils;
import app.network.EmailTextWatcher;
import app.network.StringServerRequest;
import app.network.ActivityResponseListener;
import app.network.OauthRegistrationPutRequest;

import text.StringUtils;

import app.adapter.PurposeAdapter;

import java.util.regex.Pattern;

import app.databinding.ActivityOauthRegistrationOtherInfoBinding;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;

public class OauthRegistrationOtherInfoActivity extends ApplicationActivity implements View.OnClickListener {

    public ActivityOauthRegistrationOtherInfoBinding binding;

    public static final int DEFAULT_CODE = 0;
    /**
     * Original purpose id as received in the intent, kept as a string; updateNextButtonState
     * parses it to compare with selectedPurposeId.
     */
    public String purpose;
    /**
     * newEmail is assigned only when the dialog is confirmed; updateNextButtonState declares its
     * own local of the same name instead of using this field.
     */
    public String userinfoId, email, accountId, newEmail;
    public LinearLayout purposeLayout;
    public RecyclerView purposeRecycler;
    public PurposeAdapter purposeAdapter;
    /**
     * Zero means no sport has been picked on this screen yet; the purpose gate and the change test
     * both rely on that.
     */
    public int selectedPurposeId = 0;

    /**
     * Must run after binding is set in onCreate, because every binding access below would
     * otherwise fail.
     */
    public final void init() {
        purpose = getIntent().getStringExtra("purpose");
        email = getIntent().getStringExtra("email");
        accountId = getIntent().getStringExtra("accountId");
        userinfoId = getIntent().getStringExtra("userinfoId");


        binding.changeprofileBtnCancel.setPaintFlags(binding.changeprofileBtnCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.changeprofileBtnNext.setOnClickListener(this);
        binding.changeprofileBtnCancel.setOnClickListener(this);


        // The intent can carry the literal text "null"; turning it into "" makes the field start
        // empty and lets the later equals check compare against a real empty value.
        if (email.equalsIgnoreCase("null")) {
            email = "";
        }
        binding.changeemailEdittext01.setText(email, false);
        binding.changeemailEdittext01.addTextChangedListener(new EmailTextWatcher(this));

        // TYPE_NULL keeps the soft keyboard from opening, so the field behaves like a button that
        // opens the purpose overlay through onClick.
        binding.changeprofileEdittext03.setInputType(InputType.TYPE_NULL);
        binding.changeprofileEdittext03.setOnClickListener(this);
        binding.changeprofilePurposeTitle.setOnClickListener(this);
        purposeLayout = (LinearLayout) findViewById(R.id.changeprofilePurposeLayout);
        purposeRecycler = (RecyclerView) findViewById(R.id.changeprofilePurposeRecycler);
        TextView purposeCancel = (TextView) findViewById(R.id.changeprofilePurposeCancel);
        purposeCancel.setOnClickListener(this);
        // The activity is handed to the adapter as its click listener; onClick's purposeLayout
        // case reads the adapter's selected position.
        purposeAdapter = new PurposeAdapter(this, favoriteList, this);
        purposeRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        purposeRecycler.setAdapter(purposeAdapter);

        String url = main_url + "/api/v3/appconf/favorite_sport";
        Logger.logError("======= connectServer() ======= " + url);
        Request<String> connectRequest = new StringServerRequest(url
                , new ActivityResponseListener(this, 2)
                , new OauthRegistrationErrorListener(this, "/appconf/favorite_sport", 0));
        // Volley policy: a 10 second timeout, at most one retry, and a backoff multiplier of 1 so
        // the retry also waits 10 seconds.
        connectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(connectRequest);


    }

    public final void updateNextButtonState() {
        String newEmail = CommonUtils.getTrimmedText(binding.changeemailEdittext01);
        if (!StringUtils.isEmpty(newEmail)) {
            if (!Pattern.matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", newEmail)) {
                binding.changeemailUnder01.setVisibility(View.VISIBLE);
                binding.changeemailUnder01.setText(getString(R.string.oauth_registration_other_text_03));
            } else {
                binding.changeemailUnder01.setVisibility(View.INVISIBLE);
            }
        } else {
            // An empty field shows a different message from a malformed one.
            binding.changeemailUnder01.setVisibility(View.VISIBLE);
            binding.changeemailUnder01.setText(getString(R.string.oauth_registration_other_text_02));
        }

        // A purpose must exist either from the intent (not empty and not "0") or from a pick on
        // this screen; otherwise Next stays disabled whatever the email holds.
        if ((!StringUtils.isEmpty(purpose) && !purpose.equals("0")) || selectedPurposeId != 0) {
            if (!StringUtils.isEmpty(newEmail) && (Pattern.matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", newEmail))) {
                // 수정된 값이 있으면 버튼 활성화
                if ((StringUtils.isEmpty(purpose) && selectedPurposeId != 0)
                        || selectedPurposeId != Integer.parseInt(purpose)
                        || !email.equals(newEmail)) {
                    binding.changeprofileBtnNext.setEnabled(true);
                    binding.changeprofileBtnNext.setTextColor(Color.parseColor("#000000"));
                    binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
                } else {
                    // Reached when nothing changed. Example: purpose "5", a pick with id 5 and the
                    // original email give three false tests, so Next is disabled; picking id 7 or
                    // editing the email enables it.
                    binding.changeprofileBtnNext.setEnabled(false);
                    binding.changeprofileBtnNext.setTextColor(Color.parseColor("#595959"));
                    binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
                }
            } else {
                binding.changeprofileBtnNext.setEnabled(false);
                binding.changeprofileBtnNext.setTextColor(Color.parseColor("#595959"));
                binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
            }
        } else {
            binding.changeprofileBtnNext.setEnabled(false);
            binding.changeprofileBtnNext.setTextColor(Color.parseColor("#595959"));
            binding.changeprofileBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
        }
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice dchoice) {
        super.onNowDialogClose(requestCode, dchoice);
        // 111 is the code the Next button passes to its confirmation dialog, so only that dialog's
        // answer can send the email.
        if (requestCode == 111) {
            if (dchoice != DialogChoice.CANCEL) {
                if (dchoice == DialogChoice.REGISTRATION) {
                    newEmail = CommonUtils.getTrimmedText(binding.changeemailEdittext01);

                    JSONObject sendJson = new JSONObject();
                    try {
                        sendJson.put("email", newEmail);
                    } catch (JSONException e) {
                        // put only fails for keys or values JSON rejects, so the checked exception
                        // is turned into an unchecked one.
                        throw new RuntimeException(e);
                    }

                    Logger.logError("newEmailStr === " + newEmail);
                    Logger.logError("sendJson === " + sendJson);

                    connectServerPut3("/identity/user/email", sendJson);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses an open purpose overlay and leaves the screen only when the overlay
        // is hidden.
        if (purposeLayout.getVisibility() == View.VISIBLE) {
            purposeLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oauth_registration_other_info);
        Logger.logError("=== ");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.oauth_registration_other_info_title));

        init();
    }

    // callback
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeprofileBtnCancel:
                // Cancelling here signs the user out instead of just closing the screen.
                logoutResultset();
                break;
            case R.id.changeprofilePurposeCancel:
                purposeLayout.setVisibility(View.GONE);
                break;
            case R.id.purposeLayout:
                Logger.logError("=== " + purposeAdapter.getSelectedPosition());
                // Re-applies the adapter's own current selection and redraws the list so the
                // chosen row is marked before the overlay closes.
                purposeAdapter.setSelectedPosition(purposeAdapter.getSelectedPosition());
                purposeAdapter.notifyDataSetChanged();
                purposeRecycler.scrollToPosition(purposeAdapter.getSelectedPosition());
                binding.changeprofileEdittext03.setText(favoriteList.get(purposeAdapter.getSelectedPosition()).getName());
                // Integer.parseInt throws NumberFormatException if the item's id is not numeric.
                selectedPurposeId = Integer.parseInt(favoriteList.get(purposeAdapter.getSelectedPosition()).getId());
                purposeLayout.setVisibility(View.GONE);

                updateNextButtonState();

                break;
            case R.id.changeprofileEdittext03:
                purposeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.changeprofileBtnNext:

                // Only opens the confirmation; the PUT happens later in onNowDialogClose when the
                // REGISTRATION choice comes back with code 111.
                nowMessageDlg = MessageBox.showMessageBox(OauthRegistrationOtherInfoActivity.this
                        , OauthRegistrationOtherInfoActivity.this, 111, R.string.oauth_registration_other_text_07
                        , R.string.oauth_registration_other_text_06, ButtonAction.CANCEL_REGISTRATION);

                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_profile");

    }

    /**
     * Picks the host by path: "/identity/user/email" goes to nid_api +
     * "/api/v3/identity/user/email", and any other path such as "/appconf/x" goes to main_url +
     * "/api/v3/appconf/x".
     */
    public final void connectServerPut3(String subUrl, JSONObject param) {
        String url = "";

        if (subUrl.startsWith("/identity/user/email")) {
            url = nid_api + "/api/v3" + subUrl;
        } else {
            url = main_url + "/api/v3" + subUrl;
        }

        Logger.logError("======= connectServerPut() ======= " + url);
        // subUrl is given to both listeners so the shared handlers can tell which call answered,
        // with 10 and 1 selecting their handling paths.
        Request<JSONObject> connectRequest = new OauthRegistrationPutRequest(url
                , param
                , new ResponseHandler(this, subUrl
                , 10)
                , new OauthRegistrationErrorListener(this, subUrl
                , 1), param);
        connectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        GlobalApplication.getRequestQueue().add(connectRequest);

    }
}
