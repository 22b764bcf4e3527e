/*
 * Ties a popup web view's close request to the dialog that shows it.
 */
package app.network;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PopupDialogChromeClient extends WebChromeClient {
    public final Dialog dialog;

    public PopupDialogChromeClient(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs when the page asks to close its own window, for example through window.close().
     */
    public final void onCloseWindow(WebView webView) {
        this.dialog.dismiss();
    }
}
