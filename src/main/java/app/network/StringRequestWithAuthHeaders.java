/*
 * A Volley GET string request (method code 0) that sends its reply to a ResponseHandler and its
 * failures to a CallbackDispatcher. Its headers are built the same way as for the favourite-league
 * request: app version, OS version, and a bearer authorization taken from the static idToken.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.billing.Logger;
import app.callback.CallbackDispatcher;

public final class StringRequestWithAuthHeaders
extends StringRequest {
    public StringRequestWithAuthHeaders(String string, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(0, string, responseHandler, callbackDispatcher);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map on each call, so a token stored in idToken after the request was created is
        // still picked up when headers are read.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        StringBuilder stringBuilder = new StringBuilder("=== idToken ====>");
        // the token itself is never written to the log
        stringBuilder.append(ApplicationActivity.idToken != null ? "***" : "null");
        Logger.logError(stringBuilder.toString());
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // Example: Android release 14 on SDK level 34 gives And_14(34).
        hashMap.put("OsVersion", String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT));
        stringBuilder = new StringBuilder("Bearer ");
        // When idToken is null, StringBuilder appends the word null, so the header reads Bearer
        // null.
        stringBuilder.append(ApplicationActivity.idToken);
        hashMap.put("Authorization", stringBuilder.toString());
        return hashMap;
    }
}
