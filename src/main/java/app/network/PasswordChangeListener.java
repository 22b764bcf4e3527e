/*
 * Handles the JSON reply to a password change. It stops the activity's loading indicator, then
 * shows a message box with the change-success text and a single OK button.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangePwActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONObject;

public final class PasswordChangeListener implements Response.Listener<JSONObject> {

    public final ChangePwActivity activity;
    public final String path;

    public PasswordChangeListener(ChangePwActivity activity) {
        this.activity = activity;
        this.path = "/identity/account/password";
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        Logger.logError("11111 put = onResponse = "+jSONObject);
        new JsonParser();
        if (!path.startsWith("/identity/account/password")) {
            return;
        }
        // Loading stops before the dialog is built, so the indicator is cleared even if showing
        // the box throws. Such an exception is printed and swallowed.
        activity.stopLoading();
        try {
            ApplicationActivity activity2 = this.activity;
            MessageBox.showMessageBox(activity2, activity2, 111, R.string.oauth_signup_2nd_text_10, R.string.profile_account_pw_change_ok, ButtonAction.OK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
