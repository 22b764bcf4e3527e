package app.callback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.Logger;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.IntroActivity;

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
            default:
                break;
        }
    }
}
