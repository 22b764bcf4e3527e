/*
 * Volley GET string request for the account lookup call, with one handler object as both the
 * success and the error listener. It adds the same app version, OS version and bearer token
 * headers as the JSON body request.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import app.debug.DebugLog;

public final class OauthValidateCiAccountLookupRequest extends StringRequest {

    public OauthValidateCiAccountLookupRequest(String apiUrl, OauthValidateResponseHandler respListener, OauthValidateResponseHandler errorListener) {
        super(Method.GET, apiUrl, respListener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken == null ? "null" : "***");

        headers.put("AppVersion", ApplicationActivity.app_version);
        // OsVersion takes the form And_<release>(<sdk>), and Authorization is Bearer followed by
        // idToken. Both are rebuilt each time Volley asks for headers.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");

        return headers;
    }
}
