/*
 * POSTs the whole favorite-league list as a JSON array. The constructor passes no JSON object to
 * JsonObjectRequest and keeps the array, which getBody serialises as UTF-8. getHeaders adds the
 * app, OS and token headers. The reply is parsed as a JSON object for
 * FavoriteLeagueResponseListener, and failures go to FavoriteLeagueErrorListener.
 */
package app.dialog;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONArray;

public final class FavoriteLeagueRequest extends JsonObjectRequest {

    public final JSONArray body;

    public FavoriteLeagueRequest(String url, FavoriteLeagueResponseListener listener, FavoriteLeagueErrorListener errorListener, JSONArray param) {
        // Because the request object is null, the body comes only from the getBody override below.
        super(Request.Method.POST, url, null, listener, errorListener);
        this.body = param;
    }

    @Override
    public byte[] getBody() {
        try {
            return body.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body.toString(), "utf-8");
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // These are the same headers ProgramHomeRequest builds: AppVersion, OsVersion and a Bearer
        // Authorization made from ApplicationActivity.idToken.
        HashMap<String, String> map = new HashMap<>();
        map.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header and the Bearer Authorization header.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, map, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, map, "Authorization");
        return map;
    }
};
