/*
 * Handles the JSON reply to a phone-change request. It logs the body and, only when the request
 * path begins with /change/contact/, shows the confirmation toast and closes the activity.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;

import app.billing.Logger;

import org.json.JSONObject;

public final class ChangePhoneResponseListener
implements Response.Listener {
    public final ChangePhoneActivity activity;
    public final String path;

    public ChangePhoneResponseListener(ChangePhoneActivity changePhoneActivity, String string) {
        this.activity = changePhoneActivity;
        this.path = string;
    }

    /**
     * Volley passes the reply as Object and it is cast to JSONObject, so this listener must be
     * attached to a request that yields a JSONObject, or the cast throws.
     */
    @Override
    public void onResponse(Object object) {
        onResponse((JSONObject) object);
    }

    public void onResponse(JSONObject jSONObject) {
        StringBuilder stringBuilder = new StringBuilder("11111 put = onResponse = ");
        stringBuilder.append(jSONObject);
        Logger.logError(stringBuilder.toString());
        new JsonParser();
        // Replies for any other path are logged and nothing else happens.
        if (this.path.startsWith("/change/contact/")) {
            try {
                this.activity.showToast(this.activity.getString(R.string.changephone_toast_msg), 0);
                this.activity.finish();
                return;
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
    }
}
