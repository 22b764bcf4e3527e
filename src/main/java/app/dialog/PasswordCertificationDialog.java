/*
 * Asks the user to confirm their password. The next button stays disabled until
 * PasswordTextWatcher finds an acceptable entry; a tap then posts the Base64 password to the
 * identity check endpoint through AuthJsonRequest. The reply goes to a ResponseHandler and
 * failures to a CallbackDispatcher, each given this dialog, a path label and a numeric code. The
 * close button only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;

import app.network.ResponseHandler;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.util.ClearEditText;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.Logger;

/**
 * 비밀번호 확인을 요청하는 다이얼로그 입니다.
 */
public final class PasswordCertificationDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public final Context context;
    public TextView requestEditUnderline;
    public TextView nextButton;
    public ClearEditText passwordEdit;
    public String encodedPassword;
    /**
     * Stays null when the theme constructor is used.
     */
    public PasswordCertificationCallback callback;

    public PasswordCertificationDialog(Context context, PasswordCertificationCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    // theme 를 지정해서 생성
    public PasswordCertificationDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.requestpwBtnNext) {
            JSONObject sendJson = new JSONObject();
            try {
                // Base64 with NO_WRAP keeps the value on one line, so abcd1234 becomes
                // YWJjZDEyMzQ=. The result is also kept in encodedPassword.
                encodedPassword = Base64.encodeToString(passwordEdit.getText().toString().getBytes(), Base64.NO_WRAP);
                sendJson.put("pass", encodedPassword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 비밀번호 값은 로그에 남기지 않는다.
            Logger.logError("sendJson === {\"pass\":\"****\"}");

            // Target is ApplicationActivity.nid_api followed by
            // /api/v3/identity/account/password/check.
            String url = new StringBuilder().append(ApplicationActivity.nid_api).append("/api/v3/identity/account/password/check").toString();
            Logger.logError("======= connectServerPost() ======= " + url);
            final AuthJsonRequest request = new AuthJsonRequest(url, sendJson, new ResponseHandler(this, "/identity/account/password/check", 21),
                    new CallbackDispatcher(25, this, "/identity/account/password/check"));
            // 10 s timeout and one retry; with multiplier 1 the retry timeout grows to 20 s.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
            GlobalApplication.getRequestQueue().add(request);
        } else if (id == R.id.topmenu_x) {
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password_certification);
        // A transparent window background replaces the default dialog background so the layout's
        // own shape shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ImageView closeButton = findViewById(R.id.topmenu_x);
        closeButton.setOnClickListener(this);
        requestEditUnderline = findViewById(R.id.requestpwEdittextUnder);
        passwordEdit = findViewById(R.id.requestpwEdittext);
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        nextButton = findViewById(R.id.requestpwBtnNext);
        nextButton.setOnClickListener(this);
        // Must follow setOnClickListener, which turns clickable back on; the watcher re-enables
        // the button once the input qualifies.
        nextButton.setClickable(false);
    }
}
