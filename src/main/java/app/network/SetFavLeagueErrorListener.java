/*
 * Handles failed favourite-league list requests for the league selection screen. It logs the error
 * and first checks the JSON error body for a 401 that may allow a session refresh. If that check
 * does not settle it, the HTTP status picks a session popup, a delay toast or a server-error
 * popup.
 */
package app.network;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.SetFavLeagueActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class SetFavLeagueErrorListener implements com.android.volley.Response.ErrorListener {
   public final SetFavLeagueActivity activity;
   /**
    * Fixed to "/favorite/list/league" by the constructor and used only in the log line.
    */
   public final String path;

   @Override
   public final void onErrorResponse(VolleyError volleyerror) {
      ApplicationActivity activity = this.activity;
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("22222 = onErrorResponse = ");
      localStringBuilder.append(volleyerror);
      localStringBuilder.append(", error.statusCode ===> ");
      Object errMessage;
      if (volleyerror.networkResponse != null) {
         errMessage = volleyerror.networkResponse.statusCode;
      } else {
         errMessage = "null";
      }

      localStringBuilder.append(errMessage);
      localStringBuilder.append(", ");
      localStringBuilder.append(this.path);
      Logger.logError(localStringBuilder.toString());

      // the error body may ask for a session refresh instead of a popup
      try {
         // A missing response or body, or a body that isn't valid JSON, throws here. The exception
         // is printed and handling falls through to the HTTP status checks below.
         SpotvErrorResponse sve = (SpotvErrorResponse)(new Gson()).fromJson(new String(volleyerror.networkResponse.data, "utf-8"), (Class)(SpotvErrorResponse.class));
         // The status here comes from the body, not the HTTP response. With try_refresh set, the
         // session is revalidated and no popup is shown.
         if (sve.getStatus_code() == 401) {
            Logger.logError("22222 = homeFragment_sessionValidate_401");
            if (sve.isTry_refresh()) {
               AppUtils.sessionValidate(activity);
            } else {
               activity.openSessionErrorPopup();
            }
            return;
         }
      } catch (Exception exc) {
         exc.printStackTrace();
      }

      // Fallback mapping: HTTP 401 opens the session popup, any other code except 500 shows the
      // delay toast, and 500 or no response opens the server popup.
      if (volleyerror.networkResponse != null && volleyerror.networkResponse.statusCode == 401) {
         activity.openSessionErrorPopup();
      } else if (volleyerror.networkResponse != null && volleyerror.networkResponse.statusCode != 500) {
         activity.openServiceDelayToast();
      } else {
         activity.openServerErrorPopup();
      }
   }

   public SetFavLeagueErrorListener(SetFavLeagueActivity setfavleagueactivity) {
      super();
      this.activity = setfavleagueactivity;
      this.path = "/favorite/list/league";
   }
}
