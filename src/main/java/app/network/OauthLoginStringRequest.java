/*
 * Performs a Volley string request that adds app version, OS version and bearer-token headers to
 * every call; results go to the listeners passed in.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import com.bitmovin.player.core.util.PlayerHelpers;
import com.android.volley.Response;

public final class OauthLoginStringRequest extends StringRequest {
    public OauthLoginStringRequest(int method, String url, Response.Listener formResponseListener, Response.ErrorListener formResponseListener2) {
        super(method, url, formResponseListener, formResponseListener2);
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        // A fresh map is built on each call, so the current static version and `idToken` values
        // are read whenever Volley asks for headers.
        HashMap<String, String> hashMap = new HashMap<>();
        // OsVersion takes the form `"And_R(N)"`, where R is the platform release string and N the
        // API level.
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        // adds the OsVersion header and the Bearer Authorization header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
