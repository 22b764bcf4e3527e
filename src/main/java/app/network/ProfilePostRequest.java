/*
 * Volley JSON POST whose body comes from a JSONObject kept in this class, because the request
 * object given to the superclass is null. getBody sends that object as UTF-8 JSON, getHeaders adds
 * the app version, OS version and authorization headers, and parseNetworkResponse turns the reply
 * into a JSONObject for the listener.
 */
package app.network;

import android.os.Build;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

import org.json.JSONException;

import org.json.JSONObject;

import com.bitmovin.player.core.util.PlayerHelpers;

public final class ProfilePostRequest extends JsonObjectRequest {

    public final JSONObject body;

    public ProfilePostRequest(String url, ProfileResponseHandler listener, ProfileResponseHandler errorListener, JSONObject body) {
        // Passing null leaves the superclass without a body, so the getBody override below is the
        // only source of the bytes sent.
        super(Request.Method.POST, url, null, listener, errorListener);
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        try {
            JSONObject object = body;
            // The body must be non-null, or toString throws here.
            return object.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 is always supported on Java, so this fallback of no body does not occur in
            // practice.
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body.toString(), "utf-8");
            return null;
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AppVersion", ApplicationActivity.app_version);
        String str = Build.VERSION.RELEASE;
        Object[] objArr = new Object[2];
        objArr[0] = str;
        objArr[1] = Build.VERSION.SDK_INT;
        // The headers match MykRequest: version headers plus a bearer id token
        // read at send time.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", objArr, hashMap, "OsVersion", "Bearer "), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        JSONObject jsonObject;
        try {
            String jsonString = new String(response.data, "UTF-8");
            jsonObject = new JSONObject(jsonString);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonObject = null;
        } catch (JSONException je) {
            je.printStackTrace();
            jsonObject = null;
        }

        // A reply that is not a JSON object, such as an empty body, is still delivered as a
        // success carrying null, so listeners must accept a null object.
        return Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
    }
}
