/*
 * Handles failed /favorite/league requests for the favorite-league screen. The error body is first
 * read as a SpotvErrorResponse, and a status_code of 401 there either revalidates the session or
 * opens the session error popup, which ends the handling. Otherwise the HTTP status picks the
 * reaction: 400 does nothing, 409 shows a toast, 401 opens the session popup, other codes except
 * 500 show the service delay toast, and 500 or no response at all opens the server error popup.
 */
package app.network;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.SetFavLeagueActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

////////////////////////////////////////////////////////////////
// 즐겨찾기 리그
///////////////////////////////////////////////////////////////
public final class FavLeagueErrorListener implements com.android.volley.Response.ErrorListener{

    public final SetFavLeagueActivity activity;
    public final String path;

    public FavLeagueErrorListener(SetFavLeagueActivity activity){

        this.activity = activity;
        // Fixed path, used only in the log line.
        this.path = "/favorite/league";
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        // Logs the HTTP status, or null when the failure carried no response.
        DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) networkResponse.statusCode : "null").append(", "), path);

        try {
            // With no network response this dereference throws; the catch below swallows it, and
            // handling falls through to the status checks, which end in the server error popup.
            String errorReason = new String(error.networkResponse.data, "utf-8");
            Gson gson = new Gson();
            SpotvErrorResponse errorResponse = gson.fromJson(errorReason, SpotvErrorResponse.class);

            if(errorResponse.getStatus_code() == 401){

                Logger.logError("22222 = homeFragment_sessionValidate_401");

                // try_refresh decides whether the session can be revalidated or the user must log
                // in again.
                if(errorResponse.isTry_refresh()){

                    AppUtils.sessionValidate(activity);

                } else {    // 다시 로그인해야 하는 경우
                    activity.openSessionErrorPopup();
                }
                // Returning here keeps the status checks below from showing a second reaction.
                return ;    // 함수 종료
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checked in order; a null networkResponse fails every condition and reaches the final
        // else.
        if( error.networkResponse != null && error.networkResponse.statusCode == 400){
            // 400: 처리 없음
        } else if( error.networkResponse != null && error.networkResponse.statusCode == 409) {

            activity.showToast(activity.getString(R.string.setfavleague_toast_msg2), Toast.LENGTH_SHORT);
        } else if( error.networkResponse != null && error.networkResponse.statusCode == 401) {

            activity.openSessionErrorPopup();
        } else if( error.networkResponse != null && error.networkResponse.statusCode != 500){

            activity.openServiceDelayToast();

        } else {

            activity.openServerErrorPopup();
        }
    }
}
