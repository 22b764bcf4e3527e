/*
 * Handles failed splash-screen requests. Type 0 logs the error and then chooses the next step from
 * the request path: retry with validation, move on to a later step, show the default splash, route
 * on, or fall back to login. Any other type logs the error and opens the main screen as a new
 * task.
 */
package app.network;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.OauthLoginActivity;
import kr.co.lanvetec.app.SplashActivity;

public final class SplashErrorListener implements Response.ErrorListener {
    /**
     * 0 selects routing by path; any other value opens the main screen.
     */
    public final int type;
    public final SplashActivity activity;
    /**
     * Path of the request that failed; type 0 routes on its prefix.
     */
    public final String path;

    public SplashErrorListener(SplashActivity splashActivity, String str, int i) {
        this.type = i;
        this.activity = splashActivity;
        this.path = str;
    }

    @Override 
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.type;
        String str = this.path;
        // Placeholder written to the log when the error has no network response.
        Object obj = "null";
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SplashActivity.NO_FLAG;
                splashActivity.getClass();
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                sb.append(volleyError).append(", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) {
                    obj = Integer.valueOf(networkResponse.statusCode);
                }
                Logger.e(sb.append(obj).append(", ").append(str).toString());
                // This prefix must be tested before "/session", which also matches it. A failed
                // validation clears the stored token and sends the user to login.
                if (str.startsWith("/session/validate")) {
                    AppUtils.putSharedPreference(splashActivity.getApplicationContext(), "id_token", "");
                    splashActivity.startActivity(new Intent().setClassName(splashActivity.getApplicationContext(), "kr.co.lanvetec.app.OauthLoginActivity"));
                    splashActivity.finish();
                    return;
                }
                if (str.startsWith("/session")) {
                    NetworkResponse networkResponse2 = volleyError.networkResponse;
                    // Other session failures matter only on a 401, which triggers validation. Any
                    // other status, or no response at all, leaves the splash as it is.
                    if (networkResponse2 == null || networkResponse2.statusCode != 401) {
                        return;
                    }
                    splashActivity.connectServer15("/session/validate");
                    return;
                }
                // A scope failure does not stop startup; the flow continues with the splash
                // request.
                if (str.startsWith("/user/sub/scope")) {
                    splashActivity.connectServer15("/splash/app");
                    return;
                }
                // Without splash data the default splash is shown, and a 4000 ms timer decides
                // when to move on.
                if (str.startsWith("/splash/app")) {
                    splashActivity.showDefaultSplash();
                    splashActivity.startFreeTimer2(4000L);
                    splashActivity.freeTimer.start();
                    return;
                }
                // Advertising failures are ignored.
                if (str.startsWith("/advertising?")) {
                    return;
                }
                // A popup failure skips the popup and continues the normal route.
                if (str.startsWith("/popup")) {
                    splashActivity.routeNextScreen();
                    return;
                } else {
                    // Any path not matched above ends at login.
                    splashActivity.startActivity(new Intent(splashActivity, OauthLoginActivity.class));
                    splashActivity.finish();
                    return;
                }
            default:
                int i3 = SplashActivity.NO_FLAG;
                splashActivity.getClass();
                StringBuilder sb2 = new StringBuilder("22222 = onErrorResponse = ");
                sb2.append(volleyError).append(", error.statusCode ===> ");
                NetworkResponse networkResponse3 = volleyError.networkResponse;
                if (networkResponse3 != null) {
                    obj = Integer.valueOf(networkResponse3.statusCode);
                }
                Logger.e(sb2.append(obj).append(", ").append(str).toString());
                splashActivity.startActivity(new Intent().setClassName(splashActivity, "kr.co.lanvetec.app.MainActivity"));
                // finishAffinity closes this activity and the activities below it in the task, so
                // back does not return to the splash.
                splashActivity.finishAffinity();
                return;
        }
    }
}
