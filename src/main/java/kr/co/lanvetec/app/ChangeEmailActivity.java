/*
 * Lets the user type a new email address and send it to the server after confirming in a dialog.
 * The next button opens dialog 111 with Cancel and Change choices, and choosing Change reads the
 * trimmed field text, Base64-encodes its UTF-8 bytes under the "email" key, and queues an
 * AuthenticatedJsonRequest to the change/contact endpoint for ApplicationActivity.userId. The
 * response and error listeners receive this activity and the endpoint path.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.AuthenticatedJsonRequest;
import app.network.ChangeEmailErrorListener;
import app.network.ChangeEmailResponseListener;
import app.network.ChangeEmailTextWatcher;
import app.network.CommonUtils;

import java.io.UnsupportedEncodingException;

import app.databinding.ChangeEmailBinding;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;

public class ChangeEmailActivity extends ApplicationActivity implements View.OnClickListener {
    public ChangeEmailBinding binding;

    /**
     * Taken from the "email" extra in init.
     */
    public String useremmail;
    /**
     * The address that is actually sent, read from the edit field at the moment Change is chosen.
     */
    public String useremmail_back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changeemail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTopmenu(getString(R.string.changeemail_title));

        init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        GlobalApplication gApp = GlobalApplication.getGlobalApplicationContext();
        gApp.setCurrentScreen(this, "my_update_email");
    }

    @Override
    public void onNowDialogClose(int titleid, DialogChoice dialogChoice) {
        super.onNowDialogClose(titleid, dialogChoice);

        // Cancel on dialog 111 only closes the dialog; nothing is sent.
        if (titleid == 111) {
            if (dialogChoice == DialogChoice.CANCEL) {

            }
            else if (dialogChoice == DialogChoice.CHANGE) {
                useremmail_back = CommonUtils.getTrimmedText(binding.changeemailEdittext01);
                JSONObject sendJson2 = new JSONObject();
                // If encoding fails, the exception is printed and the JSON object stays empty, but
                // the request is still queued.
                try {
                    try {
                        sendJson2.put("email", Base64.encodeToString(useremmail_back.getBytes("UTF-8"), Base64.NO_WRAP));
                    }
                    catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.logError("userid === " + ApplicationActivity.userId + "sendJson2 === " + sendJson2.toString());

                // The relative path is built once and passed to both listeners as well as used in
                // the full URL under main_url plus /api/v3.
                String final_url = "/change/contact/" + ApplicationActivity.userId;
                String url = main_url + "/api/v3" + final_url;
                Logger.logError("======= connectServerPut() ======= " + url);

                Request jsonRequest = new AuthenticatedJsonRequest(url, sendJson2,
                        new ChangeEmailResponseListener(this, final_url), new ChangeEmailErrorListener(this, final_url));

                // 10 s timeout, one retry, backoff multiplier 1.0.
                jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));

                GlobalApplication.getRequestQueue().add(jsonRequest);
            }
        }
    }

    /**
     * Runs from onCreate after the binding is set.
     */
    public final void init() {
        useremmail = getIntent().getStringExtra("email");

        binding.changeemailBtnNext.setOnClickListener(this);

        binding.changeemailEdittext01.addTextChangedListener(new ChangeEmailTextWatcher(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button only opens the confirmation dialog; the request is sent from
            // onNowDialogClose.
            case R.id.changeemailBtnNext:
                nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.changeemail_popup_title, R.string.changeemail_popup_msg, ButtonAction.CANCEL_CHANGE);
                break;
        }
    }
}
