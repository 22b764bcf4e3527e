/*
 * Asks the user for a password and posts it for server-side validation. init wires the next button
 * and a text watcher that receives this activity. A tap on next Base64-encodes the field's text
 * and sends it to the password validation endpoint, with the outcome handled by
 * PasswordValidationListener and RequestPwErrorListener. onCreate must set the binding before init
 * reads its views.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import app.network.RequestPwWatcher;
import app.network.PasswordValidationListener;
import app.network.RequestPwErrorListener;
import app.network.TokenJsonRequest;

import app.databinding.RequestPwBinding;

import org.json.JSONException;

import app.billing.Logger;

import org.json.JSONObject;

public class RequestPwActivity extends ApplicationActivity implements View.OnClickListener {
    public RequestPwBinding binding;

    public final void init() {
        binding.requestpwBtnNext.setOnClickListener(this);
        binding.requestpwEdittext.addTextChangedListener(new RequestPwWatcher(this));
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly with finish().
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.requestpwBtnNext) {
            JSONObject sendJson = new JSONObject();
            try {
                // getBytes() with no argument uses the platform default charset, so the encoded
                // bytes depend on it. NO_WRAP keeps the Base64 value on one line.
                sendJson.put("password", Base64.encodeToString(binding.requestpwEdittext.getText().toString().getBytes(), Base64.NO_WRAP));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
            // This log line includes no field values, unlike the other screens, which log the
            // whole request JSON.
            Logger.logError("sendJson === ");

            String url = main_url + "/api/v3/validation/password";
            Logger.logError("======= connectServerPost() ======= " + url);
            TokenJsonRequest jsObjRequest =
                    new TokenJsonRequest
                            (
                                    url,
                                    sendJson,
                                    new PasswordValidationListener(this),
                                    new RequestPwErrorListener(this)
                            );
            // Uses the same 10-second timeout and default Volley retry settings as the other
            // requests.
            int socketTimeout = 10000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsObjRequest.setRetryPolicy(policy);
            GlobalApplication.getRequestQueue().add(jsObjRequest);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_requestpw);

        Logger.logError("=== ");

        setTopTitle(getString(R.string.requestpw_title));
        init();
    }
}
