/*
 * Turns each failure of the ticket change request into one user message. A 401 found in the JSON
 * body is handled first, through a session refresh or the session popup. After that the HTTP
 * status picks the message: dedicated texts for 400, 409, 411 and 415; one shared text carrying
 * the code for 403, 406, 407, 408, 410 and 412; the server popup for 500 or no response; and desc7
 * for every other code. Each dialog shown is kept in the activity's nowMessageDlg.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.lanvetec.app.ChangeTicketDetailActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import com.bitmovin.player.core.util.PlayerHelpers;
import app.debug.DebugLog;

/**
 * Volley error listener for the ticket change request; maps each HTTP status to a popup stored in
 * the activity's nowMessageDlg, or to the activity's session and server error popups.
 */
public final class ChangeTicketDetailErrorListener implements com.android.volley.Response.ErrorListener {
    /**
     * Receives the dialogs and popups; the 415 branch also reads its userSubEndDate.
     */
    public final ChangeTicketDetailActivity activity;
    /**
     * Fixed to /pay/change and used only as the tag of the log line.
     */
    public final String path;

    public ChangeTicketDetailErrorListener(ChangeTicketDetailActivity activity) {
        this.activity = activity;
        this.path = "/pay/change";
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Builds one log line with the error, its HTTP status and the request path before any
        // handling.
        StringBuilder sb2 = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, sb2, ", error.statusCode ===> ");
        // Captured once for the log; the lookups below read error.networkResponse again.
        NetworkResponse networkResponse = error.networkResponse;
        // A failure with no response logs the word null in place of a status.
        sb2.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
        DebugLog.appendAndLog(sb2.append(", "), this.path);

