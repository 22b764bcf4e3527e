/*
 * Sends a Volley PUT request (method code 2) whose body comes from the separate body field, not
 * from the object given to the parent constructor. Each send adds the same app-version, OS-version
 * and bearer headers. The reply is decoded as UTF-8 JSON. The success callback turns that JSON
 * into a string for the ResponseHandler.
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

import app.debug.DebugLog;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class JsonBodyRequest extends JsonObjectRequest {

    public final JSONObject body;

    public JsonBodyRequest(String str, JSONObject jSONObject, ResponseHandler responseHandler, OauthChangeErrorListener oauthChangeErrorListener, JSONObject jSONObject2) {
        // String.valueOf turns the parsed reply into text for the handler, so a null reply reaches
        // it as the four-letter string null.
        super(2, str, jSONObject, json -> responseHandler.onResponse(String.valueOf(json)), oauthChangeErrorListener);
        // Because getBody is overridden, this object is what goes on the wire, and the jSONObject
        // passed to super is not sent.
        this.body = jSONObject2;
    }

    @Override
    public byte[] getBody() {
        JSONObject jSONObject = this.body;
        String str = "Unsupported Encoding while trying to get the bytes of %s using %s";
        String str2 = "utf-8";
        // A null body means the PUT is sent with no body.
        if (jSONObject == null) {
            return null;
        }
        try {
            return jSONObject.toString().getBytes(str2);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is only logged, and the request is sent without a body.
            VolleyLog.wtf(str, jSONObject, str2);
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), "***");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        JSONObject jSONObject = null;
        try {
            // The reply is always decoded as UTF-8, whatever charset its headers name.
            jSONObject = new JSONObject(new String(networkResponse.data, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // If decoding or JSON parsing failed, success is still reported with a null object, which
        // the handler then receives as the string null.
        return Response.success(jSONObject, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }
}
