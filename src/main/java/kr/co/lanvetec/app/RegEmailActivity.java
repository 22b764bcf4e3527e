/*
 * Lets the user register a contact email address. It wires the top-menu back and close buttons, a
 * cancel link and a next button, and then sends the trimmed address Base64-encoded to a per-user
 * endpoint. The next button starts not clickable, and the focus listener and text watcher are both
 * given this activity. Cancel clears the inherited input_email and finishes with RESULT_OK.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;

import app.network.AuthorizedJsonRequest;
import app.network.CommonUtils;
import support.EmailFocusListener;
import support.EmailTextWatcher;
import app.network.RegEmailErrorListener;
import app.network.RegEmailResponseListener;

import java.io.UnsupportedEncodingException;

import kr.co.lanvetec.app.util.ClearEditText;

import org.json.JSONException;

import app.billing.Logger;

import org.json.JSONObject;

public class RegEmailActivity extends ApplicationActivity implements View.OnClickListener {
    public ImageView leftButton, closeButton;
    public ClearEditText emailEdit;
    public TextView emailUnderline;
    public TextView cancelButton, nextButton;

    public final static int defaultCode = 0;

    public final void init() {
        leftButton = findViewById(R.id.topmenu_left);
        closeButton = findViewById(R.id.topmenu_x);

        leftButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        emailEdit = findViewById(R.id.edittext_regemail_01);
        emailUnderline = findViewById(R.id.regemail_input_01_under);
        cancelButton = findViewById(R.id.regemail_btn_cancel);
        nextButton = findViewById(R.id.regemail_btn_next);

        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Adds the underline flag to the cancel button's existing paint flags instead of replacing
        // them.
        cancelButton.setPaintFlags(cancelButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The next button cannot be tapped until something outside init makes it clickable again.
        nextButton.setClickable(false);

        emailEdit.setOnFocusChangeListener(new EmailFocusListener(this));
        emailEdit.addTextChangedListener(new EmailTextWatcher(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regemail);
        init();
    }

    @Override
    public final void onResume() {
        super.onResume();
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_update_email");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow and the close icon share one action.
        if (id == R.id.topmenu_left || id == R.id.topmenu_x)
        {
            onBackPressed();
        }
        else if (id == R.id.regemail_btn_cancel)
        {
            input_email = "";
            Logger.logError("goNext() === ");
            // Cancel also reports RESULT_OK, so the caller cannot tell a skip from a completed
            // step by the result code alone. It only sees the cleared input_email.
            setResult(Activity.RESULT_OK);
            finish();
        }
        else if (id == R.id.regemail_btn_next)
        {
            input_email = CommonUtils.getTrimmedText(emailEdit);

            JSONObject sendJson = new JSONObject();
            try {
                // the address is sent Base64-encoded
                try {
                    // UTF-8 is a charset every Java platform must support, so the inner catch is
                    // not expected to run. NO_WRAP keeps the encoded value on a single line with
                    // no line breaks.
                    sendJson.put("email", Base64.encodeToString(input_email.getBytes("UTF-8"), Base64.NO_WRAP));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.logError("userid === " + userId + "sendJson2 === " + sendJson.toString());

            String url = main_url + "/api/v3";
            // The path suffix is built separately because both listeners receive it as well as the
            // request.
            String internal = "/change/contact/" + userId;
            Logger.logError("======= connectServerPut() ======= " + url + internal);
            AuthorizedJsonRequest jsObjRequest =
                    new AuthorizedJsonRequest
                            (
                                    url + internal,
                                    sendJson,
                                    new RegEmailResponseListener(this, internal),
                                    new RegEmailErrorListener(this, internal)
                            );
            // Uses the same 10-second timeout and default Volley retry settings as the other
            // requests.
            int socketTimeout = 10000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsObjRequest.setRetryPolicy(policy);
            GlobalApplication.getRequestQueue().add(jsObjRequest);
        }
    }
}
