/*
 * Performs a POST request to a JSON endpoint with an explicitly supplied JSON body and the same
 * app-version, OS-version and bearer-token headers as the login request. The response body is
 * decoded with its declared charset (UTF-8 by default) into a `JSONObject`; decoding or JSON
 * errors become error responses.
 */
package app.network;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import org.json.JSONObject;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class OauthSnsAuthorizeRequest extends JsonObjectRequest {
    /**
     * Body actually sent; it replaces the request JSON handed to the superclass, because `getBody`
     * is overridden.
     */
    public final JSONObject body;

    public OauthSnsAuthorizeRequest(String url, JSONObject requestJson, OauthSnsResponseHandler oauthSnsResponseHandler, OauthSnsResponseHandler oauthSnsResponseHandler2, JSONObject bodyJson) {
        // Method 1 is `Request.Method.POST`; both handler arguments serve as the success and error
        // listeners.
        super(1, url, requestJson, oauthSnsResponseHandler, oauthSnsResponseHandler2);
        this.body = bodyJson;
    }

    @Override // com.android.volley.Request
    public final byte[] getBody() {
        JSONObject jsonObject = this.body;
        try {
            // A null body sends the request with no body at all.
            if (jsonObject != null) {
                return jsonObject.toString().getBytes("utf-8");
            }
            return null;
        } catch (UnsupportedEncodingException e) {
            // Reports the encoding failure through Volley's log and falls back to an empty body.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonObject, "utf-8");
            return null;
        }
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // adds the OsVersion header and the Bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String str = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            // An empty response body succeeds with a null `JSONObject` rather than failing; cache
            // headers come from the raw response.
            return Response.success(str.length() > 0 ? new JSONObject(str) : null, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException | JSONException e) {
            // Charset or JSON failures are turned into an error response, so they reach the error
            // listener instead of throwing.
            return CommonUtils.parseErrorResponse(e);
        }
    }
}
