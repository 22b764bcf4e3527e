/*
 * Issues a GET string request for schedule details whose headers hold the app version, OS version
 * and bearer token; it differs from its siblings only in the listener types and in declaring the
 * Volley auth failure on the header method.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class AuthHeaderThrowingRequest extends StringRequest {
   public AuthHeaderThrowingRequest(String url, ScheduleDetailResponseListener listener, ScheduleDetailErrorListener errorListener) {
      // Method 0 is GET.
      super(0, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() throws AuthFailureError {
      // The map is rebuilt per call, so the latest static token is sent.
      HashMap<String, String> headers = new HashMap<>();
      headers.put("AppVersion", ApplicationActivity.app_version);
      // Puts the OsVersion header, then the bearer Authorization header
      com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
            ApplicationActivity.idToken, headers, "Authorization");
      return headers;
   }
}
