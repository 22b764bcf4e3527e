/*
 * Sends a JSON object as a UTF-8 PUT body through Volley and builds a new header map on every
 * getHeaders call from ApplicationActivity's static app version and id token, so the token sent is
 * the one stored when the headers are read, not when the request was built.
 */
package common;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import app.network.ResponseHandler;
import app.network.SettingResponseListener;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * PUT of a JSON body with a text answer (SettingActivity.connectServerPut), with the app's version,
 * OS version and bearer token headers.
 */
public class JsonPutRequest extends StringRequest {
    public final JSONObject body;

    public JsonPutRequest(String url, ResponseHandler listener, SettingResponseListener errorListener, JSONObject body) {
        super(Method.PUT, url, listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no bytes; otherwise the JSON text is encoded as UTF-8 to match the
        // charset named by getBodyContentType.
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Logs only whether a token is present and masks its value.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        headers.put("AppVersion", ApplicationActivity.app_version);
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
