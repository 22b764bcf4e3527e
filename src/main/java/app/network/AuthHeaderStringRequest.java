/*
 * Builds a Volley GET string request whose headers carry the app version, an Android version tag
 * and a bearer token. The version and token are read from static ApplicationActivity fields each
 * time Volley asks for the headers.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;

public final class AuthHeaderStringRequest extends StringRequest {
    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> exerciseapishashmap = new HashMap();
        StringBuilder sb = new StringBuilder();
        sb.append("=== idToken ====>");
        // Only logs whether a token exists, never its value.
        sb.append(ApplicationActivity.idToken != null ? "<redacted>" : "null");
        Logger.logError(sb.toString());
        exerciseapishashmap.put("AppVersion", ApplicationActivity.app_version);
        // For example, release "13" and SDK level 33 give "And_13(33)".
        exerciseapishashmap.put("OsVersion", String.format("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}));
        exerciseapishashmap.put("Authorization", "Bearer " + ApplicationActivity.idToken);
        return exerciseapishashmap;
    }

    public AuthHeaderStringRequest(String s, QnaResponseListener qnaresponselistener, OneToOneBoardErrorListener oneToOneBoardErrorListener) {
        // Method 0 is Volley's GET. The URL, success listener and error listener are passed
        // through unchanged.
        super(0, s, qnaresponselistener, oneToOneBoardErrorListener);
    }
}
