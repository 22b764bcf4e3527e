/*
 * Logs each successful string response and does nothing else with it.
 */
package app.network;

import com.android.volley.Response;

import app.billing.Logger;

public final class ResponseLogListener implements Response.Listener<String> {
   @Override
   public void onResponse(String response) {
      Logger.e("11111 = onResponse = " + response);
   }
}
