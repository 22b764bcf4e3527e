/*
 * Routes an embedded WebView's page and error events back to its hosting activity and decides
 * which URLs leave the WebView. A finished load wipes the back stack, and any reported load or
 * HTTP error opens the activity's error popup. URLs that are not http, https or javascript are
 * parsed as intent URIs and handed to an external app. When no app can take them, two fixed
 * payment schemes, and any intent that carries a package name, are sent to a store listing
 * instead.
 */
package app.network;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import java.net.URISyntaxException;

import app.billing.Logger;
import kr.co.lanvetec.app.NmWebviewActivity;
import kr.co.lanvetec.app.R;

public final class ActivityWebViewClient extends WebViewClient {

    public final NmWebviewActivity activity;

    public ActivityWebViewClient(NmWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.logError("onPageFinished() === " + url);
        super.onPageFinished(view, url);
        // Clearing history after every finished page leaves the WebView nothing to go back to, so
        // back navigation cannot return to earlier pages inside it.
        activity.binding.webview.clearHistory();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Logger.logError("onReceivedError() ===");
        super.onReceivedError(view, request, error);

        // No main-frame check is made, so a failed subresource raises the popup just as a failed
        // page does.
        if (error != null) {
            Logger.logError("onReceivedError() === "+error.getErrorCode());
            activity.openElseErrorPopup();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Logger.logError("onReceivedHttpError() ===");
        super.onReceivedHttpError(view, request, errorResponse);

        if (errorResponse != null) {
            Logger.logError("onReceivedHttpError() === "+errorResponse.getStatusCode());
            activity.openElseErrorPopup();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default implementation cancels the request, so pages with certificate errors do not
        // load.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Context activity = this.activity;
        Logger.logError("85 shouldOverrideUrlLoading() === "+url);

        // Non-web schemes go to an external app; if none is installed, its store page is opened.
        if (!url.startsWith("http://") && !url.startsWith("https://") &&!url.startsWith("javascript:")) {
            Intent intent = null;

            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                String dataString = intent.getDataString();
                if (dataString == null) {
                    // Returning false lets the WebView load the URL itself.
                    return false;
                }
                Uri uri = Uri.parse(dataString);

                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

                return true;
            } catch (URISyntaxException ex) {
                // A malformed URI is left to the WebView.
                return false;
            } catch (ActivityNotFoundException e) {
                if (intent == null) {
                    return false;
                }

                // Reached when no installed app handles the data URI. The scheme picks one of the
                // fixed store listings even when the intent names no package.
                String scheme = intent.getScheme();

                boolean openResult = false;
                if ("ispmobile".equalsIgnoreCase(scheme)) {
                    openStore(activity, "market://details?id=kvp.jjy.MispAndroid320");

                    openResult = true;
                }

                if ("kftc-bankpay".equalsIgnoreCase(scheme)) {
                    openStore(activity, "market://details?id=com.kftc.bankpay.android");

                    openResult = true;
                }

                if (openResult) {
                    return true;
                }

                String packageName = intent.getPackage();

                if (packageName != null) {
                    openStore(activity, "market://details?id=" + packageName);

                    return true;
                }

                return false;
            }
        }

        // http, https and javascript: URLs always end here and load inside the WebView.
        return false;
    }

    /**
     * Callers return true after this whether or not a store opened, so the WebView never loads the
     * original URL in these cases.
     */
    static void openStore(Context context, String storeUri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)));
        } catch (ActivityNotFoundException ignored) {
            // No store app is installed; nothing else can open the listing.
        }
    }
}
