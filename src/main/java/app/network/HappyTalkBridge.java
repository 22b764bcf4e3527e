/*
 * Exposes happyTalkClose and happyTalkOpen to the chat page's JavaScript. The WebView calls such
 * methods off the main thread, so each one posts its work to the activity's handler instead of
 * acting directly.
 */
package app.network;

import android.webkit.JavascriptInterface;

import kr.co.lanvetec.app.HpTalkWebviewActivity;

public final class HappyTalkBridge {
    public final HpTalkWebviewActivity activity;

    @JavascriptInterface
    public final void happyTalkClose() {
        this.activity.handler.post(new HappyTalkCloseTask(this));
    }

    @JavascriptInterface
    public final void happyTalkOpen() {
        this.activity.handler.post(new HappyTalkOpenRunnable(this));
    }

    public HappyTalkBridge(HpTalkWebviewActivity activity) {
        this.activity = activity;
    }
}
