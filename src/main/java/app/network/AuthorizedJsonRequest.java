/*
 * Sends a JSON body with Volley and attaches app version, OS version and bearer-token headers,
 * rebuilt from ApplicationActivity's static fields each time the headers are asked for.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class AuthorizedJsonRequest extends JsonObjectRequest {
    public AuthorizedJsonRequest(String url, JSONObject body, RegEmailResponseListener regEmailResponseListener, RegEmailErrorListener regEmailErrorListener) {
        // Method code 2 is Volley's PUT; the two listeners receive the parsed JSON reply or the
        // error.
        super(2, url, body, regEmailResponseListener, regEmailErrorListener);
    }

    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token itself is not written to the log
        DebugLog.appendAndLog(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<redacted>" : "null");
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // One helper gets the "And_%s(%s)" format with OS release and SDK level, the map, the
        // "OsVersion" key and "Bearer "; its result goes with the id token to the "Authorization"
        // key.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
