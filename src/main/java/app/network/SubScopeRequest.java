/*
 * Issues a string request with a caller-chosen HTTP method and adds the same AppVersion, OsVersion
 * and bearer Authorization headers as the other request classes. Successful results go to a
 * BuyTicketScopeListener and errors go to a SubScopeErrorListener.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class SubScopeRequest extends StringRequest {

    public SubScopeRequest(int method, String url, BuyTicketScopeListener listener, SubScopeErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map on every call means the token is read from ApplicationActivity.idToken at
        // send time, not at construction.
        Map headers = new HashMap();

        headers.put("AppVersion", ApplicationActivity.app_version);
        // Puts "OsVersion" and the bearer "Authorization" header into the map
        PlayerHelpers.appendAndPut(
                PlayerHelpers.formatIntoMap(
                        "And_%s(%s)",
                        new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT},
                        headers,
                        "OsVersion",
                        "Bearer "
                ),
                ApplicationActivity.idToken,
                headers,
                "Authorization"
        );

        return headers;
    }
}
