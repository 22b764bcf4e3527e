/*
 * Changes the account's phone number through three server calls, each started by a button. The
 * first strips hyphens from the typed number, stores it in formattedPhone and requests a code for
 * it. The second posts that number, the typed code and sns_login for verification. The next button
 * sends the stored number, Base64-encoded, to the user's contact record. All three rely on
 * formattedPhone, so the first button has to be pressed before the other two. Responses go to the
 * listener objects passed with each request.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.ChangePhoneErrorListener;
import app.network.ChangePhoneCodeErrorListener;
import app.network.ChangePhoneVerifyErrorListener;
import app.network.ChangePhoneResponseListener;
import app.network.ChangePhoneTextWatcher;
import app.network.ChangePhoneVerifyListener;
import app.network.AuthJsonObjectRequest;
import app.network.IdTokenStringRequest;
import app.network.ChangePhoneVerifyRequest;
import app.network.PhoneChangeListener;
import app.network.PhoneTextWatcher;
import app.network.PhoneVerifyTimer;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import app.databinding.ActivityChangephoneBinding;

import org.json.JSONException;

import app.billing.Logger;

import org.json.JSONObject;

public class ChangePhoneActivity extends ApplicationActivity implements View.OnClickListener {
    public  ActivityChangephoneBinding binding;
    public  PhoneVerifyTimer            helper;
    public  boolean                     isVerified      = false;
    public  RelativeLayout              confirmLayout01;
    public  RelativeLayout              confirmLayout02;
    public  TextView                    confirmTitleText;
    public  TextView                    confirmMsgText;
    public  TextView                    confirmActionText;
    public  ImageView                   confirmIcon;
    public  Calendar                    calendar;
    public  String                      phone;
    public  String                      formattedPhone  = "";

    public final void init() {
        confirmLayout01 = findViewById(R.id.changephone_confirm_layout_01);
        confirmLayout02 = findViewById(R.id.changephone_confirm_layout_02);
        confirmTitleText = findViewById(R.id.changephone_confirm_layout_01_title);
        confirmMsgText = findViewById(R.id.changephone_confirm_layout_01_msg);
        confirmActionText = findViewById(R.id.changephone_confirm_layout_02_text);
        confirmIcon = findViewById(R.id.changephone_confirm_layout_02_ic);

        confirmLayout02.setOnClickListener(this);

        // calendar.set fills year, month, day, hour, minute and second in that order; only the
        // minute (3) and second (1) are non-zero.
        calendar = Calendar.getInstance();

        // 인증시간 3분으로 설정
        calendar.set(0, 0, 0, 0, 3, 1);

        helper = new PhoneVerifyTimer(ChangePhoneActivity.this);
        phone = getIntent().getStringExtra("phone");

        binding.topmenuLeft.setOnClickListener(this);
        binding.changephoneBtn01.setOnClickListener(this);
        binding.changephoneBtn02.setOnClickListener(this);
        binding.changephoneBtnNext.setOnClickListener(this); // NOTE - 휴대폰번호 변경하기 버튼

        binding.changephoneEdittext01.addTextChangedListener(new ChangePhoneTextWatcher(this));

        // On a fresh screen the next button is disabled, the verify button unclickable and the
        // code field disabled, so neither of those requests can be sent from here yet.
        binding.changephoneBtnNext.setEnabled(false);

        binding.changephoneBtn02.setClickable(false);

        // 인증번호 입력칸 설정
        binding.changephoneEdittext02.setEnabled(false);
        binding.changephoneEdittext02.addTextChangedListener(new PhoneTextWatcher(ChangePhoneActivity.this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reports this screen to the application as "my_update_phone" each time the activity
        // returns to the foreground.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_phone");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both top-menu ids fall through to onBackPressed, which just finishes the activity.
            case R.id.topmenu_left:
            case R.id.topmenu_x:
                onBackPressed();
                break;

            case R.id.changephone_confirm_layout_02:
                logoutResultset();
                break;

            case R.id.changephoneBtnNext: {
                JSONObject sendJson2 = new JSONObject();
                try {
                    try {
                        // The inner catch covers getBytes and the outer one JSONObject.put; either
                        // failure is printed and the request is still queued.
                        sendJson2.put("phone", Base64.encodeToString(formattedPhone.getBytes("UTF-8"), Base64.NO_WRAP));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.logError("userid === " + userId + "sendJson2 === " + sendJson2.toString());
                // The relative path is kept apart from the full URL because both listeners receive
                // it.
                String strUrl = "/change/contact/" + userId;
                String strUrl2 = main_url + "/api/v3" + strUrl;

                Logger.logError("======= connectServerPut() ======= " + strUrl2);

                // 응답 리스너(정상)
                ChangePhoneResponseListener listener = new ChangePhoneResponseListener(ChangePhoneActivity.this, strUrl);

                // 응답 리스너(에러)
                ChangePhoneErrorListener errorListener = new ChangePhoneErrorListener(ChangePhoneActivity.this, strUrl);
                Request<JSONObject> putRequest = new AuthJsonObjectRequest(strUrl2, sendJson2, listener, errorListener);

                // 타임아웃 10초, 재시도 1회
                putRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

                // 요청큐에 등록
                GlobalApplication.getRequestQueue().add(putRequest);
            }
            break;

            case R.id.changephoneBtn01:
                // Any earlier error is hidden and the button disables and dims itself, so repeated
                // taps cannot queue more code requests from it.
                binding.changephoneErr01.setVisibility(View.GONE);

                binding.changephoneBtn01.setEnabled(false);
                binding.changephoneBtn01.setTextColor(ContextCompat.getColor(ChangePhoneActivity.this, R.color.color_595959));
                binding.changephoneBtn01.setBackgroundResource(R.drawable.changeprofile_male_border);

                // Only hyphens are removed; for example, 123-456-7890 becomes 1234567890, and
                // other characters such as spaces stay.
                formattedPhone = binding.changephoneEdittext01.getText().toString().replace("-", "");

                // The number is placed into the query string as typed, without URL encoding.
                String strUrl01 = "/phone?phone=" + formattedPhone;
                String strUrl02 = main_url + "/api/v3" + strUrl01;

                Logger.logError("======= connectServer() ======= " + strUrl02);

                IdTokenStringRequest req01 = new IdTokenStringRequest(strUrl02, new PhoneChangeListener(ChangePhoneActivity.this, strUrl01), new ChangePhoneCodeErrorListener(ChangePhoneActivity.this, strUrl01));

                // 타임아웃 10초, 재시도 1회
                req01.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

                // 요청큐에 등록
                GlobalApplication.getRequestQueue().add(req01);
                break;

            case R.id.changephoneBtn02:
                JSONObject sendJson = new JSONObject();

                try {
                    // Unlike the next button's request, the phone goes in plain form here, and the
                    // code is the field's editable text object.
                    sendJson.put("phone", formattedPhone);
                    sendJson.put("code", binding.changephoneEdittext02.getText());
                    sendJson.put("sns", sns_login);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.logError("sendJson === " + sendJson.toString());

                String strUrl1 = main_url + "/api/v3/phone/member";

                Logger.logError("======= connectServerPost() ======= " + strUrl1);

                ChangePhoneVerifyRequest postRequest = new ChangePhoneVerifyRequest(strUrl1, sendJson, new ChangePhoneVerifyListener(ChangePhoneActivity.this), new ChangePhoneVerifyErrorListener(ChangePhoneActivity.this));

                // 타임아웃 10초, 재시도 1회
                postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

                // 요청큐에 등록
                GlobalApplication.getRequestQueue().add(postRequest);

                // The keyboard is hidden right after queuing, without waiting for the response.
                imm.hideSoftInputFromWindow(binding.changephoneBtn02.getWindowToken(), 0);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before init, which reads it to wire every listener.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_changephone);
        init();
    }
}
