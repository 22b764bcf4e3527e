package common;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

/**
 * GET on the main API with the app's headers: the stored id token, the app version and the OS
 * version.
 */
public class MainApiRequest extends StringRequest {
    public MainApiRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
        headers.put("AppVersion", ApplicationActivity.app_version);
        headers.put("OsVersion", SpotvNetworkConstants.getOsVersionHeaderValue());
        return headers;
    }
}
