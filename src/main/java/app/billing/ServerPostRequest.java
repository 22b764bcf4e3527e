package app.billing;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * POST of the purchase records (a JSON array) to /pay/gcp, with the app version, OS version and
 * bearer ID token headers the other requests send. The answer is read as a JSON array.
 */
public final class ServerPostRequest extends JsonArrayRequest {
    public ServerPostRequest(String url, JSONArray body, AnalyticsProvider listener, LayoutIdMap errorListener) {
        // Method 1 is Volley's POST.
        super(1, url, body, listener, errorListener);
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppVersion", ApplicationActivity.app_version);
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
