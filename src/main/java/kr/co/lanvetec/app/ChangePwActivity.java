/*
 * Lets the user change their password. Each of the three ClearEditText fields gets its own text
 * watcher built with this activity. updateNextButtonState enables the next button only when the
 * new password passes the pattern, matches its confirmation and differs from the old one. Tapping
 * next starts a touch-blocking loading animation, then puts both passwords, Base64-encoded in a
 * JSON body, on the shared Volley queue for the identity password endpoint, with separate listener
 * objects for success and error. Closing dialog 111 finishes the screen with RESULT_OK.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import network.OldPasswordWatcher;
import app.network.ChangePwWatcher;
import app.network.PasswordMatchWatcher;
import app.network.PasswordChangeListener;
import app.network.ChangePwErrorListener;
import app.network.ChangePwJsonRequest;
import app.network.ChangePwShowViewRunnable;
import app.network.ChangePwHideTask;
import app.network.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import kr.co.lanvetec.app.util.ClearEditText;

import org.json.JSONException;

import app.dialog.DialogChoice;

import app.billing.Logger;
import app.billing.AppUtils;

import org.json.JSONObject;

public class ChangePwActivity extends ApplicationActivity implements View.OnClickListener {

    public TextView textUnder02, textUnder03, nextButton;
    public ClearEditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;

    public RelativeLayout lottieLayout;
    public LottieAnimationView loadingAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepw);
        Logger.logError("=== ");

        init();
    }

    public final void init() {
        Logger.logError("init() === ");

        lottieLayout = findViewById(R.id.lottieLayoutFull);
        loadingAnimation = findViewById(R.id.loadingLottie);

        ImageView mImgClose = findViewById(R.id.topmenu_x);
        mImgClose.setOnClickListener(this);

        TextView textUnder01 = findViewById(R.id.changepwUnder01);
        textUnder02 = findViewById(R.id.changepwUnder02);
        textUnder03 = findViewById(R.id.changepwUnder03);

        nextButton = findViewById(R.id.changepwBtnNext);
        nextButton.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this call must come after it; otherwise
        // the button would accept taps before any input is checked.
        nextButton.setClickable(false);

        oldPasswordEdit = findViewById(R.id.changepwEdittext01);
        newPasswordEdit = findViewById(R.id.changepwEdittext02);
        confirmPasswordEdit = findViewById(R.id.changepwEdittext03);

        oldPasswordEdit.addTextChangedListener(new OldPasswordWatcher(this));
        newPasswordEdit.addTextChangedListener(new ChangePwWatcher(this));
        confirmPasswordEdit.addTextChangedListener(new PasswordMatchWatcher(this));

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.topmenu_x:
                finish();
                break;

            case R.id.changepwBtnNext:

                startLoading();

                JSONObject sendJson = new JSONObject();
                try {
                    // NO_WRAP keeps the Base64 output free of line breaks, so each value is one
                    // plain JSON string under the keys before and after.
                    String strNewOldPassword = Base64.encodeToString(oldPasswordEdit.getText().toString().getBytes(), Base64.NO_WRAP);
                    String strNewPassword = Base64.encodeToString(newPasswordEdit.getText().toString().getBytes("UTF-8"), Base64.NO_WRAP);
                    sendJson.put("before", strNewOldPassword);
                    sendJson.put("after", strNewPassword);
                } catch (JSONException e) {
                    // A JSON failure is only printed, and the request below is still sent with
                    // whatever keys were already put.
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always available on Android, so this is rethrown unchecked instead
                    // of being handled.
                    throw new RuntimeException(e);
                }

                // nid_api supplies the host, so the full target is nid_api followed by this fixed
                // password path.
                String api_url = nid_api + "/api/v3/identity/account/password";
                Logger.logError("======= connectServerPut() ======= " + api_url);

                Request<JSONObject> jsonPutRequest = new ChangePwJsonRequest(api_url, sendJson, new PasswordChangeListener(this), new ChangePwErrorListener(this), sendJson);
                // Volley's policy gives a 10 s timeout and one retry; with multiplier 1.0 the
                // retry timeout grows to 10 + 10 = 20 s.
                jsonPutRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                GlobalApplication.getRequestQueue().add(jsonPutRequest);

                break;
        }
    }

    public void startLoading() {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches while the request runs, so the
        // button cannot be tapped twice; stopLoading clears it.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingAnimation.playAnimation();
        runOnUiThread(new ChangePwShowViewRunnable(this));
    }

    public void stopLoading() {
        // Undoes startLoading; until this runs, the window stays untouchable and the animation
        // keeps playing.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingAnimation.cancelAnimation();
        runOnUiThread(new ChangePwHideTask(this));
    }

    @Override
    public void onNowDialogClose(int nID, DialogChoice dialogChoice) {

        switch (nID){
            // Only dialog 111 finishes the screen with RESULT_OK; any other id is ignored.
            case 111:
                Intent i = new Intent();

                i.putExtra("new_password", AppUtils.getEncodeToString(newPasswordEdit.getText().toString()));

                setResult(RESULT_OK);
                finish();
                break;
        }

    }

    /**
     * Static and given the activity, so it can re-check the form from outside the class. The
     * pattern runs on the raw text, while the equality checks use trimmed text. For example,
     * "abc12345" has eight characters, a letter and a digit, so it passes; "abcdefgh" fails for
     * lack of a digit, and any space fails because the character class excludes whitespace.
     */
    public static void updateNextButtonState(ChangePwActivity activity) {
        String oldPassword = CommonUtils.getTrimmedText(activity.oldPasswordEdit);
        String newPassword = CommonUtils.getTrimmedText(activity.newPasswordEdit);
        String confirmPassword = CommonUtils.getTrimmedText(activity.confirmPasswordEdit);

        // 8-32 non-blank characters with at least one letter and one digit, confirmed and different from the old one
        if (Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$", activity.newPasswordEdit.getText())
                && newPassword.equals(confirmPassword) && !oldPassword.equals(newPassword)) {
            activity.nextButton.setClickable(true);
            activity.nextButton.setTextColor(Color.parseColor("#000000"));
            activity.nextButton.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
        } else {
            activity.nextButton.setClickable(false);
            activity.nextButton.setTextColor(Color.parseColor("#595959"));
            activity.nextButton.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // A missing REQUEST_CODE extra reads as 0 and reports the screen as account_change_pwd;
        // any non-zero code reports my_update_pw.
        int requestCode = intent.getIntExtra("REQUEST_CODE", 0);
        if (requestCode == 0) {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_change_pwd");
        } else {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_pw");
        }
    }

}
