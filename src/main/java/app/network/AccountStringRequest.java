package app.network;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * POST on the main API (here /account/root-connection/{accountId}, linking the signed-in social
 * account to the account just created) with the app's headers.
 */
public final class AccountStringRequest extends StringRequest {
    public AccountStringRequest(String str, Response.Listener listener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's Request.Method.POST.
        super(1, str, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "***" : "null");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
