/*
 * A Volley string GET for the FAQ list whose result goes to FaqListResponseListener and
 * FaqErrorListener. Its headers are rebuilt from the app's current version and id token on every
 * call.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;

public final class FaqListRequest extends StringRequest {

    public FaqListRequest(String str, FaqListResponseListener faqListResponseListener, FaqErrorListener faqErrorListener) {
        // Method 0 is Volley's GET.
        super(0, str, faqListResponseListener, faqErrorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("AppVersion", ApplicationActivity.app_version);
        // OsVersion is filled from the release and SDK level, and Authorization from "Bearer "
        // plus idToken.
        ResponseHelpers.appendAndPut(ResponseHelpers.formatIntoMap("And_%s(%s)",
                new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
                ApplicationActivity.idToken, headers, "Authorization");
        return headers;
    }
}
