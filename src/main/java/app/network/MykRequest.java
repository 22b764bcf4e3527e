/*
 * Builds the GET used with MykResponseListener and MykErrorListener. getHeaders makes a new map on
 * each call, so the AppVersion and idToken statics are read when the request is sent, not when it
 * is constructed.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import com.bitmovin.player.core.util.PlayerHelpers;

/**
 * GET request that sends the app version, OS version and the current id token.
 */
public final class MykRequest extends StringRequest {

    public MykRequest(String url, MykResponseListener listener, MykErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        String str = Build.VERSION.RELEASE;
        // The format's two %s slots take the release string and then the SDK level; the int SDK
        // level is boxed to an Integer when stored.
        Object[] objArr = new Object[2];
        objArr[0] = str;
        objArr[1] = Build.VERSION.SDK_INT;
        // puts "OsVersion" and the bearer "Authorization" header
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", objArr, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
