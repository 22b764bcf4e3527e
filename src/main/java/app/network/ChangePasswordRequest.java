/*
 * Volley string request that sends a JSON object as its body. The constructor keeps the object,
 * getBody serialises it to UTF-8 bytes when Volley sends the request, and getBodyContentType
 * labels the body as JSON.
 */
package app.network;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

/**
 * PUT with a JSON body (here /identity/account/password/_with-tid: the new password and the tid of
 * the identity check) and the app's headers.
 */
public final class ChangePasswordRequest extends StringRequest {
    public final JSONObject jsonRequest;

    public ChangePasswordRequest(String str, Response.Listener listener, Response.ErrorListener errorListener, JSONObject jSONObject) {
        // Method 2 is Volley's Request.Method.PUT.
        super(2, str, listener, errorListener);
        this.jsonRequest = jSONObject;
    }

    @Override
    public final byte[] getBody() {
        // Without a JSON object the request goes out with no body. The object is serialised at
        // send time, so changes made to it after construction are included.
        return jsonRequest == null ? null : jsonRequest.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final String getBodyContentType() {
        // This replaces Volley's form-encoded default content type, which would not match the JSON
        // body.
        return "application/json";
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only whether the token is present is logged, never the token itself.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "***");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
