/*
 * Volley JSON request sent with method 1, which is POST in Volley, carrying a separate JSON body
 * and version and bearer-token headers, and accepting an empty reply. Volley calls getBody,
 * getHeaders and parseNetworkResponse when it sends the request and reads the answer.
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

public final class OauthPersonalRequest extends JsonObjectRequest {

    public final JSONObject body;

    @Override
    public byte[] getBody() {
        // The body sent is this field, not the jsonRequest given to the superclass, because this
        // override replaces the inherited method; a null field sends no body.
        JSONObject body = this.body;
        if (body != null) {
            try {
                return body.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
                return null;
            }
        }
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        // Headers are built fresh on every call from the current static ApplicationActivity
        // values, so a changed token is used by the next request.
        map.put("AppVersion", ApplicationActivity.app_version);
        // OsVersion and the Bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap(
                "And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT},
                map,
                "OsVersion",
                "Bearer "
        ), ApplicationActivity.idToken, map, "Authorization");
        return map;
    }

    public OauthPersonalRequest(String url, JSONObject jsonRequest, OauthResponseHandler listener, OauthResponseHandler errorListener, JSONObject body) {
        super(1, url, jsonRequest, listener, errorListener);
        this.body = body;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // The charset comes from the response headers and defaults to utf-8; an empty body
            // succeeds with a null JSONObject instead of failing to parse.
            String str = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            return Response.success(str.length() > 0 ? new JSONObject(str) : null, HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException | JSONException e) {
            return CommonUtils.parseErrorResponse(e);
        }
    }
}
