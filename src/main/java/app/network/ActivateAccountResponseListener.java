/*
 * Handles the server reply to an account activation request: it reads the result field and shows
 * one of two message dialogs on the wakeup account screen, code 111 when the result is ok and 222
 * otherwise.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.WakeupAccountActivity;

import org.json.JSONException;

import org.json.JSONObject;

public final class ActivateAccountResponseListener implements Response.Listener {

    public final WakeupAccountActivity activity;
    public final String requestPath;

    public ActivateAccountResponseListener(WakeupAccountActivity activity){
        this.activity = activity;
        // The path is fixed here, so the startsWith check in onResponse always passes for this
        // listener.
        this.requestPath = "/activate/account";
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request produced a JSONObject; any other response type throws
        // ClassCastException.
        onResponse((JSONObject) response);
    }

    public void onResponse(JSONObject response) {

        app.billing.Logger.logError("11111 put = onResponse = " + response);
        JsonParser parser = new JsonParser();
        if(requestPath.startsWith("/activate/account")) {
            try {
                // The result text goes through JsonParser and elementToString before it is
                // compared with ok. A missing result key throws JSONException, which is only
                // printed, so no dialog appears.
                if (app.billing.AppUtils.elementToString(parser.parse("" + response.getString("result"))).equals("ok")) {
                    // The returned dialog is stored on the activity as its current dialog, and
                    // codes 111 and 222 tell the two outcomes apart.
                    activity.nowMessageDlg = app.dialog.MessageBox.showMessageBox(activity, activity, 111, R.string.wakeupaccount_popup_title, R.string.wakeupaccount_popup_ok, app.dialog.ButtonAction.OK);
                } else {
                    activity.nowMessageDlg = app.dialog.MessageBox.showMessageBox(activity, activity, 222, R.string.wakeupaccount_popup_title, R.string.wakeupaccount_popup_ok, app.dialog.ButtonAction.OK);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
