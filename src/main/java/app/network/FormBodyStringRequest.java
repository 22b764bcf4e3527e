/*
 * Builds a Volley POST string request whose body, content type and headers all depend on whether
 * the path starts with "/token". For such paths getBody turns the JSON object's top-level keys
 * into URL-encoded key=value pairs joined by '&', getBodyContentType reports form-urlencoded, and
 * getHeaders sends only an Authorization header. For any other path the JSON text is sent as UTF-8
 * with app version, OS version and authorization headers. The reply body is decoded as UTF-8 text
 * and handed to the listener as a success.
 */
package app.network;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import org.json.JSONObject;

import app.billing.Logger;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class FormBodyStringRequest extends StringRequest {

    public final String path;
    public final JSONObject body;

    /**
     * The path is kept apart from the url so all three overrides can branch on it, and it must be
     * non-null because each calls startsWith on it.
     */
    public FormBodyStringRequest(String url, OauthLoginCallback listener, OauthLoginCallback errorListener, String path, JSONObject body) {
        super(Request.Method.POST, url, listener, errorListener);
        this.path = path;
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        try {
            byte[] bytes = null;
            JSONObject object = body;
            // token requests are sent form-urlencoded, everything else as JSON
            if(path.startsWith("/token")) {
                StringBuilder formData = new StringBuilder();

                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Keys come from the object's own iterator, so each lookup finds a value.
                    String value = object.getString(key);

                    // The separator goes only before the second and later pairs, so an empty
                    // object gives an empty body.
                    if (formData.length() > 0) {
                        formData.append("&");
                    }
                    // For example, {"a":"x y","b":"1"} becomes "a=x+y&b=1" in the object's key
                    // order, since URLEncoder writes a space as '+'.
                    formData.append(key).append("=").append(URLEncoder.encode(value, "UTF-8"));
                }

                Logger.logError("=== formData ====>" + formData);

                return formData.toString().getBytes();
            } else {
                Logger.logError("=== formData ====>" + object);

                // On non-token paths a null body gives a null byte array, which Volley treats as
                // no body.
                if(object != null){
                    bytes = object.toString().getBytes("utf-8");
                }
                return bytes;
            }
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 is always supported on Java, so in practice this branch only logs and returns
            // no body.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, "utf-8");
            return null;
        } catch (JSONException exception) {
            // A JSON error is rethrown unchecked, so it leaves getBody instead of becoming a null
            // body.
            throw new RuntimeException(exception);
        }
    }

    @Override
    public String getBodyContentType() {
        // This must match the branch in getBody, or the server would parse the body in the wrong
        // format.
        return path.startsWith("/token") ? "application/x-www-form-urlencoded" : "application/json";
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();

        if(path.startsWith("/token")) {
            // Token requests carry no AppVersion or OsVersion header.
            hashMap.put("Authorization", "Bearer YOUR_API_TOKEN");
        } else {
            hashMap.put("AppVersion", ApplicationActivity.app_version);
            String str = Build.VERSION.RELEASE;
            Object[] objArr = new Object[2];
            objArr[0] = str;
            objArr[1] = Build.VERSION.SDK_INT;
            // The format string "And_%s(%s)" with release "14" and SDK level 34 would read
            // "And_14(34)"; the id token is read from ApplicationActivity on every send.
            PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", objArr, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        }
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            parsed = null;
        }

        // Cache headers are parsed from the reply so Volley can apply its caching rules to it.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
