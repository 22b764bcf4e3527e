/*
 * Dialog click handler that tells a WebView SslErrorHandler to proceed with the page load despite
 * the reported SSL error.
 */
package app.network;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Runs for whichever dialog button it is attached to, because the clicked button index is
        // not checked.
        handler.proceed();
    }
}
