/*
 * Drives the OAuth login web view. Web and javascript URLs load in place, while other schemes are
 * parsed as intent URIs and opened in an outside app. When no app can handle one, the user is sent
 * to that app's store page. Back history is cleared after every finished page, and SSL errors
 * raise a confirmation dialog.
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

import java.net.URISyntaxException;

import app.billing.Logger;
import kr.co.lanvetec.app.OauthLoginActivity;
import kr.co.lanvetec.app.R;

public final class OauthLoginWebViewClient extends WebViewClient {
    public final OauthLoginActivity activity;
    public static final int defaultCode = 0;

    public OauthLoginWebViewClient(OauthLoginActivity activity) {
        this.activity = activity;
    }

    public final void onPageFinished(WebView webView, String url) {
        Logger.logError("onPageFinished() === " + url);
        super.onPageFinished(webView, url);
        // Clearing after each page leaves nothing behind the current page to go back to.
        this.activity.webView.clearHistory();
    }

    /**
     * The load stays paused until the user picks a button; either button cancels it.
     */
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
        builder.setMessage(R.string.buyticketwebview_err_text);
        builder.setPositiveButton(R.string.buyticketwebview_err_ok, new SslErrorDialogListener(sslErrorHandler, 3));
        builder.setNegativeButton(R.string.buyticketwebview_err_cancel, new SslErrorDialogListener(sslErrorHandler, 3));
        builder.create().show();
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent = null;
        Context context = this.activity;
        Logger.logError("shouldOverrideUrlLoading() === " + url);
        // Returning false lets the WebView load these itself.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            intent = Intent.parseUri(url, 1);
            String dataString = intent.getDataString();
            if (dataString == null) {
                // No data part to view; fall through to the store lookup for the named package.
                throw new ActivityNotFoundException();
            }
            Uri uri = Uri.parse(dataString);
            // This one scheme is consumed without launching anything.
            if ("lotteappcard".equals(uri.getScheme())) {
                return true;
            }
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            return true;
        } catch (URISyntaxException e) {
            // An unparseable URI goes back to the WebView to handle.
            return false;
        } catch (ActivityNotFoundException e) {
            if (intent == null) {
                return false;
            }
            // When a package name is known, its store details page is opened; otherwise the
            // WebView handles the URL.
            String packageName = intent.getPackage();
            if (packageName != null) {
                ActivityWebViewClient.openStore(context, "market://details?id=" + packageName);
                return true;
            }
            return false;
        }
    }
}
