/*
 * Receives both successes and failures of the identity requests made by the CI validation screen,
 * with handlerType choosing how each reply is read. For type 0, an error falls back to starting
 * signup unless the body reports a 401, and a string reply to the forget-account lookup either
 * starts signup or shows the masked login id. For other types, an error is sorted by HTTP status,
 * where 410 triggers that forget-account lookup, and a JSON reply to account registration shows a
 * dialog. Every outcome is carried out by calling methods on the activity.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.OauthValidateCiActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.IdentityAccountRegister;
import kr.co.lanvetec.app.data.item.SigninForgetAccount;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import app.debug.DebugLog;
import org.json.JSONObject;

public final class OauthValidateResponseHandler implements Response.Listener, Response.ErrorListener {
    // 0 handles String responses, any other value JSONObject responses
    public final int handlerType;
    public final OauthValidateCiActivity activity;
    public final String requestPath;

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (handlerType) {
            case 0:
                OauthValidateCiActivity activity = this.activity;
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, sb, ", error.statusCode ===> ");
                NetworkResponse networkResponse = error.networkResponse;
                DebugLog.appendAllAndLog(sb, networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null", ", ", requestPath);
                try {
                    // A null networkResponse, an undecodable body or a non-401 status all end in
                    // requestSignup: the first two throw into the catch, and the last falls
                    // through.
                    SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    // On a 401, the try_refresh flag chooses between revalidating the session and
                    // showing the session error popup; in either case signup is not started.
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(activity);
                            return;
                        } else {
                            activity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.requestSignup();
                return;

            default:
                OauthValidateCiActivity activity1 = this.activity;
                try {
                    Logger.logError("22222 = onErrorResponse = " + error.toString() + ", error.statusCode ===> " + (error.networkResponse != null ? Integer.valueOf(error.networkResponse.statusCode) : "null") + ", " + requestPath);
                    try {
                        SpotvErrorResponse spotvErrorResponse1 = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                        if (spotvErrorResponse1.getStatus_code() == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");
                            if (spotvErrorResponse1.isTry_refresh()) {
                                AppUtils.sessionValidate(activity1);
                                return;
                            } else {
                                activity1.openSessionErrorPopup();
                                return;
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // After the 401 body check, 410 runs the forget-account lookup, 401 opens the
                    // session popup, a null response or 500 opens the server error popup, and any
                    // other status shows the service delay toast. Example: 404 is not 410, not 401
                    // and not 500, so it reaches the toast.
                    if (error.networkResponse == null || error.networkResponse.statusCode != 410) {
                        if (error.networkResponse == null || error.networkResponse.statusCode != 401) {
                            if (error.networkResponse == null || error.networkResponse.statusCode == 500) {
                                activity1.openServerErrorPopup();
                                return;
                            } else {
                                activity1.openServiceDelayToast();
                                return;
                            }
                        }
                        activity1.openSessionErrorPopup();
                        return;
                    }
                    // Builds the forget-account query from the tid held in the activity's
                    // signupExtra, with type sn.
                    activity1.connectServer11("/identity/signin/forget/account?tid=" + (activity1.signupExtra.getTid()) + "&type=sn");
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }

    @Override
    public void onResponse(Object obj) {
        switch (handlerType) {
            case 0:
                String str = (String) obj;
                OauthValidateCiActivity activity = this.activity;
                Logger.logError("111 = onResponse = " + str);
                // The string must be a JSON object for this cast; in type 0, the forget path is
                // the only one acted on.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(str);
                if (requestPath.startsWith("/identity/signin/forget")) {
                    String loginId = ((SigninForgetAccount) CommonUtils.fromJson2(jsonObject, SigninForgetAccount.class)).getLoginId();
                    // An empty loginId goes on to signup; otherwise the id is masked by
                    // AppUtils.setMaskingEmail and shown in dialog 333 between the two string
                    // resources.
                    if (loginId.isEmpty()) {
                        activity.requestSignup();
                        return;
                    } else {
                        MessageBox.showMessageBox(activity, activity, 333, activity.getString(R.string.oauth_signup_2nd_text_10), " " + activity.getString(R.string.oauth_validate_ci_text_02) + AppUtils.setMaskingEmail(loginId) + " )", ButtonAction.OK);
                        return;
                    }
                }
                return;

            default:
                JSONObject responseObject = (JSONObject) obj;
                OauthValidateCiActivity activity2 = this.activity;
                Logger.logError("response = " + responseObject);
                if (requestPath.startsWith("/identity/account/register")) {
                    // The org.json reply is re-parsed into a Gson JsonObject so that
                    // CommonUtils.fromJson2 can map it to IdentityAccountRegister before dialog
                    // 111 is shown.
                    IdentityAccountRegister register = (IdentityAccountRegister) CommonUtils.fromJson2((JsonObject) new JsonParser().parse(responseObject.toString()), IdentityAccountRegister.class);
                    MessageBox.showMessageBox(activity2, activity2, 111, R.string.oauth_signup_2nd_text_06, R.string.oauth_signup_2nd_text_07, ButtonAction.OK);
                    return;
                }
        }
    }

    public OauthValidateResponseHandler(OauthValidateCiActivity activity, String requestPath, int i) {
        this.handlerType = i;
        this.activity = activity;
        this.requestPath = requestPath;
    }
}
