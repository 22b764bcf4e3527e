/*
 * Opens a page's new-window requests in a JavaScript-enabled WebView shown inside a dialog.
 */
package app.network;

import android.app.Dialog;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.NoticeWebviewActivity;

public final class NoticeWebChromeClient extends WebChromeClient {
    public final NoticeWebviewActivity activity;

    public NoticeWebChromeClient(NoticeWebviewActivity noticeWebviewActivity) {
        this.activity = noticeWebviewActivity;
    }

    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView popupWebView = new WebView(this.activity);
        popupWebView.getSettings().setJavaScriptEnabled(true);
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(popupWebView);
        dialog.show();
        popupWebView.setWebChromeClient(new DialogCloseChromeClient(dialog));
        ((WebView.WebViewTransport) message.obj).setWebView(popupWebView);
        message.sendToTarget();
        // Returning true tells WebView that a window was created.
        return true;
    }
}
