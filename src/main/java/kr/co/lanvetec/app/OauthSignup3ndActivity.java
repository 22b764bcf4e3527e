/*
 * Collects the last signup details for an OAuth account. It shows the name, sex and masked birth
 * date passed in a SignupExtraItem, and lets the user enter an email and password and pick a
 * purpose from a popup list. init must run first: it reads the intent, binds every view and starts
 * the GET for "/appconf/favorite_sport", while the purpose adapter draws from the shared
 * favoriteList. Text watchers and the purpose popup lead to updateNextButtonState, which unlocks
 * the next button. Pressing it posts the signup to the identity API behind a touch-blocking
 * loading overlay, and updateAccountConfig can later post the chosen purpose using ids held in
 * signupResponse.
 */
package kr.co.lanvetec.app;

import kr.co.lanvetec.app.R;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.OauthSignupListener;
import network.RequestPathListener;
import network.SignupEmailWatcher;
import app.network.SignupPasswordWatcher;
import app.network.SignupPasswordConfirmWatcher;
import network.SignupPurposeWatcher;
import network.JsonGetRequest;
import app.network.JsonPostRequest;
import app.network.ProgressOverlayRunnable;

import app.adapter.PurposeAdapter;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.data.item.SignupPraItem;
import kr.co.lanvetec.app.data.item.SignupResponseModel;
import kr.co.lanvetec.app.util.ClearEditText;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;
import app.billing.AppUtils;

import org.json.JSONObject;
import org.json.JSONTokener;

public class OauthSignup3ndActivity extends ApplicationActivity implements View.OnClickListener {

	/**
	 * The default purpose is the first entry of ApplicationActivity.favoriteList, so
	 * selectedPurposeIndex points at index 0 until the user picks from the popup.
	 */
	public static final int INITIAL_PURPOSE_INDEX = 0;

	public ImageView topMenuLeft, topMenuX;
	public ClearEditText emailInput, passwordInput, passwordConfirmInput;
	public EditText purposeInput;
	public TextView inputErr01, inputErr02, inputErr03, inputErr06, nameText, sexText, birthText, nextButton;

	/**
	 * Copied from the SignupExtraItem in init; tid goes into the signup post as is, while name,
	 * sex and birth fill the summary texts.
	 */
	public String signupTid;
	public String signupName;
	public String signupSex;
	public String signupBirth;
	public String signupPhone;

	public LinearLayout purposeContainer;
	public RecyclerView purposeRecycler;
	public PurposeAdapter purposeAdapter;

	/**
	 * init replaces this with the "ma_check" extra; "Y" turns both ma_mail and ma_sms on in the
	 * signup post, and any other value turns both off.
	 */
	public String marketingAgree = "Y";

	// EMAIL SIGNUP EXTRA DATA
	public SignupExtraItem extraItem = new SignupExtraItem();
	/**
	 * Starts as an empty model; updateAccountConfig reads its account and userinfo ids, so it must
	 * be filled before that call.
	 */
	public SignupResponseModel signupResponse = new SignupResponseModel();

	/**
	 * Index into ApplicationActivity.favoriteList, set when a purpose row is tapped and read to
	 * turn the chosen entry's id into an int for logging and for updateAccountConfig.
	 */
	public int selectedPurposeIndex = INITIAL_PURPOSE_INDEX;

	// lottie
	public RelativeLayout lottieLayout;
	public LottieAnimationView loadingLottie;

