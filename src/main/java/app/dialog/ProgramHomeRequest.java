/*
 * Builds the GET for the program home data; the reply goes as a String to HomeAppResponseListener
 * and errors go to HomeAppErrorListener. Volley calls getHeaders when it sends the request, so
 * idToken is read at send time.
 */
package app.dialog;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

public final class ProgramHomeRequest extends StringRequest {

    public ProgramHomeRequest(String url, HomeAppResponseListener listener, HomeAppErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> map = new HashMap<>();
        // AppVersion comes from ApplicationActivity.app_version; the OS header's pattern takes
        // Build.VERSION.RELEASE and SDK_INT as its two %s values.
        map.put("AppVersion", ApplicationActivity.app_version);
        // Puts the OsVersion header and the Bearer Authorization header.
        com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, map, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, map, "Authorization");
        return map;
    }
};
