/*
 * Reacts to a failed save of the favourite setting by logging the error with its status and fixed
 * path, then picking a popup or toast. A 401 found in the JSON body wins: it refreshes the session
 * or shows the session popup. Failing that, the HTTP status is used, with only 400 kept silent.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykSetActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;
import app.billing.AppUtils;
import app.billing.Logger;

public final class MykSetSaveErrorListener implements Response.ErrorListener {
   public final MykSetActivity activity;
   /**
    * Fixed path used only in the log line.
    */
   public final String path = "/favorite/korean";

   public MykSetSaveErrorListener(MykSetActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      ApplicationActivity activity = this.activity;
      StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
      DebugLog.appendError(error, builder, ", error.statusCode ===> ");
      NetworkResponse networkResponse = error.networkResponse;
      DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null")
            .append(", "), this.path);

      try {
         // Reading the body throws when there is no network response; the catch lets control fall
         // through to the status checks.
         SpotvErrorResponse response = new Gson()
               .fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
         if (response.getStatus_code() == 401) {
            Logger.logError("22222 = homeFragment_sessionValidate_401");
            // The body's try_refresh flag decides between session revalidation and the session
            // popup, and the method then returns.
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
      // Unlike the email listener, 404 is not silenced here: a 404 is non-null and not 500, so it
      // shows the delay toast.
      if (errorResponse == null || errorResponse.statusCode != 400) {
         if (errorResponse != null && errorResponse.statusCode == 401) {
            activity.openSessionErrorPopup();
         } else if (errorResponse != null && errorResponse.statusCode != 500) {
            activity.openServiceDelayToast();
         } else {
            // Reached for a 500 or when no response came back.
            activity.openServerErrorPopup();
         }
      }
   }
}
