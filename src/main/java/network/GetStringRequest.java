/*
 * Builds a Volley GET whose headers are made fresh on each getHeaders call from
 * ApplicationActivity's static app version and id token plus the device's OS release and SDK
 * level. Both the reply and any error go to OauthSnsResponseHandler instances passed in.
 */
package network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import app.network.OauthSnsResponseHandler;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * GET (method 0) for OauthSnsIntergrationActivity's connection calls, with the app's version,
 * OS version and bearer token headers (as TokenStringRequest).
 */
public final class GetStringRequest extends StringRequest {
    public GetStringRequest(String url, OauthSnsResponseHandler listener, OauthSnsResponseHandler errorListener) {
        // 0 is Volley's Request.Method.GET.
        super(0, url, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Only whether a token is set is logged, as the placeholder or null, never the token
        // itself.
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<redacted>" : null);
        headers.put("AppVersion", ApplicationActivity.app_version);
        // The PlayerHelpers calls get the OS text formatted from the release and SDK level, the
        // key names OsVersion and Authorization, the Bearer prefix and the id token as it stands
        // now.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
