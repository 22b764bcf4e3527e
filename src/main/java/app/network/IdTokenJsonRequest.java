/*
 * Volley JSON request sent with method code 2, which Volley defines as PUT. It attaches the app
 * version, the OS version and the current ID token as headers.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONObject;

public final class IdTokenJsonRequest extends JsonObjectRequest {

    public IdTokenJsonRequest(String str, JSONObject body, ChangeProfileListener changeProfileListener, ChangeProfileErrorListener changeProfileErrorListener) {
        super(2, str, body, changeProfileListener, changeProfileErrorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on every call, so the headers carry the values of
        // ApplicationActivity.app_version and idToken at the time the request is sent.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppVersion", ApplicationActivity.app_version);
        // The format "And_%s(%s)" is given the OS release and the SDK level for the OsVersion key,
        // and the "Bearer " prefix is paired with idToken for the Authorization key.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
