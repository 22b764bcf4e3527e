/*
 * Handles a failed ticket-purchase request. It logs the error, the status code and the request
 * URL, then picks which session or server message the activity shows. The response body is first
 * read as UTF-8 JSON: a 401 status there either retries session validation or opens the session
 * popup. Otherwise the raw HTTP status decides.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class BuyTicketErrorListener implements Response.ErrorListener {
   public final BuyTicketActivity activity;
   public final String requestUrl;

   public BuyTicketErrorListener(BuyTicketActivity activity, String requestUrl) {
      this.activity = activity;
      this.requestUrl = requestUrl;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      ApplicationActivity activity = this.activity;
      StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
      DebugLog.appendError(error, builder, ", error.statusCode ===> ");
      NetworkResponse networkResponse = error.networkResponse;
      Object statusCode;
      if (networkResponse == null) {
         // With no HTTP response, the log shows the text null as the status.
         statusCode = "null";
      } else {
         statusCode = networkResponse.statusCode;
      }

      builder.append(statusCode);
      builder.append(", ");
      DebugLog.appendAndLog(builder, this.requestUrl);

      // A missing response, or a body that is not valid JSON, throws here. The exception is
      // printed and control falls through to the HTTP status checks below.
      try {
         Gson gson = new Gson();
         SpotvErrorResponse response = gson.fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
         if (response.getStatus_code() == 401) {
            Logger.logError("22222 = homeFragment_sessionValidate_401");
            if (response.isTry_refresh()) {
               AppUtils.sessionValidate(activity);
            } else {
               activity.openSessionErrorPopup();
            }
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Example: HTTP 401 gives the session popup and HTTP 404 gives the delay toast. HTTP 500, or
      // no response at all, gives the server error popup.
      NetworkResponse lastResponse = error.networkResponse;
      if (lastResponse != null && lastResponse.statusCode == 401) {
         activity.openSessionErrorPopup();
      } else if (lastResponse != null && lastResponse.statusCode != 500) {
         activity.openServiceDelayToast();
      } else {
         activity.openServerErrorPopup();
      }
   }
}
