/*
 * Turns a failed OAuth sign-up request into a reaction for the user, choosing between two
 * handlings by the requestCode given at construction. Code 0 logs the error and maps the HTTP
 * status directly to a message. Any other code also reads the error body as a SpotvErrorResponse,
 * so a server-reported 401 can start a session refresh, and then applies a longer status table.
 * The message passed in is only appended to the log line.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;

public final class OauthRegistrationErrorListener implements Response.ErrorListener {
    public final int requestCode;
    public final OauthRegistrationOtherInfoActivity activity;
    public final String message;

    @Override
    public final void onErrorResponse(VolleyError error) {
        Object nullStatus = "null";
        OauthRegistrationOtherInfoActivity activity = this.activity;
        String message = this.message;
        // For code 0, a 401 opens the session error popup, any other status except 500 shows the
        // service delay toast, and a 500 or a missing response opens the server error popup.
        switch (this.requestCode) {
            case 0: {
                int code = OauthRegistrationOtherInfoActivity.DEFAULT_CODE;
                StringBuilder builder = new StringBuilder();
                builder = builder.append("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder, ", error.statusCode ===> ");
                Object status;
                if (error.networkResponse != null) {
                    status = error.networkResponse.statusCode;
                } else {
                    status = nullStatus;
                }
                DebugLog.appendAllAndLog(builder, status, ", ", message);
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null && networkResponse.statusCode == 401) {
                    activity.openSessionErrorPopup();
                } else if (networkResponse != null && networkResponse.statusCode != 500) {
                    activity.openServiceDelayToast();
                } else {
                    activity.openServerErrorPopup();
                }
                break;
            }
            default: {
                int code = OauthRegistrationOtherInfoActivity.DEFAULT_CODE;
                try {
                    StringBuilder builder = new StringBuilder();
                    builder = builder.append("22222 = onErrorResponse = ").append(error.toString()).append(", error.statusCode ===> ");
                    Object status;
                    if (error.networkResponse != null) {
                        status = error.networkResponse.statusCode;
                    } else {
                        status = nullStatus;
                    }

                    builder = builder.append(status).append(", ").append(message);
                    Logger.logError(builder.toString());

                    try {
                        // A missing response, an undecodable body or bad JSON throws here and is
                        // caught below. Control then falls through to the HTTP status checks that
                        // follow.
                        String body = new String(error.networkResponse.data, "utf-8");
                        SpotvErrorResponse errorResponse = (SpotvErrorResponse)(new Gson()).fromJson(body, SpotvErrorResponse.class);
                        // This branch is decided by the status inside the body, not the HTTP
                        // status. With try_refresh set, the session is revalidated through
                        // AppUtils.sessionValidate and no popup is shown.
                        if (errorResponse.getStatus_code() == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");
                            if (errorResponse.isTry_refresh()) {
                                AppUtils.sessionValidate(activity);
                                return;
                            }

                            activity.openSessionErrorPopup();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    NetworkResponse networkResponse = error.networkResponse;
                    // This is checked before the table below, so a 404 gets the profile-change
                    // failure toast.
                    if (networkResponse != null && networkResponse.statusCode == 404) {
                        activity.showToast(activity.getString(R.string.changeprofile_toast_msg_fail), 0);
                    } else {
                        if (networkResponse != null) {
                            int statusCode = networkResponse.statusCode;
                            // A 400 or 401 opens the session error popup and stops. For example, a
                            // 400 whose body status_code is not 401 ends up here.
                            if (statusCode == 400 || statusCode == 401 || statusCode == 404) {
                                activity.openSessionErrorPopup();
                                return;
                            }
                        }

                        // Any remaining status except 500 gives the delay toast; a 500 or a
                        // missing response gives the server error popup.
                        if (networkResponse != null && networkResponse.statusCode != 500) {
                            activity.openServiceDelayToast();
                        } else {
                            activity.openServerErrorPopup();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch is printed and swallowed rather than passed on
                    // to Volley.
                    e.printStackTrace();
                }
            }
        }

    }

    public OauthRegistrationErrorListener(OauthRegistrationOtherInfoActivity activity, String message, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.message = message;
    }
}
