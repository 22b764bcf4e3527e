/*
 * Builds a GET string request that sends the app version, the OS version and a bearer token as
 * headers with each call.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import app.debug.DebugLog;

public final class AuthStringRequest extends StringRequest {
    public AuthStringRequest(String url, QnaCategoryListener listener, QnaErrorListener errorListener) {
        // Method code 0 is Volley's GET. Both listeners are passed straight to StringRequest, so
        // they must be Volley listener types.
        super(0, url, listener, errorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token itself is kept out of the log
        DebugLog.logBuilder(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<hidden>" : null);
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // The And_%s(%s) pattern is filled from the release name and SDK level, for example
        // And_13(33). The returned builder is then joined with the static token under
        // Authorization.
        StringBuilder format = ResponseHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer ");
        ResponseHelpers.appendAndPut(format, ApplicationActivity.idToken, hashMap, "Authorization");
        // A new map is built on every call, so each request reads the token as it is at send time.
        return hashMap;
    }
}
