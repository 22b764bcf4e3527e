/*
 * Dismisses the dialog hosting a popup web view when its page closes the window.
 */
package app.network;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PopupCloseChromeClient extends WebChromeClient {
    public final Dialog dialog;

    public PopupCloseChromeClient(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Called when the page runs window.close().
     */
    public final void onCloseWindow(WebView webView) {
        this.dialog.dismiss();
    }
}
