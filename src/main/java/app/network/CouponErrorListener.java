/*
 * Handles a failed coupon registration request from BuyTicketActivity. It logs the failure, hides
 * the keyboard over the coupon field, then picks one dialog or popup to show. The error body is
 * read twice: first as a SpotvErrorResponse to catch a 401 that needs a session refresh, then as a
 * JSONObject whose "message" picks the coupon dialog. Dialogs shown through MessageBox are kept in
 * activity.nowMessageDlg.
 */
package app.network;

import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.BuyTicketActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import app.debug.DebugLog;
import org.json.JSONObject;

public final class CouponErrorListener implements Response.ErrorListener {
    public final BuyTicketActivity activity;
    /**
     * Fixed to "/pay/coupon" and used only in the log line.
     */
    public final String path;

    public CouponErrorListener(BuyTicketActivity activity) {
        this.activity = activity;
        this.path = "/pay/coupon";
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, sb, ", error.statusCode ===> ");
        sb.append(error.networkResponse !=null ? error.networkResponse.statusCode : "null");
        sb.append(", ");
        DebugLog.appendAndLog(sb, path);


        InputMethodManager imm2 =ApplicationActivity.imm;
        // Closes the soft keyboard tied to the coupon edit text before any dialog opens;
        // ApplicationActivity.imm must already be set.
        imm2.hideSoftInputFromWindow(activity.binding.impleRegCoupon.impleRegcouponEdittext.getWindowToken(), 0);
        try {
            Gson gson = new Gson();
            // Throws when there is no networkResponse; the catch below only prints it, and the
            // message-based handling still runs.
            String json = new String(error.networkResponse.data, StandardCharsets.UTF_8);


            SpotvErrorResponse spotvErrorResponse = gson.fromJson(json, SpotvErrorResponse.class);
            int errorStatusCode = spotvErrorResponse.getStatus_code();
            // A status_code of 401 in the body ends handling here. With try_refresh set the
            // session is revalidated, otherwise the session error popup opens.
            if (errorStatusCode == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");

                if(spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String responseBody = null;
        String getErrorCode = null;
        try {
            responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            JSONObject errorObject = new JSONObject(responseBody);
            getErrorCode = errorObject.getString("message");
            Logger.logError("22222 = onErrorResponse = getErrorCode ===> " + getErrorCode);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Both values are non-null only when the body parsed and held a "message", which also
        // means networkResponse was present.
        if(responseBody != null && getErrorCode != null) {

            // For HTTP 400 or 409 the message text chooses the dialog. For example,
            // {"message":"expired code"} shows msg03 under id 444, and an unknown message falls
            // back to msg01 under id 333.
            if(error.networkResponse != null
                    && (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST
                            || error.networkResponse.statusCode == HttpURLConnection.HTTP_CONFLICT)) {

                if(getErrorCode.equals("invalid code")) { // 잘못된 코드
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity,  333, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg01, ButtonAction.OK);
                } else if(getErrorCode.equals("expired code")) { // 만료된 코드
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity,  444, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg03, ButtonAction.OK);
                } else if(getErrorCode.equals("used code")) {
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity,  555, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg02, ButtonAction.OK);
                } else if(getErrorCode.equals("conflict event")) {
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity,  666, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg02, ButtonAction.OK);
                } else if(getErrorCode.equals("It's not time to use")) {
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity,  666, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg06, ButtonAction.OK);
                } else {
                    activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 333, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg01, ButtonAction.OK);
                }

            } else if(error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                activity.openSessionErrorPopup();
            } else if(error.networkResponse != null && error.networkResponse.statusCode != HttpURLConnection.HTTP_INTERNAL_ERROR) {
                activity.openElseErrorPopup();
            } else {
                activity.openServerErrorPopup();
            }

        } else {
            // When no readable message is found, for instance a timeout with no response, the same
            // invalid-code dialog as for an unknown message is shown.
            activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 333, R.string.regcoupon_popup_title, R.string.regcoupon_popup_msg01, ButtonAction.OK);
        }


    }
}
