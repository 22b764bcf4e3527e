/*
 * Lets a user pick card-based or phone-based identity verification, runs
 * OauthAuthenticationActivity with request code 100 and acts on its result. fromType is read from
 * the launching intent and sets the title text. It also decides what a successful result does: for
 * MY_VALIDATION the returned item goes back to the caller once dialog 111 closes. Otherwise a
 * registration request is sent with the user's email, a pra object and the returned tid. Users
 * flagged as under 14 get dialog 222 instead, and cancellation or result code 1115 show dialog 444
 * with different messages.
 */
package kr.co.lanvetec.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;

import app.network.SpotvJsonRequest;
import app.network.ResponseHandler;
import app.network.CommonUtils;

import app.databinding.ActivityOauthValidateMyBinding;

import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.data.item.SignupPraItem;
import kr.co.lanvetec.app.model.consts.AuthStep;
import kr.co.lanvetec.app.model.consts.ValidationType;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;
import org.json.JSONTokener;

public class OauthValidateMyActivity
		extends
		ApplicationActivity
		implements
		View.OnClickListener {

	public ActivityOauthValidateMyBinding binding;
	/**
	 * Records the option picked last, true for card and false for phone; it is only written and
	 * logged here.
	 */
	public boolean checkAppCard = true;
	/**
	 * Replaced by the item returned from authentication; dialog 111's close handler sends it back
	 * to the caller.
	 */
	public SignupExtraItem signupExtraItem
			= new SignupExtraItem();
	public String fromType;

	public final void init() {
		// The launcher must supply validate_my_from_type, since equals is called on it right away;
		// any value other than MY_VALIDATION takes the else branch.
		fromType = getIntent().getStringExtra("validate_my_from_type");
		if (fromType.equals(
				ValidationType.MY_VALIDATION.getValue())) {
			setTopmenu(
					getString(
							R.string.oauth_validate_my_title_01));
			binding.validateMyMsg0101.setText(
					R.string.oauth_validate_my_text_01);
		} else {
			setTopmenu(
					getString(
							R.string.oauth_validate_my_title_02));
			binding.validateMyMsg0101.setText(
					R.string.oauth_validate_my_text_02);
		}

		binding.topmenuLeft.setOnClickListener(this);
		binding.validateMyLayout01.setOnClickListener(this);
		binding.validateMyLayout02.setOnClickListener(this);
	}

	@Override
	public final void onActivityResult(int requestCode,
									int resultCode,
									Intent data) {
		super.onActivityResult(requestCode,
				resultCode, data);

		Logger.logError("onActivityResult() === "
				+ requestCode + ", "
				+ resultCode + ", "
				+ data);

		// Each branch acts only on request code 100; 1115 is a custom result code checked together
		// with code 100.
		if (resultCode == Activity.RESULT_OK) {
			CommonUtils.logIntValue(
					"=== ", requestCode);

			switch (requestCode) {
				case 100:
					// The result intent must carry a SignupExtraItem under signup_extra_item,
					// since the cast and the under-14 check both use it.
					SignupExtraItem mSignupExtraItem =
							(SignupExtraItem)
									data.getSerializableExtra("signup_extra_item");
					signupExtraItem = mSignupExtraItem;
					if (signupExtraItem.getIs_under_14()) {
						MessageBox.showMessageBox(
								this,
								this,
								222,
								R.string.oauth_signup_2nd_text_10,
								R.string.oauth_signup_2nd_text_08,
								ButtonAction.OK);
					} else {
						// In the MY_VALIDATION flow a user who is not under 14 only sees dialog
						// 111; returning the data waits until onNowDialogClose handles that
						// dialog.
						if (fromType.equals(
								ValidationType.MY_VALIDATION.getValue())) {
							MessageBox.showMessageBox(
									this,
									this,
									111,
									R.string.oauth_signup_2nd_text_06,
									R.string.oauth_signup_2nd_text_07,
									ButtonAction.OK);
						} else {
							JSONObject json = new JSONObject();
							try {
								// HTML escaping is turned off so characters such as < or = in the
								// serialized pra object stay literal.
								Gson gsonJson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
								SignupPraItem signupPraItem = new SignupPraItem();
								signupPraItem.setMa_mail(userPraStatus);
								signupPraItem.setMa_sms(userPraStatus);
								Logger.logError("userEmail === " +
										userEmail);
								// The email is Base64-encoded from its UTF-8 bytes with flag 2,
								// Android's NO_WRAP, so the encoded text has no line breaks.
								json.put("email", Base64.encodeToString(userEmail.getBytes("UTF-8"), 2));
								// Parsing the Gson output with JSONTokener nests pra as a JSON
								// object rather than as a quoted string.
								json.put("pra", new JSONTokener(gsonJson.toJson(signupPraItem)).nextValue());
								json.put("signUpPath", 3);
								json.put("tid", signupExtraItem.getTid());
								Logger.logError("json === " +
										json);
							} catch (Exception e) {
								// A failure while building the body is only logged; the request
								// below is still sent with the fields added before it.
								Logger.logError("e === " +
										e);
								e.printStackTrace();
							}

							String url = nid_api + "/api/v3" + "/identity/account/register";

							Logger.logError("======= connectServerPut() ======= " + url);

							// The register path also tags both callbacks, with code 13 for
							// ResponseHandler and 19 for CallbackDispatcher.
							Request<JSONObject> jsonRequest = new SpotvJsonRequest(
									url,
									json,
									new ResponseHandler(
											this,
											"/identity/account/register", 13
									),
									new CallbackDispatcher(
											19,
											this,
											"/identity/account/register"
									),
									json
							);

							// The same policy as the other calls: a 10 second timeout and one
							// retry.
							jsonRequest.setRetryPolicy(
									new DefaultRetryPolicy(
											10000, 1, 1));

							GlobalApplication.getRequestQueue()
									.add(jsonRequest);
						}
					}
					break;
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			CommonUtils.logIntValue("=== ", requestCode);
			switch (requestCode) {
				case 100:
					// Cancelled authentication shows dialog 444, which onNowDialogClose leaves to
					// the base class, so the user stays on this screen.
					MessageBox.showMessageBox(
							this,
							this,
							444,
							R.string.oauth_signup_2nd_text_04,
							R.string.oauth_signup_2nd_text_05,
							ButtonAction.OK);
					break;
			}
		} else if (resultCode == 1115 &&
				requestCode == 100) {
			// Result code 1115 reuses dialog id 444 with a different body text.
			MessageBox.showMessageBox(
					this,
					this,
					444,
					R.string.oauth_signup_2nd_text_04,
					R.string.oauth_signup_2nd_text_09,
					ButtonAction.OK);
		}
	}

	@Override
	public void onNowDialogClose(int dialogId, DialogChoice dialogChoice) {
		super.onNowDialogClose(dialogId, dialogChoice);
		// Only dialog 111 has its own action here; 222 and 444 get just the base behaviour.
		switch (dialogId) {
			case 111:
				Intent intent = new Intent();
				intent.putExtra("signup_extra_item", signupExtraItem);
				// Returns the verified item to the activity that started this one for a result.
				setResult(RESULT_OK, intent);
				finish();
				break;
		}
	}


	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.topmenu_left:
				onBackPressed();
				break;
			case R.id.validate_my_layout_01:
				Logger.logError("check_app_card === " + checkAppCard);

				// Both options set the same views and start the same activity with request code
				// 100. They differ only in the check_app_card flag, Y or N, and in which option is
				// highlighted.
				checkAppCard = true;
				binding.validateMyLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
				binding.validateMy01Icon.setImageResource(R.drawable.icon_card_24_px_sel);
				binding.validateMy01Text.setTextColor(Color.parseColor("#00cd9c"));
				binding.validateMyLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
				binding.validateMy02Icon.setImageResource(R.drawable.icon_24_px_phone);
				binding.validateMy02Text.setTextColor(Color.parseColor("#efefef"));

				Intent intent1 = new Intent(this, OauthAuthenticationActivity.class);
				intent1.putExtra("check_app_card", "Y");
				intent1.putExtra(
						"authentication_from_type",
						AuthStep.VALIDATE_MY.getValue());
				startActivityForResult(intent1, 100);
				break;
			case R.id.validate_my_layout_02:
				checkAppCard = false;
				binding.validateMyLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
				binding.validateMy01Icon.setImageResource(R.drawable.icon_card_24_px);
				binding.validateMy01Text.setTextColor(Color.parseColor("#efefef"));
				binding.validateMyLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
				binding.validateMy02Icon.setImageResource(R.drawable.icon_24_px_phone);
				binding.validateMy02Text.setTextColor(Color.parseColor("#00cd9c"));

				Intent intent2 = new Intent(this, OauthAuthenticationActivity.class);
				intent2.putExtra("check_app_card", "N");
				intent2.putExtra(
						"authentication_from_type",
						AuthStep.VALIDATE_MY.getValue());
				startActivityForResult(intent2, 100);
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Binding must be set before init, which uses it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_oauth_validate_my);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		init();
	}

	@Override
	public final void onResume() {
		super.onResume();
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
				this, "my_update_phone");
	}
}
