/*
 * Volley string request that sends a JSONObject as a UTF-8 JSON body, adds the same app, OS and
 * bearer-token headers as the authenticated GET, and decodes the reply with the charset named in
 * the response headers. The constructors choose the HTTP method and store the JSON body. Volley
 * then calls getBody, getBodyContentType and getHeaders when it sends the request, and
 * parseNetworkResponse on the reply.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class JsonPostRequest extends StringRequest {
    /**
     * May be null, and getBody then sends no body.
     */
    public final JSONObject jsonRequest;

    public JsonPostRequest(String str, Response.Listener oauthSignupListener, Response.ErrorListener oauthSignupListener2, JSONObject jSONObject) {
        // Method 1 is Volley's POST.
        super(1, str, oauthSignupListener, oauthSignupListener2);
        this.jsonRequest = jSONObject;
    }

    public JsonPostRequest(String str, JSONObject jSONObject, Response.Listener listener, Response.ErrorListener errorListener) {
        // Same as the constructor above with the argument order changed; it also sends a POST.
        this(str, listener, errorListener, jSONObject);
    }

    /**
     * Lets callers pick another Volley method constant, such as PUT, with the same JSON body.
     */
    public JsonPostRequest(int method, String str, JSONObject jSONObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, str, listener, errorListener);
        this.jsonRequest = jSONObject;
    }

    @Override
    public final byte[] getBody() {
        JSONObject jSONObject = this.jsonRequest;
        if (jSONObject == null) {
            return null;
        }
        try {
            // The body is serialized when Volley asks for it, so changes made to the JSONObject
            // before the send are included.
            return jSONObject.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException unused) {
            // Returning null sends the request without a body after logging through Volley's
            // logger.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.jsonRequest, "utf-8");
            return null;
        }
    }

    @Override
    public final String getBodyContentType() {
        // No charset is declared even though the bytes are UTF-8.
        return "application/json";
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The header set matches the authenticated GET, built fresh on each call from the static
        // fields.
        HashMap<String, String> hashMap = new HashMap<>();
        // The token itself is not written to the log.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "***");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        String str = null;
        try {
            // parseCharset uses the Content-Type charset, with Volley's default when the header
            // has none.
            str = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
            Logger.logError("=== " + str);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If decoding failed, str is still null and the listener receives null as a success. The
        // cache entry is derived from the reply's headers.
        return Response.success(str, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }
}
