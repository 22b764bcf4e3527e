/*
 * Handles a failed email-change request by logging it, then choosing a user-facing reaction. The
 * body is first read as a JSON error object; a 401 inside it either restarts session validation or
 * opens the session popup. Otherwise the HTTP status decides: 400 and 404 are silent, 401 opens
 * the session popup, 500 or no response opens the server error popup, and any other code shows a
 * delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangeEmailActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.billing.AppUtils;
import app.billing.Logger;

public final class ChangeEmailErrorListener implements Response.ErrorListener {
   public final ChangeEmailActivity activity;
   public final String path;

   public ChangeEmailErrorListener(ChangeEmailActivity activity, String path) {
      this.activity = activity;
      this.path = path;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      ApplicationActivity activity = this.activity;

      try {
         StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ").append(error.toString())
               .append(", error.statusCode ===> ");
         NetworkResponse networkResponse = error.networkResponse;
         // A missing response is logged as "null" so the log line still builds when there is no
         // status code.
         Logger.logError(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode)
               : "null").append(", ").append(this.path).toString());

         try {
            // With no network response this line throws; the inner catch swallows it and the
            // HTTP-status branch below runs instead.
            SpotvErrorResponse response = new Gson()
                  .fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (response.getStatus_code() == 401) {
               Logger.logError("22222 = homeFragment_sessionValidate_401");
               // The body's try_refresh flag picks between refreshing the session and telling the
               // user it ended; either way no further popup is shown.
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

         NetworkResponse errorResponse = error.networkResponse;
         // Example: a 404 fails both halves of this test, so nothing is shown; a timeout with no
         // response passes and reaches the server error popup.
         if ((errorResponse == null || errorResponse.statusCode != 400)
               && (errorResponse == null || errorResponse.statusCode != 404)) {
            if (errorResponse != null && errorResponse.statusCode == 401) {
               activity.openSessionErrorPopup();
            } else if (errorResponse != null && errorResponse.statusCode != 500) {
               activity.openServiceDelayToast();
            } else {
               activity.openServerErrorPopup();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
