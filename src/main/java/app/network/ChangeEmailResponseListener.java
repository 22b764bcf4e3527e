/*
 * Handles a successful Volley JSON response for the change-email screen. The raw response is
 * logged, and when the listener was created for a path under /change/contact/, the activity shows
 * its confirmation toast and closes itself.
 */
package app.network;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ChangeEmailActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONObject;

import app.billing.Logger;

public final class ChangeEmailResponseListener implements Response.Listener<JSONObject> {

    public final ChangeEmailActivity activity;

    public final String path;

    public ChangeEmailResponseListener(ChangeEmailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onResponse(JSONObject response) {
        ChangeEmailActivity activity = this.activity;
        String path = this.path;

        Logger.logError("11111 put = onResponse = " + response);

        JsonParser jsonParser = new JsonParser();

        // The branch depends on the path given at construction, not on the response content; any
        // exception from the toast or finish() is only printed.
        if (path.startsWith("/change/contact/")) {
            try {
                activity.showToast(activity.getString(R.string.changeemail_toast_msg), Toast.LENGTH_SHORT);

                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
