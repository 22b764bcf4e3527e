/*
 * Builds a Volley JSON request that always uses PUT to send the given body, and attaches an app
 * version, an OS version and a bearer Authorization header to it.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import com.bitmovin.player.core.util.PlayerHelpers;
import app.debug.DebugLog;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class AuthJsonObjectRequest extends JsonObjectRequest {

    public AuthJsonObjectRequest(String urlwithparam, JSONObject packedPostData, ChangePhoneResponseListener listener, ChangePhoneErrorListener errorListener) {
        super(Request.Method.PUT, urlwithparam, packedPostData, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError{

        HashMap<String, String> headers = new HashMap<>();

        // 토큰 값은 로그에 남기지 않음
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "****" : "null");

        headers.put("AppVersion", ApplicationActivity.app_version);
        // The pattern And_%s(%s) goes to PlayerHelpers with the OS release string and SDK level
        // under the OsVersion key, and the Bearer prefix goes with the static idToken under
        // Authorization; both entries end up in the map returned below.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");

        return headers;
    }
}