	/**
	 * Must run after setContentView, because every findViewById here looks in the
	 * activity_oauth_signup_3nd layout; it also swaps in the intent's extraItem and marketingAgree
	 * before any field is read from them.
	 */
	public final void init() {
		extraItem = (SignupExtraItem) getIntent().getSerializableExtra("signup_extra_item");
		marketingAgree = getIntent().getStringExtra("ma_check");

		signupTid = extraItem.getTid();
		signupName = extraItem.getName();
		signupSex = extraItem.getSex();
		signupBirth = extraItem.getBirth();
		signupPhone = extraItem.getPhone();

		topMenuLeft = (ImageView) findViewById(R.id.topmenu_left);
		topMenuX = (ImageView) findViewById(R.id.topmenu_x);
		topMenuLeft.setOnClickListener(this);
		topMenuX.setOnClickListener(this);

		lottieLayout = (RelativeLayout) findViewById(R.id.lottie_layout_full);
		loadingLottie = (LottieAnimationView) findViewById(R.id.loading_lottie_full);

		RelativeLayout emailSignUpRootLayout = (RelativeLayout) findViewById(R.id.emailsignup3rd_input_pw_layout);
		emailInput = (ClearEditText) findViewById(R.id.emailsignup3rd_input_01_text);// 이메일 입력
																							// 입력창
		passwordInput = (ClearEditText) findViewById(R.id.emailsignup3rd_input_02_text);// 이메일
																								// 입력
																								// 비밀번호
																								// 창
		passwordConfirmInput = (ClearEditText) findViewById(R.id.emailsignup3rd_input_03_text);// 비밀번호
																									// 확인창
		purposeInput = (EditText) findViewById(R.id.emailsignup3rd_input_06_text);// 가입목적 입력
																						// 창
		TextView indicatorTitle = (TextView) findViewById(R.id.emailsignup3rd_text_title);

		inputErr01 = (TextView) findViewById(R.id.emailsignup3rd_input_layout_01_err); // 에러
																							// 메시지
																							// 창
		inputErr02 = (TextView) findViewById(R.id.emailsignup3rd_input_layout_02_err);
		inputErr03 = (TextView) findViewById(R.id.emailsignup3rd_input_layout_03_err);
		nameText = (TextView) findViewById(R.id.emailsignup3rd_name_content);
		sexText = (TextView) findViewById(R.id.emailsignup3rd_sex_content);
		birthText = (TextView) findViewById(R.id.emailsignup3rd_birth_content);
		nameText.setText(signupName);
		// Any sex value other than "M" shows the woman string, so "F" and an unexpected code look
		// the same.
		sexText.setText(signupSex.equals("M") ? getString(R.string.emailsignup3rd_text_man) : getString(R.string.emailsignup3rd_text_woman));
		birthText.setText(AppUtils.setMaskingBirth(signupBirth));

		inputErr06 = (TextView) findViewById(R.id.emailsignup3rd_input_layout_06_err);

		nextButton = (TextView) findViewById(R.id.emailsignup3nd_btn_next);// 회원가입
																				// 활성화/비활성화
																				// 버튼
		nextButton.setOnClickListener(this);
		// Starts disabled; only updateNextButtonState makes it clickable once the inputs pass.
		nextButton.setClickable(false);

		// ===============purpose spinner===============
		purposeInput.setInputType(InputType.TYPE_NULL);
		// TYPE_NULL on the line above keeps the soft keyboard away, so the field works as a button
		// whose click opens the purpose popup instead of taking typed text.
		purposeInput.setOnClickListener(this);// 가입목적 입력창

		purposeContainer = (LinearLayout) findViewById(R.id.emailsignup3ndPurposeLayout);// 가입목적
																								// 리사이클러
																								// 팝업창
		purposeRecycler = (RecyclerView) findViewById(R.id.emailsignup3ndPurposeRecycler);// 가입목적
																								// 리사이클러
																								// 팝업창
		TextView purposeCancel = (TextView) findViewById(R.id.emailsignup3ndPurposeCancel);// 리사이클러
																								// 가입목적
																								// 팝업창
																								// 닫기버튼
		purposeCancel.setOnClickListener(this);

		// The adapter shares the static favoriteList and gets this activity as its click listener,
		// so a tap on a row reaches onClick under R.id.purposeLayout.
		purposeAdapter = new PurposeAdapter(OauthSignup3ndActivity.this, ApplicationActivity.favoriteList, this);
		purposeRecycler.setLayoutManager(new LinearLayoutManager(OauthSignup3ndActivity.this, LinearLayoutManager.VERTICAL, false));
		purposeRecycler.setAdapter(purposeAdapter);

		emailInput.addTextChangedListener(new SignupEmailWatcher(OauthSignup3ndActivity.this));
		passwordInput.addTextChangedListener(new SignupPasswordWatcher(OauthSignup3ndActivity.this));
		passwordConfirmInput.addTextChangedListener(new SignupPasswordConfirmWatcher(OauthSignup3ndActivity.this));
		purposeInput.addTextChangedListener(new SignupPurposeWatcher(OauthSignup3ndActivity.this));

		// ===============purpose spinner===============
		connectServer("/appconf/favorite_sport");
	}

