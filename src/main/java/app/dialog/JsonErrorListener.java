package app.dialog;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import kr.co.lanvetec.app.ApplicationActivity;
import com.bitmovin.player.core.util.PlayerHelpers;

/**
 * League tab GET request (named as a listener by the decompile) that adds the app version, OS
 * version and bearer token headers; declares AuthFailureError as Volley's signature
 * allows.
 */
public final class JsonErrorListener extends StringRequest {
   public JsonErrorListener(String url, ContentResponseListener listener, ErrorResponseListener errorListener) {
      super(0, url, listener, errorListener);
   }

   @Override
   public Map<String, String> getHeaders() throws AuthFailureError {
      // Built fresh on each send so the current idToken and version are used.
      HashMap<String, String> headers = new HashMap<>();
      headers.put("AppVersion", ApplicationActivity.app_version);
      // Puts the OsVersion header, then the bearer Authorization header
      com.bitmovin.player.core.util.PlayerHelpers.appendAndPut(com.bitmovin.player.core.util.PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, headers, "OsVersion", "Bearer "),
            ApplicationActivity.idToken, headers, "Authorization");
      return headers;
   }
}
