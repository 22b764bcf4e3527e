/*
 * Builds an authenticated JSON POST to a given URL and turns the reply into a JSON object. Volley
 * calls getHeaders before sending. That call attaches the app version, an OS version string and a
 * bearer token read from static fields on ApplicationActivity, so idToken must be set before the
 * request is queued. parseNetworkResponse decodes the body with the charset named in the response
 * headers, falling back to UTF-8. It returns either the parsed object or an error built by
 * CommonUtils.
 */
package app.network;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import com.bitmovin.player.core.util.PlayerHelpers;
import org.json.JSONObject;

public final class AccountRegisterRequest extends JsonObjectRequest {

    public AccountRegisterRequest(String url, final JSONObject reqListener, OauthValidateResponseHandler listener, OauthValidateResponseHandler errorListener) {
        super(Method.POST, url, reqListener, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on every call, so a token changed after construction but before
        // sending is still picked up.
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

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8")
            );

            // An empty body yields a successful result holding null rather than a parse error, so
            // the listener must accept a null object.
            var jsonObject = jsonString.length() > 0
                    ? new JSONObject(jsonString)
                    : null;

            return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return CommonUtils.parseErrorResponse(e);
        }
    }
}
