/*
 * Volley POST request that sends a JSON array as its body, which JsonObjectRequest alone cannot
 * do, and attaches app version, OS version and bearer token headers. Success and failure go to the
 * favorite-team listeners given at construction.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;

import kr.co.lanvetec.app.ApplicationActivity;

public final class JsonBodyObjectRequest extends JsonObjectRequest {
    public final JSONArray body;
    public JsonBodyObjectRequest(String apiUrl, SetFavTeamResponseListener respListener, SetFavTeamErrorListener errorListener, JSONArray body) {
        // The superclass gets a null body because getBody supplies the bytes from the array
        // instead.
        super(Method.POST, apiUrl, null, respListener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        JSONArray b = this.body;
        try {
            // Every Java platform must support UTF-8, so the catch branch that returns null is not
            // expected to run.
            return b.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[] {b.toString(), "utf-8"});
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<String, String>();
        // The log shows only whether a token exists, with the token itself masked as ***.
        app.debug.DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "***");

        headers.put("AppVersion", ApplicationActivity.app_version);
        // Headers are built the same way as in OauthValidateCiAccountLookupRequest: "And_<release>(<sdk>)"
        // and "Bearer " plus the token.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");

        // A fresh map is built on every call, so the headers reflect the static fields at the time
        // Volley asks for them.
        return headers;
    }
}
