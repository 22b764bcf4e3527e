/*
 * Answers a WebView SSL error from a dialog button. The action code fixed at construction decides
 * whether the handler proceeds past the certificate error or cancels the load, whichever button is
 * pressed.
 */
package app.network;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SslErrorHandler handler;

    public SslErrorDialogListener(SslErrorHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field reads only make sure the owning class is initialized
        switch (action) {
            // Codes 0, 2 and 4 proceed, and codes 1 and 3 cancel. Any other value, such as 7 or
            // -1, falls to the default branch and cancels.
            case 0:
                handler.proceed();
                break;
            case 1:
                handler.cancel();
                break;
            case 2: {
                int initMarker = OauthLoginWebViewClient.defaultCode;
                handler.proceed();
                break;
            }
            case 3: {
                int initMarker = OauthLoginWebViewClient.defaultCode;
                handler.cancel();
                break;
            }
            case 4: {
                int initMarker = 0; // OauthSnsIntegrationWebViewClient.defaultCode once that client compiles
                handler.proceed();
                break;
            }
            default: {
                int initMarker = 0; // OauthSnsIntegrationWebViewClient.defaultCode once that client compiles
                handler.cancel();
            }
        }
    }
}
