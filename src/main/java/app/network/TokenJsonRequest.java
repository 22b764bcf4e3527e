package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.logging.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;
import tl.JSONObject;

public final class TokenJsonRequest extends JsonObjectRequest {
    public TokenJsonRequest(String str, JSONObject jSONObject, PasswordValidationListener passwordValidationListener, RequestPwErrorListener requestPwErrorListener) {
        // Method 1 is POST, with jSONObject as the request body.
        super(1, str, jSONObject, passwordValidationListener, requestPwErrorListener);
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap hashMap = new HashMap();
        // Only whether a token is present gets logged, never its value.
        DebugLog.logAppended(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken != null ? "<redacted>" : null);
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // Same headers as TokenStringRequest: OsVersion like "And_14(34)", and Authorization set
        // to "Bearer " followed by idToken.
        com.bitmovin.player.core.h1.r_2.B(com.bitmovin.player.core.h1.r_2.s("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
