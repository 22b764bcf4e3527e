/*
 * A Volley GET string request (method code 0) that sends its reply to a favourite-league listener
 * and its failures to a matching error listener. Each time Volley asks for headers, it builds the
 * app version, OS version and bearer authorization headers from shared static fields.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import app.billing.Logger;

public final class AuthStringRequestWithHeaders
extends StringRequest {
    public AuthStringRequestWithHeaders(String string, FavLeagueResponseListener favLeagueResponseListener, SetFavLeagueErrorListener setFavLeagueErrorListener) {
        super(0, string, favLeagueResponseListener, setFavLeagueErrorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on every call, so a token stored in idToken between requests is used
        // the next time headers are read.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        StringBuilder stringBuilder = new StringBuilder("=== idToken ====>");
        // the token itself is never written to the log
        stringBuilder.append(ApplicationActivity.idToken != null ? "***" : "null");
        Logger.logError(stringBuilder.toString());
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // Example: Android release 13 on SDK level 33 gives And_13(33).
        hashMap.put("OsVersion", String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT));
        stringBuilder = new StringBuilder("Bearer ");
        // When idToken is null, StringBuilder appends the word null, so the header reads Bearer
        // null.
        stringBuilder.append(ApplicationActivity.idToken);
        hashMap.put("Authorization", stringBuilder.toString());
        return hashMap;
    }
}
