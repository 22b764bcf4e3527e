/*
 * Lets a member recover a forgotten username by entering a name and a mobile number. init attaches
 * text watchers to both fields. updateNextButton enables the next button only while both inputs
 * pass its checks. Pressing next sends the name and phone as query parameters through
 * connectServer12, with responses routed to ResponseHandler and errors to CallbackDispatcher. The
 * other buttons leave for signup, login or password recovery, and back returns to the login screen
 * while clearing the task.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.AuthHeaderRequest;
import app.network.ResponseHandler;
import app.network.ValidateMemberTextWatcher;
import app.network.OauthValidateMemberPhoneWatcher;

import text.StringUtils;

import app.adapter.EmailAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.databinding.OauthValidateMemberBinding;

import kr.co.lanvetec.app.model.consts.FindOption;

import app.dialog.DialogChoice;

import app.billing.Logger;

public class OauthValidateMemberActivity extends ApplicationActivity implements View.OnClickListener {

	/**
	 * Handed to EmailAdapter in init as the recycler's backing list; nothing in this class adds to
	 * it.
	 */
	public final ArrayList items = new ArrayList<>();
	public EmailAdapter adapter;
	public OauthValidateMemberBinding binding;

	// Enables the next button only when the name (2-15 chars) and the mobile number are valid
	public static void updateNextButton(OauthValidateMemberActivity activity) {
		// The name must be 2 to 15 chars of Latin letters, digits, Hangul, whitespace or
		// punctuation. The phone, with its dashes removed, must be 10 or 11 digits, starting 010, 011 or
		// 016-019, e.g. 01012345678.
		if (activity.binding.validateMemberEditTextName.length() >= 2
				&& activity.binding.validateMemberEditTextName.length() <= 15
				&& Pattern.matches("^[a-zA-Z0-9ㄱ-ㅎ가-힣\\s\\p{Punct}]*$",
				activity.binding.validateMemberEditTextName
						.getText()
						.toString())
				&& Pattern.matches(
				"^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$",
				activity.binding.validateMemberEdittext01
						.getText()
						.toString().replace("-", ""))) {
			// Both checks must pass. An empty name fails the length test even though the name
			// pattern accepts empty text. A phone typed as 010-1234-5678 passes because the dashes
			// are stripped before matching, while spaces or other separators make it fail.
			activity.binding.validateMemberBtnNext.setEnabled(true);
			activity.binding.validateMemberBtnNext.setTextColor(
					Color.parseColor("#6a6a6a"));
			activity.binding.validateMemberBtnNext
					.setBackgroundResource(
							R.drawable.radius_border_btn_next_sel);
		} else {
			// Any failing field returns the button to its disabled look, so the state follows the
			// text as it was on the latest call.
			activity.binding.validateMemberBtnNext.setEnabled(false);
			activity.binding.validateMemberBtnNext.setTextColor(
					Color.parseColor("#000000"));
			activity.binding.validateMemberBtnNext.setBackgroundResource(
					R.drawable.radius_border_btn_oauth_validate_unsel);
		}

	}

	@Override
	public final void onResume() {
		super.onResume();
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
				this, "my_update_phone");
	}

	/**
	 * Sends an authenticated request for the given path and query, appended to nid_api plus
	 * /api/v3. The same path is handed to both callbacks so they can tell which call answered,
	 * with code 12 for ResponseHandler and 18 for CallbackDispatcher.
	 */
	public final void connectServer12(String request) {
		String url = nid_api + "/api/v3" + request;
		Logger.logError("======= connectServer() ======= " + url);

		Request<String> jsObjRequest
				= new AuthHeaderRequest(
				url,
				new ResponseHandler(
						this,
						request, 12
				),
				new CallbackDispatcher(
						18,
						this,
						request
				));

		// DefaultRetryPolicy(10000, 1, 1) means a 10 second timeout, one retry and a backoff
		// multiplier of 1, so at most two attempts, the second with a 20 second timeout.
		jsObjRequest.setRetryPolicy(
				new DefaultRetryPolicy(
						10000, 1, 1));

		GlobalApplication.getRequestQueue()
				.add(jsObjRequest);
	}

	/**
	 * Must run after binding is assigned in onCreate, since every line here goes through it.
	 */
	public final void init() {
		adapter = new EmailAdapter(items);
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setLayoutManager(
				new LinearLayoutManager(this,
						LinearLayoutManager.VERTICAL, false));
		binding.recyclerView.setAdapter(adapter);

		binding.topmenuLeft.setOnClickListener(this);
		binding.validateMemberBtnNext.setOnClickListener(this);
		binding.validateMemberSignUp.setOnClickListener(this);
		binding.validateMemberBtnLogin.setOnClickListener(this);
		binding.validateMemberBtnFind.setOnClickListener(this);

		binding.validateMemberEditTextName.addTextChangedListener(
				new ValidateMemberTextWatcher(this));
		binding.validateMemberEdittext01.addTextChangedListener(
				new OauthValidateMemberPhoneWatcher(this));
		// Starts disabled; an empty form could not pass updateNextButton's checks anyway.
		binding.validateMemberBtnNext.setEnabled(false);
	}

	@Override
	public void onBackPressed() {
		// Back always goes to the login screen, and finishAffinity also closes the activities
		// below this one with the same affinity, so back never returns to earlier screens.
		startActivity(new Intent(this, OauthLoginActivity.class));
		finishAffinity();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.topmenu_left:
				onBackPressed();
				break;
			case R.id.validateMemberSignUp:
				startActivity(new Intent(this, OauthSignupActivity.class));
				finish();
				break;
			case R.id.validateMemberBtnNext:
				try {
					// The name is URL-encoded as UTF-8, so a space becomes + and Hangul becomes
					// percent escapes. The phone is sent as bare digits, matching what
					// updateNextButton validated. UTF-8 is always supported, so the catch is not
					// expected to run.
					String encodeName = URLEncoder.encode(binding.validateMemberEditTextName.getText().toString(), "UTF-8");
					String phone = binding.validateMemberEdittext01.getText().toString().replace("-", "");
					connectServer12("/identity/signin/forget/username?phone=" + phone + "&name=" + encodeName);
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}
				break;
			case R.id.validateMemberBtnFind:
				startActivity(new Intent(this, OauthFindPwActivity.class));
				finish();
				break;
			case R.id.validateMemberBtnLogin:
				Intent intent = new Intent(this, OauthLoginActivity.class);
				// snsAccountId is inherited state; when it holds an id, the login screen is told
				// through login_from_type that the user came from an SNS login.
				if (!StringUtils.isEmpty(snsAccountId)) {
					intent.putExtra("login_from_type", FindOption.SNS.getValue());
				}
				startActivity(intent);
				finishAffinity();
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must be assigned before init, which reads it throughout.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_oauth_validate_member);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTopmenu(getString(R.string.oauth_validate_member_title));
		init();
	}

	@Override
	public void onNowDialogClose(int dialogId, DialogChoice dialogChoice) {
		super.onNowDialogClose(dialogId, dialogChoice);
	}
}
