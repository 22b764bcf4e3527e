/*
 * Sets a new account password using a tid carried in the SignupExtraItem intent extra. Text
 * watchers on the new and confirm fields are given this activity, and updateNextButtonState makes
 * Next clickable only for a valid password typed the same way twice. Tapping Next blocks touch,
 * shows the loading animation, then sends the Base64 password and encoded tid through the shared
 * Volley queue; stopLoading undoes that state. Closing dialog 111 ends the screen with RESULT_OK.
 */
package kr.co.lanvetec.app;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.CallbackDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;

import app.network.VisibilityRunnable;
import app.network.PasswordTextWatcher;
import app.network.PasswordConfirmWatcher;
import app.network.ChangePasswordRequest;
import app.network.ResponseHandler;
import app.network.CommonUtils;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.util.ClearEditText;

import org.json.JSONException;

import app.dialog.DialogChoice;

import app.billing.AppUtils;
import app.billing.Logger;

import org.json.JSONObject;

public class OauthChangePwActivity extends ApplicationActivity implements View.OnClickListener {

	public static final int noResultCode = RESULT_CANCELED;
	public ClearEditText newPasswordEdit;
	public ClearEditText confirmPasswordEdit;
	public TextView helperText02;
	public TextView helperText03;
	public TextView nextButton;
	public RelativeLayout loadingLayout;
	public LottieAnimationView loadingAnimation;
	public SignupExtraItem signupExtra = new SignupExtraItem();

	public final void init() {
		Logger.logError("init() === ");

		signupExtra = (SignupExtraItem) getIntent().getSerializableExtra("signup_extra_item");

		loadingLayout = (RelativeLayout) findViewById(R.id.lottieLayoutFull);
		loadingAnimation = (LottieAnimationView) findViewById(R.id.loadingLottie);

		helperText02 = findViewById(R.id.changepwUnder02);
		helperText03 = findViewById(R.id.changepwUnder03);

		nextButton = findViewById(R.id.changepwBtnNext);
		nextButton.setOnClickListener(this);
		// setOnClickListener makes a view clickable, so clickability is switched off after it;
		// Next then ignores taps until updateNextButtonState allows them.
		nextButton.setClickable(false);

		newPasswordEdit = findViewById(R.id.changepwEdittext02);
		confirmPasswordEdit = findViewById(R.id.changepwEdittext03);

		newPasswordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		confirmPasswordEdit.addTextChangedListener(new PasswordConfirmWatcher(this));
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.changepwBtnNext:
				startLoading();

				JSONObject sendJson = new JSONObject();

				try {
					// The password comes from the raw text, not the trimmed copy used for
					// matching, sent as Base64 of its bytes in the platform charset (UTF-8 on
					// Android), with NO_WRAP keeping it on one line.
					sendJson.put("after", Base64.encodeToString(newPasswordEdit.getText().toString().getBytes(), Base64.NO_WRAP));
					sendJson.put("tid", AppUtils.getEncodeToString(signupExtra.getTid()));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				String goUrl = nid_api + "/api/v3/identity/account/password/_with-tid";
				Logger.logError("goUrl ==> " + goUrl);

				ChangePasswordRequest request = new ChangePasswordRequest(goUrl, new ResponseHandler(OauthChangePwActivity.this, "/identity/account/password/_with-tid", 7), new CallbackDispatcher(14, this, "/identity/account/password/_with-tid"), sendJson);
				// 10000 ms first timeout and one retry at 20000 ms, since the 1.0 multiplier adds
				// the current timeout once.
				DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
				request.setRetryPolicy(retryPolicy);

				GlobalApplication.getRequestQueue().add(request);
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oauth_changepw);

		Logger.logError("=== ");

		init();
	}

	@Override
	public void onNowDialogClose(int dialogId, DialogChoice choice) {
		switch (dialogId) {
			case 111:
				// Any close of dialog 111, whatever the choice, returns RESULT_OK.
				setResult(RESULT_OK);
				finish();
				break;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A missing REQUEST_CODE extra counts as 0 and reports account_change_pwd; any other value
		// reports my_update_pw.
		if (getIntent().getIntExtra("REQUEST_CODE", 0) == 0) {
			GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_change_pwd");
		} else {
			GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_update_pw");
		}
	}

	public void startLoading() {
		// Blocks touch input while the request is running
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

		loadingAnimation.playAnimation();
		runOnUiThread(new VisibilityRunnable(this, 0));
	}

	/**
	 * Reverses startLoading step by step; until it runs, the window ignores all touches.
	 */
	public void stopLoading() {
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

		loadingAnimation.cancelAnimation();
		runOnUiThread(new VisibilityRunnable(this, 1));
	}

	public static void updateNextButtonState(OauthChangePwActivity activity) {
		final String newPassword = CommonUtils.getTrimmedText(activity.newPasswordEdit);
		final String confirmPassword = CommonUtils.getTrimmedText(activity.confirmPasswordEdit);

		// The pattern needs 8 to 32 characters with at least one letter and one digit, and its
		// class admits only non-space characters, so abc12345 passes while abcdefgh and abc 1234
		// fail; it tests the raw text, while the equality test compares trimmed copies.
		if (Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$", activity.newPasswordEdit.getText()) && newPassword.equals(confirmPassword)) {
			activity.nextButton.setClickable(true);
			activity.nextButton.setTextColor(Color.parseColor("#000000"));
			activity.nextButton.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
		} else {
			activity.nextButton.setClickable(false);
			activity.nextButton.setTextColor(Color.parseColor("#595959"));
			activity.nextButton.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
		}
	}
}
