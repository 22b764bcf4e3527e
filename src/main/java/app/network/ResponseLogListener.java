package app.network;

import com.android.volley.Response;

import com.bitmovin.player.core.util.r_2;

/**
 * Only logs the response body and does nothing else.
 */
public final class ResponseLogListener implements Response.Listener<String> {
   @Override
   public void onResponse(String response) {
      r_2.A("11111 = onResponse = ", response);
   }
}
