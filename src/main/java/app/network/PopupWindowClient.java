/*
 * WebChrome client for NmWebviewActivity that hosts pages' new-window requests in WebViews it
 * creates, each using PopupWebViewClient.
 */
package app.network;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.NmWebviewActivity;

public final class PopupWindowClient extends WebChromeClient {
    public final NmWebviewActivity activity;

    public PopupWindowClient(NmWebviewActivity activity) {
        this.activity = activity;
    }

    // A window opened by the page is hosted in a fresh WebView.
    @Override // android.webkit.WebChromeClient
    public final boolean onCreateWindow(WebView view, boolean z, boolean z2, Message resultMsg) {
        // The activity is the context for the new view; nothing in this method adds the view to a
        // layout.
        WebView webView = new WebView(this.activity);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(webView);
        // The transport must hold the new WebView before the message is sent, or the engine has
        // nowhere to load the new window.
        resultMsg.sendToTarget();
        webView.setWebViewClient(new PopupWebViewClient(this));
        // True tells WebView that a window was created and the transport was filled.
        return true;
    }
}
