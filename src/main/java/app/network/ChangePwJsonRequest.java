/*
 * Sends a PUT whose payload comes from a separate body field, not from the JSONObject given to the
 * superclass. Success goes to PasswordChangeListener and failure to ChangePwErrorListener. The
 * headers carry the app version, the OS version and the bearer token.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class ChangePwJsonRequest extends JsonObjectRequest {
    /**
     * getBody serialises this object, not jsonRequest, so callers must pass the payload here.
     */
    public final JSONObject body;

    public ChangePwJsonRequest(String url, JSONObject jsonRequest, PasswordChangeListener passwordChangeListener, ChangePwErrorListener changePwErrorListener, JSONObject body) {
        // Method 2 is Volley's PUT.
        super(2, url, jsonRequest, passwordChangeListener, changePwErrorListener);
        this.body = body;
    }

    @Override // com.android.volley.Request
    public byte[] getBody() {
        JSONObject body = this.body;
        if (body == null) {
            // A null body sends the request with no payload, even when jsonRequest was given.
            return null;
        }
        try {
            return body.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; if it
            // did, it would log and send no body.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
            return null;
        }
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header and the Bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
