/*
 * Issues a GET string request carrying app version, OS version and bearer token headers, passing
 * the body to a response handler and failures to a settings listener.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class AuthHeaderSimpleRequest extends StringRequest {
   public AuthHeaderSimpleRequest(String url, ResponseHandler listener, SettingResponseListener errorListener) {
      // Method 0 is GET in Volley.
      super(0, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() {
      // Each call builds a new map, reading the static token and version at that moment.
      HashMap<String, String> headers = new HashMap<>();
      headers.put("AppVersion", ApplicationActivity.app_version);
      // Puts the OsVersion header, then the bearer Authorization header
      PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
            ApplicationActivity.idToken, headers, "Authorization");
      return headers;
   }
}
