/*
 * Shows a consent prompt naming the license passed in the "consent_agreement_name" extra. Agree
 * sends accountId, userInfoId and consent 1 to the account consent endpoint through Volley;
 * ResponseHandler and CallbackDispatcher receive the result. Cancel stores a shared-preference
 * flag and closes the screen. Back is swallowed, so one of the two buttons is the only way out.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.ConsentAgreementRequest;
import app.network.ResponseHandler;

import app.billing.AppUtils;
import app.billing.Logger;

import org.json.JSONObject;

public class ConsentAgreementActivity extends ApplicationActivity implements View.OnClickListener {
    /**
     * Passed to ResponseHandler as the request code for the consent call.
     */
    public static final int defaultCode = 0;
    public TextView agreeButton;
    public TextView cancelButton;
    public TextView licenseNameText;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent_agreement);

        init();
    }


    public final void init() {
        String licenseName = getIntent().getStringExtra("consent_agreement_name");
        licenseNameText = (TextView) findViewById(R.id.consentLicenseName);
        agreeButton = (TextView) findViewById(R.id.consentAgreementBtn);
        cancelButton = (TextView) findViewById(R.id.consentCancelBtn);
        agreeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        licenseNameText.setText(licenseName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consentAgreementBtn:
                JSONObject json = new JSONObject();
                try {
                    json.put("accountId", rootUserId);
                    json.put("userInfoId", userInfoId);
                    json.put("consent", 1);

                    Logger.logError("json === " + json);
                } catch (Exception e) {
                    Logger.logError("e === " + e);

                    e.printStackTrace();
                }
                String server_url = main_url + "/api/v3/account/config/consent?type=web";
                Logger.logError("======= connectServerPut() ======= " + server_url);

                Request<JSONObject> jsObjRequest = new ConsentAgreementRequest(server_url, json, new ResponseHandler(this,"/account/config/consent?type=web",defaultCode), new CallbackDispatcher(8, this, "/account/config/consent?type=web"));
                // 10000 ms timeout per attempt with Volley's default retry count and backoff.
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                GlobalApplication.getRequestQueue().add(jsObjRequest);

                break;

            case R.id.consentCancelBtn:
                // Sets "consentAgreementExposure" to true before closing.
                AppUtils.putSharedPreference(this,"consentAgreementExposure",true);
                finish();
                break;

        }
    }

    /**
     * Empty on purpose in effect: the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();

        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_welcome");
    }


}
