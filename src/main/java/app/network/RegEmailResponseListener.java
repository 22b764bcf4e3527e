/*
 * Finishes the email registration screen once its contact-change request succeeds. Each response
 * is logged first. For paths under /change/contact/, the listener then shows a confirmation toast,
 * sets RESULT_OK and closes the screen.
 */
package app.network;

import android.app.Activity;
import com.android.volley.Response;
import com.google.gson.JsonParser;

import app.billing.Logger;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.RegEmailActivity;

import org.json.JSONObject;

public final class RegEmailResponseListener implements Response.Listener {

    public final RegEmailActivity activity;

    public final String path;

    @Override
    public final void onResponse(Object jsonobject) {
        // Volley hands the raw listener an Object. The cast expects a JSONObject request, and any
        // other response type throws ClassCastException here.
        this.onResponse((JSONObject) jsonobject);
    }

    public final void onResponse(JSONObject jsonobject) {
        RegEmailActivity regemailactivity = this.activity;
        StringBuilder message = new StringBuilder();
        message.append("11111 put = onResponse = ");
        message.append(jsonobject);
        Logger.logError(message.toString());
        JsonParser jsonparser = new JsonParser();

        String path = this.path;
        // Responses to other paths are only logged.
        if (path.startsWith("/change/contact/")) {
            try {
                regemailactivity.showToast(regemailactivity.getString(R.string.regemail_toast_msg), 0);

                int reqAction = RegEmailActivity.defaultCode;

                Logger.logError("goNext() === ");
                // The OK result tells the calling activity that the contact change succeeded
                // before this screen finishes.
                regemailactivity.setResult(Activity.RESULT_OK);
                regemailactivity.finish();
            } catch (Exception exc) {
                exc.printStackTrace();
            }

        }
    }

    public RegEmailResponseListener(RegEmailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
