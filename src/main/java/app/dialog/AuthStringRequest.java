/*
 * Volley string request that attaches the same headers as AuthJsonRequest: app version, an
 * And_release(sdk) OS tag and a bearer token from ApplicationActivity. They are built inside
 * getHeaders, so values are read when Volley sends, not at construction.
 */
package app.dialog;

import android.os.Build;

import androidx.annotation.NonNull;

import app.billing.Logger;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

public final class AuthStringRequest extends StringRequest {

    public AuthStringRequest(int method, String url, HomeRequestCallback listener, HomeRequestCallback errorListener) {
        // HomeRequestCallback must implement both Volley's Listener<String> and ErrorListener,
        // since it is passed in both roles.
        super(method, url, listener, errorListener);
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // 토큰 값 자체는 로그에 남기지 않는다.
        Logger.logError("=== idToken ====>" + (ApplicationActivity.idToken == null ? "null" : "****"));
        params.put("AppVersion", ApplicationActivity.app_version);
        StringBuilder osVersion = new StringBuilder();
        params.put("OsVersion", osVersion.append("And_").append(Build.VERSION.RELEASE).append("(").append(Build.VERSION.SDK_INT).append(")").toString());
        params.put("Authorization", "Bearer " + ApplicationActivity.idToken);
        return params;
    }
}
