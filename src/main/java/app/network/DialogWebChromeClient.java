/*
 * A WebChromeClient that dismisses the given Dialog when the page in its WebView asks to close its
 * window, for example through a script call to window.close().
 */
package app.network;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class DialogWebChromeClient extends WebChromeClient {
    public final Dialog dialog;

    public DialogWebChromeClient(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        this.dialog.dismiss();
    }
}
