/*
 * Handles a failed profile-change request by logging the error with its status code and path, then
 * choosing a reaction on the owning activity. It first tries to read the response body as a JSON
 * error object. A 401 in that body either starts session revalidation or opens the session error
 * popup, depending on the body's refresh flag. If the body can't be parsed or holds another code,
 * the HTTP status code decides instead.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ChangeProfileActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.billing.AppUtils;
import app.billing.Logger;

public final class ChangeProfileErrorListener implements Response.ErrorListener {
    public final ChangeProfileActivity activity;
    /**
     * Request path; it is used only in the log line.
     */
    public final String path;

    public ChangeProfileErrorListener(ChangeProfileActivity changeProfileActivity, String str) {
        this.activity = changeProfileActivity;
        this.path = str;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        ChangeProfileActivity changeProfileActivity = this.activity;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("22222 = onErrorResponse = ");
            sb.append(volleyError.toString());
            sb.append(", error.statusCode ===> ");
            NetworkResponse networkResponse = volleyError.networkResponse;
            // Errors with no server reply, such as a timeout or no connection, carry no
            // networkResponse, so "null" is logged in place of a code.
            sb.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
            sb.append(", ");
            sb.append(this.path);
            Logger.logError(sb.toString());
            try {
                // With no networkResponse this dereference throws, and so does a body that is not
                // a JSON error object. The inner catch swallows either failure so the status-code
                // fallback below still runs.
                SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                if (spotvErrorResponse.getStatus_code() == 401) {
                    Logger.logError("22222 = homeFragment_sessionValidate_401");
                    if (spotvErrorResponse.isTry_refresh()) {
                        AppUtils.sessionValidate(changeProfileActivity);
                        return;
                    } else {
                        changeProfileActivity.openSessionErrorPopup();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetworkResponse networkResponse2 = volleyError.networkResponse;
            // Fallback mapping: 404 shows the failure toast, and 400 or 401 open the session error
            // popup. No response or 500 opens the server error popup, and any other code shows the
            // service-delay toast. Example: a 403 passes both outer checks, is not 500, and ends
            // at openServiceDelayToast.
            if (networkResponse2 == null || networkResponse2.statusCode != 404) {
                if (networkResponse2 == null || (networkResponse2.statusCode != 400 && networkResponse2.statusCode != 401 && networkResponse2.statusCode != 404)) {
                    if (networkResponse2 == null || networkResponse2.statusCode == 500) {
                        changeProfileActivity.openServerErrorPopup();
                        return;
                    } else {
                        changeProfileActivity.openServiceDelayToast();
                        return;
                    }
                }
                changeProfileActivity.openSessionErrorPopup();
                return;
            }
            changeProfileActivity.showToast(changeProfileActivity.getString(R.string.changeprofile_toast_msg_fail), 0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
