/*
 * A WebChromeClient that dismisses the dialog holding the WebView when the page asks to close its
 * window.
 */
package app.network;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class DialogCloseChromeClient
extends WebChromeClient {
    public final Dialog dialog;

    public DialogCloseChromeClient(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        this.dialog.dismiss();
    }
}
