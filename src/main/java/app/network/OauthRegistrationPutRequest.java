/*
 * Sends a PUT whose body comes from a separately supplied JSONObject and reports the reply as text
 * to a ResponseHandler. The superclass receives reqListener as its request JSON, but getBody is
 * overridden, so the bytes sent come from requestBody. Headers are built the same way as in the
 * other authenticated requests: app version, OS version and bearer token from ApplicationActivity.
 * Parsing always decodes UTF-8 and reports success, with a null object when the body is not valid
 * JSON.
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

import com.bitmovin.player.core.util.PlayerHelpers;
import org.json.JSONObject;

public final class OauthRegistrationPutRequest extends JsonObjectRequest {
    /**
     * Source of the request bytes returned by getBody; null means the request is sent with no
     * body.
     */
    public final JSONObject requestBody;

    public OauthRegistrationPutRequest(String url, final JSONObject reqListener, ResponseHandler listener, OauthRegistrationErrorListener errorListener, JSONObject jsonObject) {
        // The lambda converts the parsed JSONObject to text with String.valueOf, so a null result
        // reaches the listener as the string "null".
        super(Method.PUT, url, reqListener, json -> listener.onResponse(String.valueOf(json)), errorListener);
        this.requestBody = jsonObject;
    }

    @Override
    public byte[] getBody() {
        try {
            return requestBody == null ? null : requestBody.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            // After logging the object and charset name, returning null sends no body.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[]{requestBody, "utf-8"});
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map headers = new HashMap();
        headers.put("AppVersion", ApplicationActivity.app_version);
        // Puts "OsVersion" and the bearer "Authorization" header into the map
        PlayerHelpers.appendAndPut(
                PlayerHelpers.formatIntoMap(
                        "And_%s(%s)",
                        new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT},
                        headers,
                        "OsVersion",
                        "Bearer "
                ),
                ApplicationActivity.idToken,
                headers,
                "Authorization"
        );
        return headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        JSONObject jsonObject = null;
        try {
            // The charset is fixed to UTF-8 here, and any charset named in the response headers is
            // not consulted.
            String jsonString = new String(response.data, "UTF-8");
            jsonObject = new JSONObject(jsonString);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException je) {
            je.printStackTrace();
        }
        // Success is reported even when decoding or parsing failed; the listener then receives
        // null, which arrives as the text "null" through the constructor's lambda.
        return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
    }
}
