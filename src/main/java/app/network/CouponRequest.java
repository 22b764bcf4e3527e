/*
 * Volley POST request that sends a JSON object body, passes the JSON reply to a
 * CouponResponseListener and failures to a CouponErrorListener, and adds the same version and
 * bearer-token headers as the other authorized requests.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import com.bitmovin.player.core.util.PlayerHelpers;
import kr.co.lanvetec.app.ApplicationActivity;

import app.debug.DebugLog;
import org.json.JSONObject;

public final class CouponRequest extends JsonObjectRequest {

    public CouponRequest(String url, JSONObject jsonRequest, CouponResponseListener listener, CouponErrorListener errorListener) {
        super(Method.POST, url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Rebuilt on each call so the current idToken is used. AuthFailureError is declared by the
        // Volley signature, but nothing here throws it.
        HashMap<String, String> headers = new HashMap<>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "<hidden>");
        headers.put("AppVersion", ApplicationActivity.app_version);
        // Adds the OsVersion header, then the bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "), ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
