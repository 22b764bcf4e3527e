/*
 * Volley GET request for a string. Its headers carry the app version, an OS version string and a
 * bearer token, and they are rebuilt on every getHeaders call from static fields of
 * ApplicationActivity, so a later token change is picked up.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

public final class HeaderStringRequest extends StringRequest {
    public HeaderStringRequest(String str, LiveDetailResponseListener liveDetailResponseListener, LiveLandErrorListener liveLandErrorListener) {
        // Method 0 is Volley's GET. The two listeners receive the response string and any error.
        super(0, str, liveDetailResponseListener, liveLandErrorListener);
    }

    @Override 
    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // A new map is built per call, so headers are never shared between requests.
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header, then the bearer token as the Authorization header.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
