/*
 * Handles the reply to the password check. A result of "ok" opens the profile screen and closes
 * the prompt; any other value shows the warning under the input.
 */
package app.network;

import android.view.View;
import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.RequestPwActivity;
import kr.co.lanvetec.app.ProfileActivity;

import org.json.JSONObject;

import app.billing.AppUtils;
import app.billing.Logger;

public final class PasswordValidationListener implements Response.Listener {
    public final RequestPwActivity activity;
    public final String path;

    public PasswordValidationListener(RequestPwActivity activity) {
        this.activity = activity;
        // The path is fixed, so the check in onResponse always passes.
        this.path = "/validation/password";
    }

    @Override
    public void onResponse(Object obj) {
        onResponse((JSONObject) obj);
    }

    public void onResponse(JSONObject response) {
        boolean success;
        Logger.e("11111 post = onResponse = " + response);
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/validation/password")) {
            try {
                // The result string is parsed again as JSON before the comparison; a missing
                // result field throws JSONException and returns with no UI change.
                success = AppUtils.elementToString(jsonParser.parse("" + response.getString("result"))).equals("ok");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            RequestPwActivity requestPwActivity = this.activity;
            try {
                if (success) {
                    requestPwActivity.startActivity(new Intent(requestPwActivity, ProfileActivity.class));
                    // Finishing the prompt keeps Back from returning to it.
                    requestPwActivity.finish();
                } else {
                    requestPwActivity.binding.requestpwEdittextUnder.setVisibility(View.VISIBLE);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