        // a 401 body may ask for a session refresh instead of the generic handling below
        try {
            // Three cases end in the catch. A missing response throws a NullPointerException here.
            // An empty body makes Gson return null, so the status read throws. Non-JSON text
            // throws a syntax exception.
            String str = new String(error.networkResponse.data, "utf-8");
            SpotvErrorResponse errorResponse = new Gson().fromJson(str,
                    SpotvErrorResponse.class);
            // This checks the status code inside the JSON body, not the HTTP status; a body
            // reporting 401 wins over every HTTP status branch below.
            if (errorResponse.getStatus_code() == 401) {
                // Logs a fixed marker line before choosing between a refresh and the popup.
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                if (errorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                // Returning here keeps a second popup from also opening for the same error.
                return;
            }
        } catch (Exception e) {
            // Swallowing the failure lets the HTTP status decide below.
            e.printStackTrace();
        }

        // Every branch below tests for null first, because a timeout or connection failure arrives
        // with no networkResponse.
        NetworkResponse networkResponse2 = error.networkResponse;
        // Other statuses fall through this chain of checks in order, and each match ends the
        // method once its popup is shown.
        if (networkResponse2 != null && networkResponse2.statusCode == 400) {
            ChangeTicketDetailActivity changeTicketDetailActivity = activity;
            // A 400 gets the first change-ticket text; the new reference replaces whatever
            // nowMessageDlg held before.
            changeTicketDetailActivity.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity, changeTicketDetailActivity, 111, R.string.changeticket_popup_title1, R.string.changeticket_popup_desc1, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
            // Reached when the HTTP status is 401 but the body did not report 401 or could not be
            // read, so no refresh is tried.
            activity.openSessionErrorPopup();
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 409) {
            ChangeTicketDetailActivity changeTicketDetailActivity2 = activity;
            // Unlike the other branches, a 409 uses the profile-change title and its third text.
            changeTicketDetailActivity2.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity2, changeTicketDetailActivity2, 111, R.string.profile_change_popup_title, R.string.profile_change_popup_desc_03, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 411) {
            ChangeTicketDetailActivity changeTicketDetailActivity3 = activity;
            // A 411 gets the fourth change-ticket text.
            changeTicketDetailActivity3.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity3, changeTicketDetailActivity3, 111, R.string.changeticket_popup_title1, R.string.changeticket_popup_desc4, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 415) {
            // userSubEndDate is expected as "yyyy-MM-dd HH:mm:ss" and is shown as "yyyy.MM.dd",
            // for example "2024-03-05 10:00:00" becomes "2024.03.05".
            DebugLog.appendAndLog(new StringBuilder("userSubEndDate === "), activity.userSubEndDate);
            // Stays null if parsing fails, and that null is then passed into the desc5 format as
            // it is.
            String string = null;
            try {
                // A new formatter is made for each error, so no formatter state is shared between
                // calls.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Parsing and the output format both use the device's default time zone, so the
                // shown day matches the stored one.
                Date parse = simpleDateFormat.parse(activity.userSubEndDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parse);
                string = new SimpleDateFormat("yyyy.MM.dd").format(new Date(calendar.getTimeInMillis()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // desc5 receives the formatted end date as its only argument.
            String format = String.format(activity.getResources().getString(R.string.changeticket_popup_desc5), string);
            // Logs the finished message before it is shown.
            Logger.logError("setDataStr === " + format);
            ChangeTicketDetailActivity changeTicketDetailActivity4 = activity;
            // This call passes the title and message as text rather than resource ids, because the
            // message is built at runtime.
            changeTicketDetailActivity4.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity4, changeTicketDetailActivity4, 111, changeTicketDetailActivity4.getString(R.string.changeticket_popup_title1), format, ButtonAction.OK);
            return;
        }
        // Statuses 403, 406, 407, 408, 410 and 412 all share desc6 with the numeric code filled
        // in.
        if (networkResponse2 != null && networkResponse2.statusCode == 403) {
            // The status is read again from error.networkResponse, the same object as
            // networkResponse2; here 403 is placed into desc6.
            String format2 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc6), Integer.valueOf(error.networkResponse.statusCode));
            ChangeTicketDetailActivity changeTicketDetailActivity5 = activity;
            changeTicketDetailActivity5.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity5, changeTicketDetailActivity5, 111, changeTicketDetailActivity5.getString(R.string.changeticket_popup_title1), format2, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 406) {
            String format3 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc6), Integer.valueOf(error.networkResponse.statusCode));
            ChangeTicketDetailActivity changeTicketDetailActivity6 = activity;
            changeTicketDetailActivity6.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity6, changeTicketDetailActivity6, 111, changeTicketDetailActivity6.getString(R.string.changeticket_popup_title1), format3, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 407) {
            String format4 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc6), Integer.valueOf(error.networkResponse.statusCode));
            ChangeTicketDetailActivity changeTicketDetailActivity7 = activity;
            changeTicketDetailActivity7.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity7, changeTicketDetailActivity7, 111, changeTicketDetailActivity7.getString(R.string.changeticket_popup_title1), format4, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 408) {
            String format5 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc6), Integer.valueOf(error.networkResponse.statusCode));
            ChangeTicketDetailActivity changeTicketDetailActivity8 = activity;
            changeTicketDetailActivity8.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity8, changeTicketDetailActivity8, 111, changeTicketDetailActivity8.getString(R.string.changeticket_popup_title1), format5, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 410) {
            String format6 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc6), Integer.valueOf(error.networkResponse.statusCode));
            ChangeTicketDetailActivity changeTicketDetailActivity9 = activity;
            changeTicketDetailActivity9.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity9, changeTicketDetailActivity9, 111, changeTicketDetailActivity9.getString(R.string.changeticket_popup_title1), format6, ButtonAction.OK);
            return;
        }
        if (networkResponse2 != null && networkResponse2.statusCode == 412) {
            String format7 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc6), Integer.valueOf(error.networkResponse.statusCode));
            ChangeTicketDetailActivity changeTicketDetailActivity10 = activity;
            // The 412 branch has no return, but the else below makes it the last step anyway.
            changeTicketDetailActivity10.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity10, changeTicketDetailActivity10, 111, changeTicketDetailActivity10.getString(R.string.changeticket_popup_title1), format7, ButtonAction.OK);
        } else {
            // A missing response and a 500 both go to the generic server error popup; any other
            // status gets desc7.
            if (networkResponse2 == null || networkResponse2.statusCode == 500) {
                activity.openServerErrorPopup();
                return;
            }
            // With no arguments, String.format returns desc7 as it is, apart from any format
            // escapes it holds; for example, a 402 or 503 ends here.
            String format8 = String.format(activity.getResources().getString(R.string.changeticket_popup_desc7));
            ChangeTicketDetailActivity changeTicketDetailActivity11 = activity;
            changeTicketDetailActivity11.nowMessageDlg = MessageBox.showMessageBox(changeTicketDetailActivity11, changeTicketDetailActivity11, 111, changeTicketDetailActivity11.getString(R.string.changeticket_popup_title1), format8, ButtonAction.OK);
        }
    }
}