	@Override
	public void onBackPressed() {
		// Back first closes the purpose popup if it is open; only a back press with the popup
		// hidden finishes the activity.
		if (purposeContainer.getVisibility() == View.VISIBLE) {
			purposeContainer.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The adapter already holds the tapped position; it is copied into selectedPurposeIndex
		// and its entry's name written into purposeInput, then the popup is hidden and the button
		// state rechecked.
		case R.id.purposeLayout: {
			Logger.logError("=== " + purposeAdapter.getSelectedPosition());
			purposeAdapter.setSelectedPosition(purposeAdapter.getSelectedPosition());
			// notifyDataSetChanged redraws every row so the highlight follows the current
			// selection.
			purposeAdapter.notifyDataSetChanged();

			selectedPurposeIndex = purposeAdapter.getSelectedPosition();

			purposeInput.setText(ApplicationActivity.favoriteList.get(purposeAdapter.getSelectedPosition()).getName());
			purposeContainer.setVisibility(View.GONE);

			updateNextButtonState();
		}
			break;

		case R.id.emailsignup3ndPurposeCancel: {
			purposeContainer.setVisibility(View.GONE);
		}
			break;

		case R.id.emailsignup3rd_input_06_text: {// 가입목적 창
			purposeContainer.setVisibility(View.VISIBLE);
		}
			break;

		case R.id.emailsignup3nd_btn_next: {
			JSONObject json = new JSONObject();
			try {
				final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

				// 이메일을 먼저 받아옴
				String email = emailInput.getText().toString().trim();

				SignupPraItem pra = new SignupPraItem();
				pra.setMa_mail(marketingAgree.equals("Y") ? true : false);
				pra.setMa_sms(marketingAgree.equals("Y") ? true : false);

				Logger.logError("email === " + email);
				Logger.logError("name === " + signupName);
				Logger.logError("birth === " + signupBirth);
				Logger.logError("phone === " + signupPhone);
				Logger.logError("gender === " + signupSex);
				Logger.logError("tid === " + signupTid);
				Logger.logError("purpose === " + Integer.parseInt(ApplicationActivity.favoriteList.get(selectedPurposeIndex).getId()));

				// NO_WRAP keeps each Base64 value on one line, since Android's default flags
				// insert line breaks into the output.
				json.put("email", Base64.encodeToString(email.getBytes("UTF-8"), Base64.NO_WRAP));
				// passwd 인코딩
				json.put("passWord", Base64.encodeToString(passwordInput.getText().toString().getBytes("UTF-8"), Base64.NO_WRAP));
				// The Gson text is parsed back through JSONTokener so pra is nested as a JSON
				// object rather than added as a quoted string.
				json.put("pra", new JSONTokener(gson.toJson(pra)).nextValue());
				json.put("signUpPath", 3);
				json.put("tid", signupTid);
			} catch (Exception e) {
				Logger.logError("e === " + e);
				e.printStackTrace();
			}

			// An exception while building the body is only logged, so the steps below still run;
			// startLoading blocks touch on the whole window until stopLoading clears it.
			startLoading();

			// Disabling the button as well keeps a second tap from posting the same signup again.
			nextButton.setClickable(false);
			// "/identity/signin/signup" does not start with "/account/config", so
			// connectServerPost sends it to nid_api.
			connectServerPost("/identity/signin/signup", json);
		}
			break;

		case R.id.topmenu_left: {
			finish();
		}
			break;

		case R.id.topmenu_x: {
			// Caller id 222 ties this exit prompt to the 222 branch of onNowDialogClose.
			nowMessageDlg = MessageBox.showMessageBox(this, OauthSignup3ndActivity.this, 222, R.string.emailsignup2nd_text_exit_title, R.string.emailsignup2nd_text_exit_msg, ButtonAction.NO_OUT);
		}
			break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init, since init looks up its views.
		setContentView(R.layout.activity_oauth_signup_3nd);

		init();
	}

	@Override
	public void onNowDialogClose(int callerId, DialogChoice which) {
		// Each case matches the caller id given to MessageBox: 222 is the exit prompt from the X
		// button, 333 refocuses the email field on OK, and 555 leaves through logoutResultset on
		// OK.
		super.onNowDialogClose(callerId, which);
		switch (callerId) {
		case 222:
			if (which == DialogChoice.OUT) {
				logoutResultset();
			}
			break;
		case 333:
			if (which == DialogChoice.OK) {
				emailInput.requestFocus();
			}
			break;
		case 555:
			if (which == DialogChoice.OK) {
				logoutResultset();
			}
			break;
		}

	}

	@Override
	public final void onResume() {
		super.onResume();

		// Reports this screen as "account_signup_detail" each time it comes to the front.
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_signup_detail");
	}

	public final void updateNextButtonState() {
		if (Pattern.matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", emailInput.getText().toString().trim()) && purposeInput.length() > 0) {
			// 회원가입시
			if (ApplicationActivity.sns_login.equals("sn")) { // 회원가입
				// The password must be 8 to 32 non-space characters with at least one letter and
				// one digit, and equal the confirmation: "abc12345" passes, "abcdefgh" lacks a
				// digit and "abc 1234" has a space.
				if (Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$", passwordInput.getText()) && passwordInput.getText().toString().equals(passwordConfirmInput.getText().toString())) {
					// 비밀번호 확인시
					nextButton.setClickable(true);
					nextButton.setTextColor(Color.parseColor("#000000"));
					nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_sel);
				} else {
					nextButton.setClickable(false);
					nextButton.setTextColor(Color.parseColor("#6a6a6a"));
					nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_unsel);
				}
			} else {

				nextButton.setClickable(true);
				nextButton.setTextColor(Color.parseColor("#000000"));
				nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_sel);
			}

		} else {
			nextButton.setClickable(false);
			nextButton.setTextColor(Color.parseColor("#6a6a6a"));
			nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_unsel);
		}
	}

	/**
	 * Builds main_url + "/api/v3" + prefix, so "/appconf/favorite_sport" becomes main_url +
	 * "/api/v3/appconf/favorite_sport"; both listeners receive the prefix and mode 0.
	 */
	private void connectServer(String requestPrefix) {
		String requestUrl = ApplicationActivity.main_url + "/api/v3" + requestPrefix;

		Logger.logError("======= connectServer() ======= " + requestUrl);

		final int MY_SOCKET_TIMEOUT_MS = 10 * 1000;
		Request<String> req = new JsonGetRequest(requestUrl, new RequestPathListener(requestPrefix, 0), new OauthSignupListener(OauthSignup3ndActivity.this, requestPrefix, 0));
		// With Volley's DefaultRetryPolicy the first try waits 10 s, one retry is allowed, and the
		// timeout grows by 1.0 times itself, so the retry waits 20 s.
		req.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f));

		GlobalApplication.getRequestQueue().add(req);
	}

	/**
	 * Only prefixes starting with "/account/config" go to main_url; every other prefix, such as
	 * the signup post, goes to nid_api. One OauthSignupListener gets mode 0 for success and
	 * another mode 1 for errors, and the retry policy matches connectServer.
	 */
	public final void connectServerPost(String requestPrefix, JSONObject json) {
		String requestUrl = null;

		if (requestPrefix.startsWith("/account/config")) {// 가입목적 설정은 main_url 다른 분기 필요
			requestUrl = ApplicationActivity.main_url + "/api/v3" + requestPrefix;
		} else {
			requestUrl = ApplicationActivity.nid_api + "/api/v3" + requestPrefix;
		}

		Logger.logError("======= connectServerPost() ======= " + requestUrl);

		Listener<String> stringListener = new OauthSignupListener(OauthSignup3ndActivity.this, requestPrefix, 0);
		ErrorListener errorlistener = new OauthSignupListener(OauthSignup3ndActivity.this, requestPrefix, 1);

		final int MY_SOCKET_TIMEOUT_MS = 10 * 1000;
		Request<String> req = new JsonPostRequest(requestUrl, stringListener, errorlistener, json);
		req.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f));

		GlobalApplication.getRequestQueue().add(req);
	}

	/**
	 * Requires signupResponse to hold account and userinfo; posts their ids with score 0 and the
	 * numeric id of the selected favoriteList entry to "/account/config", which connectServerPost
	 * routes to main_url.
	 */
	public final void updateAccountConfig() {
		JSONObject json = new JSONObject();
		try {
			json.put("accountId", signupResponse.getAccount().getId());
			json.put("userinfoId", signupResponse.getUserinfo().getId());
			json.put("score", 0);
			json.put("purpose", Integer.parseInt(ApplicationActivity.favoriteList.get(selectedPurposeIndex).getId()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.logError("updateAccountConfig === " + json);
		connectServerPost("/account/config", json);
	}

	// lottie
	public void startLoading() {
		// FLAG_NOT_TOUCHABLE makes the window ignore touches; ProgressOverlayRunnable mode 0 here
		// pairs with mode 1 in stopLoading, both posted to the UI thread.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		loadingLottie.playAnimation();
		runOnUiThread(new ProgressOverlayRunnable(OauthSignup3ndActivity.this, 0));
	}

	public void stopLoading() {
		// Must follow every startLoading, otherwise the window stays untouchable.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		loadingLottie.cancelAnimation();
		runOnUiThread(new ProgressOverlayRunnable(OauthSignup3ndActivity.this, 1));
	}
}
