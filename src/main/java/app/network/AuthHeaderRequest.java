/*
 * Builds a GET string request whose headers carry the app version, a formatted OS version and a
 * bearer token, with success going to the given listener and failures to the dispatcher.
 */
package app.network;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import app.callback.CallbackDispatcher;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class AuthHeaderRequest extends StringRequest {
   public AuthHeaderRequest(String url, com.android.volley.Response.Listener listener, CallbackDispatcher errorListener) {
      // Method 0 is Volley's GET.
      super(0, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() {
      // A new map is built on every call, so the current static token and version are read each
      // time the request asks for headers.
      HashMap<String, String> headers = new HashMap<>();
      headers.put("AppVersion", ApplicationActivity.app_version);
      // Puts the OsVersion header, then the bearer Authorization header
      PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
            ApplicationActivity.idToken, headers, "Authorization");
      return headers;
   }
}
