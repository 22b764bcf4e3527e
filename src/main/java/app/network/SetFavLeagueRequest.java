/*
 * POST request (Volley method 1) that sends the favourite leagues as a JSON array body, with the
 * same version and bearer headers as the other requests; the reply is parsed as a JSON object.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONArray;

public final class SetFavLeagueRequest extends JsonObjectRequest {
    public final JSONArray body;

    public SetFavLeagueRequest(String url, SetFavLeagueResponseListener listener, FavLeagueErrorListener errorListener, JSONArray body) {
        // Passing null as the JSON object leaves the payload to getBody, which sends the array
        // instead.
        super(1, url, null, listener, errorListener);
        this.body = body;
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public byte[] getBody() {
        try {
            // Serialised as UTF-8 on each call; if that encoding were unavailable, the error is
            // logged and no body is sent.
            return this.body.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.body.toString(), "utf-8");
            return null;
        }
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Rebuilt on each call from the static version and token fields.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppVersion", ApplicationActivity.app_version);
        StringBuilder format = com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)}, headers, "OsVersion", "Bearer ");
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(format, ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
