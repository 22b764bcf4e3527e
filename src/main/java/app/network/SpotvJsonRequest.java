/*
 * Sends a PUT request with a JSON body and the app's version, OS and bearer-token headers, and
 * hands the parsed reply to a ResponseHandler as a string. The body sent comes from the separate
 * requestBody field, not from the object given to the parent constructor. Replies are decoded with
 * the charset named in the headers, defaulting to UTF-8. An empty reply succeeds with a null
 * object.
 */
package app.network;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import com.bitmovin.player.core.util.PlayerHelpers;

import app.callback.CallbackDispatcher;
import app.debug.DebugLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import org.json.JSONObject;

public final class SpotvJsonRequest extends JsonObjectRequest {
    public final JSONObject requestBody;

    public SpotvJsonRequest(String url, JSONObject jsonRequestParams, ResponseHandler responseListener, CallbackDispatcher errorListener, JSONObject requestBody) {
        // Method code 2 is Volley's PUT. The lambda turns the reply into its string form before
        // the handler sees it; an empty reply arrives as the text "null".
        super(2, url, jsonRequestParams, response -> responseListener.onResponse(String.valueOf(response)), errorListener);
        this.requestBody = requestBody;
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public byte[] getBody() {
        try {
            JSONObject jSONObject = this.requestBody;
            // Without a requestBody no body is sent at all, even when jsonRequestParams was given.
            if (jSONObject != null) {
                return jSONObject.toString().getBytes("utf-8");
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.requestBody, "utf-8");
            return null;
        }
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token itself is kept out of the log
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<hidden>" : null);
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // OsVersion is built from the release name and SDK level, for example And_13(33). The
        // returned builder starts the Authorization value, which the next call joins with the
        // static token.
        StringBuilder format = PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer ");
        PlayerHelpers.appendAndPut(format, ApplicationActivity.idToken, hashMap, "Authorization");
        // A fresh map per call, so every send reads the token as it is then.
        return hashMap;
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String str = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            // An empty body gives a null JSONObject rather than a parse error. Malformed JSON or
            // an unknown charset becomes an error response instead.
            return Response.success(str.length() > 0 ? new JSONObject(str) : null, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException | JSONException e) {
            return CommonUtils.parseErrorResponse(e);
        }
    }
}
