/*
 * Defines a Volley JSON request that is sent with the PUT method and carries app, OS and
 * bearer-token headers. The token and app version are read from static fields on
 * ApplicationActivity whenever the headers are built, not when the request is created.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {
    public AuthJsonRequest(NicknameErrorListener nicknameErrorListener, NicknameChangeListener nicknameChangeListener, String url, JSONObject jsonRequest) {
        // Volley method 2 is PUT; the change listener receives the parsed response and the error
        // listener receives failures, matching JsonObjectRequest's argument order.
        super(2, url, jsonRequest, nicknameChangeListener, nicknameErrorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        // A fresh map is built on each call and does not include any headers from the superclass.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header and the Bearer Authorization header
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
