package app.callback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.Logger;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.TicketHistoryActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.billing.AppUtils;

/**
 * Volley error listener shared by several screens; kind picks the branch and the owner it casts
 * to, path names the failed request.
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
}
