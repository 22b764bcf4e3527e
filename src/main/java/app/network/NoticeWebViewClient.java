/*
 * Drives the notice screen's WebView. It clears history after each finished page, asks the user
 * through a dialog when an SSL error occurs, and passes non-web links to other apps. When no app
 * can take a link, it falls back to the store page of the link's package.
 */
package app.network;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import java.net.URISyntaxException;

import kr.co.lanvetec.app.NoticeWebviewActivity;
import kr.co.lanvetec.app.R;

import app.billing.Logger;

public final class NoticeWebViewClient extends WebViewClient {
    public final NoticeWebviewActivity activity;

    public NoticeWebViewClient(NoticeWebviewActivity noticeWebviewActivity) {
        this.activity = noticeWebviewActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        ResponseHelpers.logValue("onPageFinished() === ", str);
        super.onPageFinished(webView, str);
        // Clearing the history after every load leaves only the current page, so back navigation
        // cannot return to earlier notices.
        this.activity.webView.clearHistory();
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(R.string.buyticketwebview_err_text);
        // Both buttons get a listener wrapping the same handler, so the handler's outcome depends
        // on that listener rather than on which button is pressed.
        builder.setPositiveButton(R.string.buyticketwebview_err_ok, new SslCancelListener(sslErrorHandler));
        builder.setNegativeButton(R.string.buyticketwebview_err_cancel, new SslCancelListener(sslErrorHandler));
        builder.create().show();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Context context = this.activity;
        Logger.logError("shouldOverrideUrlLoading() === " + str);
        // Returning false lets the WebView load web and javascript URLs itself.
        if (str.startsWith("http://") || str.startsWith("https://") || str.startsWith("javascript:")) {
            return false;
        }
        Intent intent = null;
        try {
            intent = Intent.parseUri(str, 1);
            String dataString = intent.getDataString();
            if (dataString == null) {
                // Without a data URI there is nothing to hand off, so the WebView is left to
                // handle the link.
                return false;
            }
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(dataString)));
            return true;
        } catch (URISyntaxException e) {
            // An unparseable link is left to the WebView.
            return false;
        } catch (ActivityNotFoundException e) {
            if (intent == null) {
                return false;
            }
            // No app handles the link: open the store page of its package
            String packageName = intent.getPackage();
            if (packageName == null) {
                return false;
            }
            ActivityWebViewClient.openStore(context, "market://details?id=".concat(packageName));
            return true;
        }
    }
}
