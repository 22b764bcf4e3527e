/*
 * Handles a successful phone verification reply for ChangePhoneActivity. Volley calls the untyped
 * callback, which casts to JSONObject and hands off to the typed overload; that overload reads the
 * "result" field. On "ok" it locks the phone field, enables and restyles the Next button, hides
 * the timer, cancels the helper, and fills the confirm panel when the reply names a login type.
 * Any other result shows a failure toast, and JSON errors are caught and printed.
 */
package app.network;

import android.graphics.Color;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONObject;

public final class ChangePhoneVerifyListener implements Response.Listener
{
	public final ChangePhoneActivity activity;
	public final String path;

	public ChangePhoneVerifyListener(ChangePhoneActivity activity)
	{
		this.activity = activity;
		this.path = "/phone/member";
	}

	public void onResponse(JSONObject response)
	{
		String obtainedStatus;
		Logger.logError("11111 post = onResponse = " + response);

		JsonParser jsonParser = new JsonParser();
		Logger.logError("=== " + this.path);
		if (this.path.startsWith("/phone/member"))
		{
			try
			{
				// The raw value is passed through JsonParser and elementToString to get a plain
				// string. If the "result" key is missing, getString throws JSONException; the
				// catch takes it and no toast is shown.
				obtainedStatus = AppUtils.elementToString(jsonParser.parse("" + response.getString("result")));
				Logger.logError("=== " + obtainedStatus);
				if (obtainedStatus.equals("ok"))
				{
					activity.binding.changephoneEdittext01.setEnabled(false);
					activity.binding.changephoneBtnNext.setEnabled(true);
					activity.binding.changephoneBtnNext.setTextColor(Color.parseColor("#000000"));
					activity.binding.changephoneBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
					activity.showToast(activity.getString(R.string.regphone_text_certification_ok), 0);
					activity.binding.changephoneUnder02.setVisibility(View.VISIBLE);
					activity.binding.changephoneErr02.setVisibility(View.INVISIBLE);
					activity.binding.changephoneTime.setVisibility(View.GONE);
					activity.helper.cancel();

					// These keys are read only after the screen has switched to the verified
					// state. A missing sns, email or name key therefore leaves the number shown as
					// verified but skips the confirm panel.
					JsonElement snsElement = jsonParser.parse("" + response.getString("sns"));
					JsonElement emailElement = jsonParser.parse("" + response.getString("email"));
					JsonElement nameElement = jsonParser.parse("" + response.getString("name"));
					String sns = AppUtils.elementToString(snsElement);
					String email = AppUtils.elementToString(emailElement);
					String name = AppUtils.elementToString(nameElement);

					// The number is already linked to an account: show its login type and masked e-mail or name
					if (sns.length() > 0)
					{
						activity.confirmLayout01.setVisibility(View.VISIBLE);
						activity.confirmTitleText.setText(R.string.emailsignup2nd_text_confirm_title_sns);
						activity.confirmMsgText.setText(R.string.emailsignup2nd_text_confirm_msg_sns);
						activity.confirmIcon.setVisibility(View.VISIBLE);
						// Each known code maps to an icon. Any other non-empty code falls back to
						// the generic title and message, with the icon hidden.
						if (sns.equals("ka")) activity.confirmIcon.setImageResource(R.drawable.ic_kakao);
						else if (sns.equals("na")) activity.confirmIcon.setImageResource(R.drawable.ic_naver);
						else if (sns.equals("fa")) activity.confirmIcon.setImageResource(R.drawable.ic_facebook);
						else if (sns.equals("ap")) activity.confirmIcon.setImageResource(R.drawable.ic_apple);
						else
						{
							activity.confirmTitleText.setText(R.string.emailsignup2nd_text_confirm_title);
							activity.confirmMsgText.setText(R.string.emailsignup2nd_text_confirm_msg);
							activity.confirmIcon.setVisibility(View.GONE);
						}

						// E-mail takes priority over name, and the action line is hidden when both
						// are empty.
						activity.confirmActionText.setVisibility(View.VISIBLE);
						if (email.length() > 0) activity.confirmActionText.setText(AppUtils.setMaskingEmail(email));
						else if (name.length() > 0) activity.confirmActionText.setText(AppUtils.setMaskingName(name));
						else activity.confirmActionText.setVisibility(View.GONE);
					}
					// The method returns here whether or not the panel was filled, so the failure
					// toast is reached only when the result is not "ok".
					return;
				}

				activity.showToast(activity.getString(R.string.regphone_text_certification_not_ok), 0);
			}
			catch (Exception e) { e.printStackTrace(); }
		}
	}

	@Override
	public void onResponse(Object response)
	{
		// The cast assumes the request delivers a JSONObject.
		ChangePhoneVerifyListener.this.onResponse((JSONObject) response);
	}
}
