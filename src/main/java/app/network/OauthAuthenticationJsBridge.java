/*
 * Exposes appCardHandler to JavaScript in the authentication WebView and forwards the token it
 * receives to the activity.
 */
package app.network;

import android.webkit.JavascriptInterface;

import kr.co.lanvetec.app.OauthAuthenticationActivity;

public final class OauthAuthenticationJsBridge {

    public final OauthAuthenticationActivity activity;

    public OauthAuthenticationJsBridge(OauthAuthenticationActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void appCardHandler(final String token) {
        // JavaScript interface methods run on a WebView thread, so the token is posted through the
        // activity's handler instead of being handled here.
        activity.handler.post(new MainThreadRunnable(28,this, token));
    }
}
