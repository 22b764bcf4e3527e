/*
 * A Volley POST request that sends a JSON array as its body and expects a JSON object back. It
 * adds app version, OS version and bearer token headers to every send, and gives the parsed object
 * to an ApiResponseListener for both success and failure.
 */
package app.dialog;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import org.json.JSONArray;
import app.debug.DebugLog;
import org.json.JSONObject;

public final class JsonObjectRequestWithHeaders extends JsonObjectRequest {
    public final JSONArray body;

    public JsonObjectRequestWithHeaders(String str, ApiResponseListener listener, ApiResponseListener errorListener, JSONArray jsonArrayBody) {
        // In Volley, method 1 is POST. The null body passed to the parent is replaced by the
        // getBody override, which sends the array instead.
        super(1, str, null, listener, errorListener);
        this.body = jsonArrayBody;
    }

    @Override
    public byte[] getBody() {
        JSONArray jsonArrayBody = this.body;
        try {
            // Sends the array serialized as UTF-8 text. If the encoding is not supported, null is
            // returned after the wtf log.
            return jsonArrayBody.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{jsonArrayBody.toString(), "utf-8"});
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();

        StringBuilder sb = new StringBuilder("=== idToken ====>");
        // the token value itself is kept out of the log
        DebugLog.appendAndLog(sb, ApplicationActivity.idToken != null ? "***" : "null");

        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The OsVersion value comes from the "And_%s(%s)" pattern filled with the Android release
        // string and SDK level. The Authorization value comes from the "Bearer " prefix and the
        // current ApplicationActivity.idToken.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        JSONObject object = null;
        try {
            // A body that is not valid JSON leaves object null, and the request still reports
            // success. ApiResponseListener checks for that null.
            object = new JSONObject(new String(networkResponse.data, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The cache entry is built from the response headers, so Volley's normal caching rules
        // apply.
        return Response.success(object, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }
}
