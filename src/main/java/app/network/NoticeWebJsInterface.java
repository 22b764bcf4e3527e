/*
 * JavaScript bridge for the notice WebView; bridge calls arrive off the main thread, so the
 * external-browser request is posted to the activity's handler.
 */
package app.network;

import android.webkit.JavascriptInterface;

import kr.co.lanvetec.app.NoticeWebviewActivity;

public final class NoticeWebJsInterface {
    public final NoticeWebviewActivity activity;

    public NoticeWebJsInterface(NoticeWebviewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void goExternalBrowser(String uri) {
        this.activity.handler.post(new ExternalBrowserRunnable(this, uri));
    }
}
