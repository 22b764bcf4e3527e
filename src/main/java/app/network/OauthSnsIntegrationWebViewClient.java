/*
 * Drives the SNS-linking web view much like the login client. Web and javascript URLs load in
 * place, and intent URIs open an outside app's VIEW target. When no app can handle one and a
 * package is named, its store page opens. Unlike the login client, it keeps back history and
 * consumes more URLs itself.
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
import kr.co.lanvetec.app.OauthSnsIntergrationActivity;
import kr.co.lanvetec.app.R;

public final class OauthSnsIntegrationWebViewClient extends WebViewClient {
    public final OauthSnsIntergrationActivity activity;
    public static final int defaultCode = 0;

    public OauthSnsIntegrationWebViewClient(OauthSnsIntergrationActivity _activity) {
        this.activity = _activity;
    }

    public final void onPageFinished(WebView webView, String url) {
        CommonUtils.logValue("onPageFinished() === ", url);
        super.onPageFinished(webView, url);
    }

    /**
     * Code 5 tells the shared listener to take the cancel path; both buttons use it for this client.
     */
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
        builder.setMessage(R.string.buyticketwebview_err_text);
        builder.setPositiveButton(R.string.buyticketwebview_err_ok, new SslErrorDialogListener(sslErrorHandler, 5));
        builder.setNegativeButton(R.string.buyticketwebview_err_cancel, new SslErrorDialogListener(sslErrorHandler, 5));
        builder.create().show();
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intent intent = null;
        Context context = this.activity;
        Logger.logError("shouldOverrideUrlLoading() === " + url);
        // These stay in the WebView.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            intent = Intent.parseUri(url, 1);
            // An intent with no data is swallowed: returning true stops the WebView from loading
            // it, and no store lookup happens.
            if (intent.getDataString() == null) {
                return true;
            }
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(intent.getDataString())));
            return true;
        } catch (URISyntaxException e) {
            // A malformed URI is left to the WebView.
            return false;
        } catch (ActivityNotFoundException e) {
            if (intent == null) {
                return false;
            }
            String packageName = intent.getPackage();
            if (packageName != null) {
                ActivityWebViewClient.openStore(context, "market://details?id=" + packageName);
            }
            // Once parsed, a URL with no installed handler is always consumed, even when no
            // package is named and nothing opens.
            return true;
        }
    }
}
