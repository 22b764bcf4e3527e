/*
 * Volley error handler for OauthChangeOtherInfoActivity. mode picks one of two policies, and tag
 * names the request in the log lines. Mode 0 maps the failure on the HTTP status alone. Any other
 * mode first reads the body as a SpotvErrorResponse and handles a 401 found there, then falls back
 * to status checks that add 404 and 400 cases. Exceptions thrown during this handling are printed
 * and otherwise ignored.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.OauthChangeOtherInfoActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;

public final class OauthChangeErrorListener implements Response.ErrorListener {
    /**
     * 0 selects the plain status mapping; any other value selects the body-aware mapping.
     */
    public final int mode;
    /**
     * Appears only in the log lines, after the status code.
     */
    public final String tag;
    public final OauthChangeOtherInfoActivity activity;

    public OauthChangeErrorListener(OauthChangeOtherInfoActivity oauthChangeOtherInfoActivity, String str, int i) {
        this.mode = i;
        this.activity = oauthChangeOtherInfoActivity;
        this.tag = str;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.mode;
        String str = this.tag;
        // Logged in place of the status code when there is no HTTP response.
        Object obj = "null";
        OauthChangeOtherInfoActivity oauthChangeOtherInfoActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OauthChangeOtherInfoActivity.noResultCode;
                oauthChangeOtherInfoActivity.getClass();
                StringBuilder m = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, m, ", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) {
                    obj = Integer.valueOf(networkResponse.statusCode);
                }
                DebugLog.appendAllAndLog(m, obj, ", ", str);
                NetworkResponse networkResponse2 = volleyError.networkResponse;
                // A 401 opens the session popup. No response, or a 500, opens the server error
                // popup. Any other status shows the service delay toast.
                if (networkResponse2 != null && networkResponse2.statusCode == 401) {
                    oauthChangeOtherInfoActivity.openSessionErrorPopup();
                    return;
                } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
                    oauthChangeOtherInfoActivity.openServerErrorPopup();
                    return;
                } else {
                    oauthChangeOtherInfoActivity.openServiceDelayToast();
                    return;
                }
            default:
                int i3 = OauthChangeOtherInfoActivity.noResultCode;
                oauthChangeOtherInfoActivity.getClass();
                try {
                    StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                    sb.append(volleyError.toString());
                    sb.append(", error.statusCode ===> ");
                    NetworkResponse networkResponse3 = volleyError.networkResponse;
                    if (networkResponse3 != null) {
                        obj = Integer.valueOf(networkResponse3.statusCode);
                    }
                    sb.append(obj);
                    sb.append(", ");
                    sb.append(str);
                    Logger.logError(sb.toString());
                    try {
                        // The body is decoded as UTF-8. With no network response, the access
                        // throws; the inner catch prints it, and handling continues with the
                        // status checks below.
                        SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                        // When the body reports 401, try_refresh chooses between
                        // AppUtils.sessionValidate and the session popup. Any other code in the
                        // body falls through to the HTTP status checks.
                        if (spotvErrorResponse.getStatus_code() == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");
                            if (spotvErrorResponse.isTry_refresh()) {
                                AppUtils.sessionValidate(oauthChangeOtherInfoActivity);
                                return;
                            } else {
                                oauthChangeOtherInfoActivity.openSessionErrorPopup();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    NetworkResponse networkResponse4 = volleyError.networkResponse;
                    // A 404 shows the change-failed toast instead of a popup.
                    if (networkResponse4 != null && networkResponse4.statusCode == 404) {
                        oauthChangeOtherInfoActivity.showToast(oauthChangeOtherInfoActivity.getString(R.string.changeprofile_toast_msg_fail), 0);
                        return;
                    } else if (networkResponse4 == null || !((i2 = networkResponse4.statusCode) == 401 || i2 == 400 || i2 == 404)) {
                        if (networkResponse4 == null || networkResponse4.statusCode == 500) {
                            oauthChangeOtherInfoActivity.openServerErrorPopup();
                            return;
                        } else {
                            oauthChangeOtherInfoActivity.openServiceDelayToast();
                            return;
                        }
                    } else {
                        oauthChangeOtherInfoActivity.openSessionErrorPopup();
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
