/*
 * Starts a password reset by email. init wires the back icon, the email field, the next button and
 * the loading overlay, and attaches focus and text listeners that hold this activity. Tapping next
 * hides the keyboard, trims the email, shows the loading overlay and sends a request to nid_api +
 * "/api/v3/identity/signin/forget/email?email=<encoded>" with StringRequestWithAuthHeaders. A
 * ResponseHandler and a CallbackDispatcher, each given the relative url, take the answer.
 * startLoading and stopLoading toggle touch blocking, the Lottie animation and the overlay
 * together.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import app.billing.Logger;
import app.dialog.DialogChoice;
import app.network.CommonUtils;
import network.FindPwFocusListener;
import app.network.FindPwShowTask;
import network.FindPwTextWatcher;
import app.network.HideLoadingRunnable;
import app.network.ResponseHandler;
import app.network.StringRequestWithAuthHeaders;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;

import kr.co.lanvetec.app.util.ClearEditText;

public class FindPwActivity extends ApplicationActivity implements View.OnClickListener {	// 비밀번호 재설정 화면

	public static final int requestCode = 0;
	public RelativeLayout fullLayout;
	public ClearEditText emailEdit;
	public TextView emailHint;
	public TextView nextButton;
	public LottieAnimationView loadingLottie;
	public InputMethodManager imm;


//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpw);

		setSupportActionBar(findViewById(R.id.toolbar));
		setTopmenu(getString(R.string.oauth_find_pw_by_email_title));
		init();
	}

	public final void onResume() {
		super.onResume();
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_find_pwd");
	}

	public void onBackPressed() {
		// Both system back and the toolbar back icon report RESULT_OK to the caller before
		// closing.
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	public void onNowDialogClose(int layoutId, DialogChoice choice){
		super.onNowDialogClose(layoutId, choice);
		if( layoutId == 111 ){
			if(choice == DialogChoice.OK){
			}
		}
	}

	public final void init(){
		imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

		ImageView topmenu_left = findViewById(R.id.topmenu_left);
		topmenu_left.setOnClickListener(this);

		emailEdit = findViewById(R.id.edittext_findpw_01);
		fullLayout = findViewById(R.id.lottie_layout_full);
		loadingLottie =  findViewById(R.id.loading_lottie_full);
		emailHint = findViewById(R.id.findpw_input_01_under);
		nextButton = findViewById(R.id.findpw_btn_next);
		nextButton.setOnClickListener(this);
		// setOnClickListener above makes the view clickable, so the button is disabled only
		// because this line runs after it.
		nextButton.setClickable(false);

		emailEdit.setOnFocusChangeListener(new FindPwFocusListener(this));		// 포커싱이 바뀔때
		emailEdit.addTextChangedListener(new FindPwTextWatcher(this));
	}

	public void onClick(View v){
		switch(v.getId()){
			case R.id.findpw_btn_next:
				imm.hideSoftInputFromWindow(emailEdit.getWindowToken(),0);

				// The trimmed text is what gets encoded into the URL, so leading or trailing
				// spaces typed by the user are never sent.
				String id = CommonUtils.getTrimmedText(emailEdit);

				String id64 = null;
				try{
					byte[] idBytes = id.getBytes("UTF-8");
					// NO_WRAP keeps the encoded value on a single line; this value is only written
					// to the log.
					id64 = Base64.encodeToString(idBytes, Base64.NO_WRAP);
				} catch(Exception e){
					e.printStackTrace();
				}

				Logger.logError("email === " + id64);
				// The email goes into the query URL encoded, so characters such as "+"
				// reach the server as they are.
				String url = "/identity/signin/forget/email?email=" + Uri.encode(id);
				// Touch blocking starts before the request is queued, so the button can't send a
				// second request while the first is in flight.
				startLoading();
				String nidUrl = nid_api + "/api/v3" + url;
				Logger.logError("======= connectServer() ======= " + nidUrl);
				ResponseHandler responseHandler = new ResponseHandler(this, url, 2);
				CallbackDispatcher errorHandler = new CallbackDispatcher(10, this, url);
				StringRequestWithAuthHeaders request = new StringRequestWithAuthHeaders(nidUrl, responseHandler, errorHandler);
				request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
				GlobalApplication.getRequestQueue().add(request);
				break;

			case R.id.topmenu_left:
				onBackPressed();
				break;
		}
	}

	public void startLoading(){
		// setFlags with the same value as flag and mask sets only the not-touchable bit and leaves
		// the other window flags alone.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		loadingLottie.playAnimation();
		runOnUiThread(new FindPwShowTask(this));
	}

	/**
	 * Must follow every startLoading; until it runs the window keeps ignoring all touches and the
	 * animation keeps playing.
	 */
	public void stopLoading(){
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		loadingLottie.cancelAnimation();
		runOnUiThread(new HideLoadingRunnable(this));
	}
}
