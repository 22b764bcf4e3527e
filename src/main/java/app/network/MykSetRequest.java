/*
 * Volley GET (method 0) string request for the MykSet listeners. getHeaders attaches the
 * AppVersion, OsVersion and Bearer Authorization headers, reading their values from
 * ApplicationActivity's static fields each time Volley asks for them.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import app.debug.DebugLog;

public final class MykSetRequest extends StringRequest {
    public MykSetRequest(String i_str, MykSetResponseListener i_responseListener, MykSetErrorListener i_errorListener) {
        super(0, i_str, i_responseListener, i_errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap hashMap = new HashMap();
        // Only whether idToken is set is logged, not the token value.
        DebugLog.appendLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "[set]" : "null");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The %s slots take the OS release and the API level, giving for example And_13(33). The
        // Bearer prefix is passed with idToken under the Authorization key.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
