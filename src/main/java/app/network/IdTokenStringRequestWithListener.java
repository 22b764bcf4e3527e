/*
 * A Volley GET string request (method code 0) that sends its response to a ResponseHandler and its
 * errors to a CallbackDispatcher. Each call to getHeaders builds an AppVersion header, an
 * OsVersion header from the Android release and SDK level, and an Authorization header from the
 * Bearer prefix plus the static idToken.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import app.callback.CallbackDispatcher;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class IdTokenStringRequestWithListener extends StringRequest {


    public IdTokenStringRequestWithListener(String str, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(0, str, responseHandler, callbackDispatcher);
    }

    @Override
    public final Map getHeaders() throws AuthFailureError {
        // A new map is built on every call, so a changed idToken takes effect on the next send.
        HashMap hashMap = new HashMap();
        DebugLog.logAppend(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken);
        Object obj = "AppVersion";
        String str = "Bearer ";
        hashMap.put(obj, ApplicationActivity.app_version);
        // The release and SDK level fill the And_%s(%s) pattern for OsVersion; Bearer joins
        // idToken under Authorization.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", str), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
