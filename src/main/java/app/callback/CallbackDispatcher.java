package app.callback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.Logger;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.MainActivity;
import app.dialog.PasswordCertificationDialog;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.TicketHistoryActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.billing.AppUtils;

/**
 * Volley error listener shared by several screens; kind picks the branch and the owner it casts
 * to, path names the failed request.
 * <p>
 * Kinds: 11 GlobalApplication, 12 IntroActivity, 13 MainActivity, 20 TicketHistoryActivity,
 * 21 TicketInformationActivity, 25 PasswordCertificationDialog, 8 ConsentAgreementActivity,
 * 9 FindIdActivity, 10 FindPwActivity, 14 OauthChangePwActivity, 15 OauthFindAccountActivity,
 * 16 OauthFindPwActivity, 17 OauthSignup2ndActivity.
 */
public final class CallbackDispatcher implements Response.ErrorListener {
    public final int kind;
    public final Object owner;
    public final String path;

    public CallbackDispatcher(int kind, Object owner, String path) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        Logger.e("22222 = onErrorResponse = " + volleyError + ", error.statusCode ===> "
                + (networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null") + ", " + path);
        switch (kind) {
            case 11: {
                // GlobalApplication.connectServer: a failed logout still signs out locally.
                GlobalApplication application = (GlobalApplication) owner;
                if (path.startsWith("/logout")) {
                    application.logoutResultset();
                }
                break;
            }
            case 12: {
                // IntroActivity's version check: without an answer the app goes on as if no update
                // were needed.
                IntroActivity activity = (IntroActivity) owner;
                activity.moveToNextScreen();
                break;
            }
            case 20: {
                // TicketHistoryActivity.requestSubscription: the loading overlay is released first.
                ((TicketHistoryActivity) owner).stopLoading();
                onTicketError((ApplicationActivity) owner, networkResponse);
                break;
            }
            case 21: {
                // TicketInformationActivity.requestSubscription.
                onTicketError((ApplicationActivity) owner, networkResponse);
                break;
            }
            case 25: {
                // PasswordCertificationDialog's password check: 401 (a wrong password or an ended
                // session) the session popup, no answer or 500 the server error popup, anything
                // else the service-delay toast, all through the dialog's host.
                PasswordCertificationDialog dialog = (PasswordCertificationDialog) owner;
                if (networkResponse != null && networkResponse.statusCode == 401) {
                    dialog.callback.openSessionErrorPopup();
                } else if (networkResponse == null || networkResponse.statusCode == 500) {
                    dialog.callback.openServerErrorPopup();
                } else {
                    dialog.callback.openServiceDelayToast();
                }
                break;
            }
            case 13: {
                // MainActivity.connectServer5: the loading overlay is released first. A failed
                // logout still signs out locally; without an exit ad the exit popup opens at once;
                // push lists, ads and settings fail quietly; anything else is handled as on the
                // ticket screens.
                MainActivity activity = (MainActivity) owner;
                activity.stopLoading();
                if (path.startsWith("/logout")) {
                    activity.logoutResultset();
                } else if (path.startsWith("/advertising")) {
                    if (activity.isAdShowing) {
                        activity.isAdShowing = false;
                        activity.openExitPopup();
                    }
                } else if (!path.startsWith("/apush") && !path.startsWith("/appconf")) {
                    onTicketError(activity, networkResponse);
                }
                break;
            }
            case 9:
            case 15:
            case 16:
                // FindIdActivity (/identity/signin/forget/username), OauthFindAccountActivity and
                // OauthFindPwActivity (/identity/signin/forget/account after the identity check).
                onAccountError((ApplicationActivity) owner, networkResponse);
                break;
            case 10:
                // FindPwActivity (/identity/signin/forget/email): the loading overlay is released first.
                ((kr.co.lanvetec.app.FindPwActivity) owner).stopLoading();
                onAccountError((ApplicationActivity) owner, networkResponse);
                break;
            case 14:
                // OauthChangePwActivity (PUT /identity/account/password/_with-tid): likewise.
                ((kr.co.lanvetec.app.OauthChangePwActivity) owner).stopLoading();
                onAccountError((ApplicationActivity) owner, networkResponse);
                break;
            case 17:
                // OauthSignup2ndActivity's account lookup: no account (404) lets the sign-up go
                // on, as an empty loginId does in ResponseHandler kind 11.
                if (networkResponse != null && networkResponse.statusCode == 404) {
                    ((kr.co.lanvetec.app.OauthSignup2ndActivity) owner).setNextButtonEnabled(true);
                } else {
                    onTicketError((ApplicationActivity) owner, networkResponse);
                }
                break;
            case 8:
                // ConsentAgreementActivity's consent (PUT /account/config/consent?type=web).
                onTicketError((ApplicationActivity) owner, networkResponse);
                break;
            default:
                break;
        }
    }

    /**
     * As the other ticket screens: a 401 body renews the session when it may (try_refresh) or
     * shows the session popup; a 401 status the session popup; no answer or 500 the server error
     * popup; any other status the service-delay toast.
     */
    public static void onTicketError(ApplicationActivity activity, NetworkResponse networkResponse) {
        try {
            SpotvErrorResponse errorResponse = new com.google.gson.Gson().fromJson(
                    new String(networkResponse.data, java.nio.charset.StandardCharsets.UTF_8), SpotvErrorResponse.class);
            if (errorResponse.getStatus_code() == 401) {
                if (errorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                return;
            }
        } catch (Exception e) {
            // no JSON body: the status decides
        }
        if (networkResponse != null && networkResponse.statusCode == 401) {
            activity.openSessionErrorPopup();
        } else if (networkResponse != null && networkResponse.statusCode != 500) {
            activity.openServiceDelayToast();
        } else {
            activity.openServerErrorPopup();
        }
    }

    /**
     * The find-account and password screens: no account for what was given (404) gets the
     * no-account box of ResponseHandler; anything else is handled as on the ticket screens.
     */
    public static void onAccountError(ApplicationActivity activity, NetworkResponse networkResponse) {
        if (networkResponse != null && networkResponse.statusCode == 404) {
            app.network.ResponseHandler.showNoAccount(activity);
        } else {
            onTicketError(activity, networkResponse);
        }
    }
}
