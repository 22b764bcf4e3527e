/*
 * Volley success listener for profile-change calls. It logs the reply and handles it only when the
 * request path starts with /change/profile/. It reads the result member of the JSON. On ok it
 * shows a success toast, returns RESULT_OK and closes the screen. Any other value shows a failure
 * toast and leaves the screen open.
 */
package app.network;

import android.app.Activity;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ChangeProfileActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONObject;

import app.billing.AppUtils;
import app.billing.Logger;

public final class ChangeProfileListener implements Response.Listener {

    public final ChangeProfileActivity activity;

    public final String path;

    public ChangeProfileListener(ChangeProfileActivity changeProfileActivity, String str) {
        this.activity = changeProfileActivity;
        this.path = str;
    }

    @Override
    public void onResponse(Object obj) {
        // Volley calls the untyped method, so the reply is cast to JSONObject; any other type
        // would throw ClassCastException.
        onResponse((JSONObject) obj);
    }

    public void onResponse(JSONObject jSONObject) {
        String str = "11111 put = onResponse = ";
        Logger.e(str + jSONObject);
        String str2 = "result";
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/change/profile/")) {
            // The org.json object is serialized and re-parsed into a Gson tree so that the
            // AppUtils helper can turn the result member into a string.
            String elementToString = AppUtils.elementToString(((JsonObject) jsonParser.parse(jSONObject.toString())).get(str2));
            ChangeProfileActivity changeProfileActivity = this.activity;
            // The comparison is exact and case-sensitive; a result of OK or Ok takes the failure
            // branch.
            if (elementToString.equals("ok")) {
                changeProfileActivity.showToast(changeProfileActivity.getString(R.string.changeprofile_toast_msg), 0);
                // RESULT_OK tells the caller the change succeeded before this screen closes.
                changeProfileActivity.setResult(Activity.RESULT_OK);
                changeProfileActivity.finish();
                return;
            }
            // On failure only the toast is shown; no result is set and the activity stays open.
            changeProfileActivity.showToast(changeProfileActivity.getString(R.string.changeprofile_toast_msg_fail), 0);
        }
    }
}
