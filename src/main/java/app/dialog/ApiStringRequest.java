package app.dialog;

import android.os.Build;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import com.bitmovin.player.core.util.PlayerHelpers;

/**
 * My page request with the given method, where one listener object receives both success and
 * error callbacks; sends the app version, OS version and bearer token headers.
 */
public final class ApiStringRequest extends StringRequest {
   public ApiStringRequest(int method, String url, ApiResponseListener listener, ApiResponseListener errorListener) {
      super(method, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() {
      // Built fresh per send, so the token is read at send time, not construction.
      HashMap<String, String> headers = new HashMap<>();
      headers.put("AppVersion", ApplicationActivity.app_version);
      // Puts the OsVersion header, then the bearer Authorization header
      PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
            ApplicationActivity.idToken, headers, "Authorization");
      return headers;
   }
}
