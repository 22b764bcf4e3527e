/*
 * Handles failed Volley requests for ChangeNicknameActivity, using type 0 for the nickname check
 * and any other type for the nickname change. Each mode logs the error with its status and path.
 * Then a 401 reported in the SpotvErrorResponse body decides between a session refresh and the
 * session popup. Otherwise the HTTP status picks the reaction: 500 and 401 behave the same in both
 * modes, while the other codes have a meaning per mode and act only when the stored path has the
 * matching prefix.
 */
package app.network;

import android.graphics.Color;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.ChangeNicknameActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;

public final class NicknameErrorListener implements Response.ErrorListener {
    // 0 handles errors of the nickname validation, any other value errors of the nickname change
    public final int type;
    public final ChangeNicknameActivity activity;
    public final String path;

    public NicknameErrorListener(ChangeNicknameActivity changeNicknameActivity, String str, int i) {
        this.type = i;
        this.activity = changeNicknameActivity;
        this.path = str;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.type) {
            case 0:
                int i = ChangeNicknameActivity.DEFAULT_INT;
                StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder, ", error.statusCode ===> ");
                NetworkResponse response = error.networkResponse;
                DebugLog.appendAllAndLog(builder, response != null ? Integer.valueOf(response.statusCode) : "null", ", ",
                        this.path);
                // Parsing fails for a null networkResponse or a body that is not this JSON. The
                // exception is printed, and handling continues with the status code.
                try {
                    SpotvErrorResponse response2 = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    if (response2.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        // With try_refresh, AppUtils.sessionValidate renews the session instead of
                        // opening the popup.
                        if (response2.isTry_refresh()) {
                            AppUtils.sessionValidate(this.activity);
                            return;
                        } else {
                            this.activity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                NetworkResponse response3 = error.networkResponse;
                if (response3 != null) {
                    int statusCode = response3.statusCode;
                    // A 500 opens the server error popup and a 401 opens the session popup, the
                    // same as in the change mode.
                    if (statusCode == 500) {
                        this.activity.openServerErrorPopup();
                        return;
                    } else if (statusCode == 401) {
                        this.activity.openSessionErrorPopup();
                        return;
                    } else if (statusCode == 422) {
                        if (this.path.startsWith("/validation/nickname")) {
                            // Clearing the flag drops any earlier successful check held by the
                            // activity.
                            this.activity.isChatNickNameValidation = false;
                            this.activity.binding.changeNicknameErrText.setText(R.string.playerchat_popup_nickname_err02);
                            this.activity.binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                            this.activity.binding.changeNicknameErrText.setVisibility(View.VISIBLE);
                            this.activity.setNextBtn(false);
                            return;
                        }
                        return;
                    } else if (statusCode == 423) {
                        if (this.path.startsWith("/validation/nickname")) {
                            this.activity.isChatNickNameValidation = false;
                            this.activity.binding.changeNicknameErrText.setText(R.string.playerchat_popup_nickname_err01);
                            this.activity.binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                            this.activity.binding.changeNicknameErrText.setVisibility(View.VISIBLE);
                            this.activity.setNextBtn(false);
                            return;
                        }
                        return;
                    }
                    // Any other status that comes with a response shows the service delay toast.
                    this.activity.openServiceDelayToast();
                    return;
                }
                // With no response at all, for example after a Volley timeout, the server error
                // popup opens.
                this.activity.openServerErrorPopup();
                return;
            default:
                int i2 = ChangeNicknameActivity.DEFAULT_INT;
                StringBuilder builder2 = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder2, ", error.statusCode ===> ");
                NetworkResponse response4 = error.networkResponse;
                DebugLog.appendAllAndLog(builder2, response4 != null ? Integer.valueOf(response4.statusCode) : "null", ", ",
                        this.path);
                // Same body check as in the validation mode; a failed parse falls through to the
                // status codes.
                try {
                    SpotvErrorResponse response5 = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    if (response5.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (response5.isTry_refresh()) {
                            AppUtils.sessionValidate(this.activity);
                                return;
                        } else {
                            this.activity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                NetworkResponse response6 = error.networkResponse;
                if (response6 != null) {
                    int statusCode2 = response6.statusCode;
                    if (statusCode2 == 500) {
                        this.activity.openServerErrorPopup();
                        return;
                    } else if (statusCode2 == 401) {
                        this.activity.openSessionErrorPopup();
                        return;
                    }

                    // A 409 on the change path opens a message box with dialog id 107, the
                    // playerchat error title and message, and ButtonAction.OK.
                    if (statusCode2 == 409) {
                        if (this.path.startsWith("/change/nickname/")) {
                            MessageBox.showMessageBox(this.activity, this.activity, 107, (int) R.string.playerchat_popup_err_title, (int) R.string.playerchat_popup_err_msg, ButtonAction.OK);
                            return;
                        }
                        return;
                    } else if (statusCode2 == 424) {
                        if (this.path.startsWith("/change/nickname/")) {
                           this.activity.binding.changeNicknameErrText.setText((int) R.string.playerchat_popup_nickname_err03);
                           this.activity.binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                           this.activity.binding.changeNicknameErrText.setVisibility(View.VISIBLE);
                           return;
                        }
                        return;
                    } else if (statusCode2 == 425) {
                        if (this.path.startsWith("/change/nickname/")) {
                           this.activity.binding.changeNicknameErrText.setText((int) R.string.playerchat_popup_nickname_err05);
                           this.activity.binding.changeNicknameErrText.setTextColor(Color.parseColor("#ff0050"));
                           this.activity.binding.changeNicknameErrText.setVisibility(View.VISIBLE);
                           return;
                        }
                        return;
                    }
                    // Any remaining status shows a toast with the generic service error message
                    // and duration argument 0. The validation mode shows the service delay toast
                    // here instead.
                    this.activity.showToast(this.activity.getString(R.string.text_service_error_msg), 0);
                    return;
                }
                // With no response at all, the server error popup opens, the same as in the
                // validation mode.
                this.activity.openServerErrorPopup();
                return;
        }
    }
}
