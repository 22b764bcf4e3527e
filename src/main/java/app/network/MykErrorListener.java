/*
 * Turns a failed request on the MykActivity screen into user feedback. It logs the status and tag
 * and calls stopLoading. A 401 in the JSON body is handled first, by session revalidation or a
 * session popup. Otherwise the HTTP status decides: nothing for 400, a session popup for 401, a
 * delay toast for other codes, and a server popup for 500 or no response.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.MykActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class MykErrorListener implements Response.ErrorListener {

    public final MykActivity activity;
    public final String tag;

    public MykErrorListener(MykActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendWithSuffix(error, builder, ", error.statusCode ===> ");
        DebugLog.appendLog(builder.append(error.networkResponse != null ?
                        (Object) Integer.valueOf(error.networkResponse.statusCode) : "null").append(", "), tag);
        // Called before any branch, so loading ends on every path, including the early returns.
        activity.stopLoading();
        try {
            SpotvErrorResponse errorResponse = (new Gson()).fromJson(new String
                    (error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (errorResponse.getStatus_code() == 401) {
                Logger.e("22222 = homeFragment_sessionValidate_401");
                if (errorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A 400 response shows nothing
        if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
            return;
        }
        if ((error.networkResponse != null) && error.networkResponse.statusCode == 401) {
            activity.openSessionErrorPopup();
        } else if ((error.networkResponse != null) && error.networkResponse.statusCode != 500) {
            activity.openServiceDelayToast();
        } else {
            activity.openServerErrorPopup();
        }
    }
}
