/*
 * A JavaScript bridge for the OAuth web page. Each @JavascriptInterface method posts an
 * OauthSnsCallbackRunnable to the activity's handler, carrying the page's string and a code: 0 for
 * appCardHandler, 1 for loginSuccess, 2 for Close and 3 for loginError. Posting moves the work off
 * the WebView's JavaScript thread onto the handler's thread.
 */
package app.network;

import kr.co.lanvetec.app.OauthSnsIntergrationActivity;

public final class OauthJsBridge {

    public final OauthSnsIntergrationActivity activity;

    public OauthJsBridge(OauthSnsIntergrationActivity oauthSnsIntergrationActivity) {
        this.activity = oauthSnsIntergrationActivity;
    }

    @android.webkit.JavascriptInterface
    public void Close(String str) {
        this.activity.handler.post(new OauthSnsCallbackRunnable(this, str, 2));
    }

    @android.webkit.JavascriptInterface
    public void appCardHandler(String str) {
        this.activity.handler.post(new OauthSnsCallbackRunnable(this, str, 0));
    }

    @android.webkit.JavascriptInterface
    public void loginError(String str) {
        this.activity.handler.post(new OauthSnsCallbackRunnable(this, str, 3));
    }

    @android.webkit.JavascriptInterface
    public void loginSuccess(String str) {
        this.activity.handler.post(new OauthSnsCallbackRunnable(this, str, 1));
    }
}
