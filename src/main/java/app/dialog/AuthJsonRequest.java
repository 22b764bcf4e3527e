/*
 * Sends a JSON body as a Volley POST (method code 1) and hands the reply to ResponseHandler as
 * text, while errors go to the CallbackDispatcher. Each send attaches app version, OS version and
 * a bearer token read from ApplicationActivity's static fields at that moment.
 */
package app.dialog;

import android.os.Build;

import androidx.annotation.NonNull;

import app.billing.Logger;
import app.callback.CallbackDispatcher;

import com.android.volley.toolbox.JsonObjectRequest;

import app.network.ResponseHandler;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {

    public AuthJsonRequest(String url, JSONObject json, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(1, url, json, response -> responseHandler.onResponse(String.valueOf(response)), callbackDispatcher);
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // 토큰 값 자체는 로그에 남기지 않는다.
        Logger.logError("=== idToken ====>" + (ApplicationActivity.idToken == null ? "null" : "****"));
        params.put("AppVersion", ApplicationActivity.app_version);
        StringBuilder osVersion = new StringBuilder();
        // OsVersion reads like And_13(33): the release name, then the SDK level in parentheses.
        params.put("OsVersion", osVersion.append("And_").append(Build.VERSION.RELEASE).append("(").append(Build.VERSION.SDK_INT).append(")").toString());
        params.put("Authorization", "Bearer " + ApplicationActivity.idToken);
        return params;
    }
}
