/*
 * Exposes a close() method to a web page's JavaScript.
 */
package app.network;

import android.webkit.JavascriptInterface;

import kr.co.lanvetec.app.NmWebviewActivity;

public final class NmWebJsBridge {
    public final NmWebviewActivity activity;

    public NmWebJsBridge(NmWebviewActivity nmWebviewActivity) {
        this.activity = nmWebviewActivity;
    }

    @JavascriptInterface
    public final void close() {
        // JavaScript bridge calls arrive off the main thread, so the work is posted to the
        // activity's handler.
        this.activity.handler.post(new CloseActivityRunnable(this));
    }
}
