/*
 * Dialog button handler that calls proceed on the SSL error handler it holds, which lets the
 * WebView keep loading the page despite the certificate error.
 */
package app.network;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener2 implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedListener2(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.proceed();
    }
}
