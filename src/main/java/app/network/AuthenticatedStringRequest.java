/*
 * Sends a Volley POST (method code 1) whose body is a JSON array serialized as UTF-8 and labelled
 * application/json, with the same app-version, OS-version and bearer headers as the other
 * authenticated requests. The reply is decoded with the charset named in its headers, logged and
 * handed to the success listener as a plain String.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;

import org.json.JSONArray;

import app.billing.Logger;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class AuthenticatedStringRequest extends StringRequest {

    /**
     * JSON array sent as the request body; it may be null, in which case no body is sent.
     */
    public final JSONArray body;

    public AuthenticatedStringRequest(String str, MykSetSaveResponseListener mykSetSaveResponseListener, MykSetSaveErrorListener mykSetSaveErrorListener, JSONArray jSONArray) {
        super(1, str, mykSetSaveResponseListener, mykSetSaveErrorListener);
        this.body = jSONArray;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        JSONArray jSONArray = this.body;
        String str = "Unsupported Encoding while trying to get the bytes of %s using %s";
        String str2 = "utf-8";
        // Returning null makes Volley send the request with no body.
        if (jSONArray == null) {
            return null;
        }
        try {
            return jSONArray.toString().getBytes(str2);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is only logged through VolleyLog.wtf, and the request still goes
            // out, with no body rather than an error.
            VolleyLog.wtf(str, jSONArray, str2);
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        // Replaces the form-encoded content type that StringRequest would otherwise report, so the
        // server reads the array as JSON.
        return "application/json";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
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
        String str = null;
        try {
            // HttpHeaderParser.parseCharset takes the charset from the Content-Type header and
            // falls back to Volley's default when none is given.
            String str2 = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
            Logger.e("=== " + str2);
            str = str2;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If decoding failed, str is still null and Volley still reports success, so the listener
        // receives null instead of an error callback.
        return Response.success(str, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }
}
