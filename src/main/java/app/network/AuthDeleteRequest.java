/*
 * Sends an HTTP DELETE as a Volley string request. Its headers carry the app version, the OS
 * version and the current ID token, and its reply and errors go to the favourite-team listeners
 * passed in.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class AuthDeleteRequest extends StringRequest {
    public AuthDeleteRequest(String url, FavoriteTeamResponseListener favoriteTeamResponseListener, DeleteFavTeamErrorListener deleteFavTeamErrorListener) {
        // Method 3 is Volley's Request.Method.DELETE.
        super(3, url, favoriteTeamResponseListener, deleteFavTeamErrorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh map is built on each call, so the request sends whatever idToken
        // ApplicationActivity holds when Volley asks for the headers.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        Object[] versionArgs = {Build.VERSION.RELEASE, Integer.valueOf(Build.VERSION.SDK_INT)};
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", versionArgs, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
