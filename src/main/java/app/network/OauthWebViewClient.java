/*
 * Web view client for the authentication activity that handles finished pages, SSL errors and link
 * loads. After each page finishes, unless the activity's isAppCard is "Y", it reads the inner HTML
 * of the page's first div and hands it to an OauthWebCallback. It passes mode 0 when the URL
 * contains the identity CI injection path under nid_api, and 1 otherwise. Links whose scheme is
 * not http, https or javascript are parsed as intent URIs and opened outside the web view, with
 * the store page of the named package as a fallback.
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

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.OauthAuthenticationActivity;
import kr.co.lanvetec.app.R;

import app.billing.Logger;
import com.bitmovin.player.core.util.PlayerHelpers;

public final class OauthWebViewClient extends WebViewClient {

    public final OauthAuthenticationActivity activity;

    public OauthWebViewClient(OauthAuthenticationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        CommonUtils.logValue("onPageFinished() === ", url);
        super.onPageFinished(webView, url);
        OauthAuthenticationActivity context = activity;
        // isAppCard must be non-null here, since equals is called on it.
        if (context.isAppCard.equals("Y")) {
            return;
        }
        if (url.contains(ApplicationActivity.nid_api + "/api/v3/identity/ci/injection")) {
            // evaluateJavascript runs asynchronously and passes its result to the callback as a
            // JSON value, so the HTML arrives as a quoted string, or as null when the page has no
            // div.
            context.webView.evaluateJavascript("document.getElementsByTagName('div')[0].innerHTML", new OauthWebCallback(this, 0));
        } else {
            context.webView.evaluateJavascript("document.getElementsByTagName('div')[0].innerHTML", new OauthWebCallback(this, 1));
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The load stays pending until the user picks a button in this dialog; either button cancels it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.buyticketwebview_err_text);
        builder.setPositiveButton(R.string.buyticketwebview_err_ok, new SslErrorDialogListener(sslErrorHandler, 1));
        builder.setNegativeButton(R.string.buyticketwebview_err_cancel, new SslErrorDialogListener(sslErrorHandler, 1));
        builder.create().show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context2 = activity;
        StringBuilder sb2 = new StringBuilder("shouldOverrideUrlLoading() === ");
        sb2.append(url);
        Logger.logError(sb2.toString());
        // non-web schemes are opened by other apps, falling back to the store page of the target package
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("javascript:")) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(url, 1);
                if (intent.getDataString() == null) {
                    // No data part to view; fall through to the store lookup for the named package.
                    throw new ActivityNotFoundException();
                }
                // Only the data URI is reused in a plain VIEW intent; the parsed intent's package,
                // component and extras are dropped.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(intent.getDataString()));
                context2.startActivity(intent2);
                return true;
            } catch (URISyntaxException e) {
                StringBuilder sb3 = new StringBuilder("shouldOverrideUrlLoading()_ex === ");
                sb3.append(e.toString());
                Logger.logError(sb3.toString());
                // A URL that cannot be parsed is left to the web view to load.
                return false;
            } catch (ActivityNotFoundException e2) {
                StringBuilder sb4 = new StringBuilder("shouldOverrideUrlLoading()_e === ");
                sb4.append(e2.toString());
                Logger.logError(sb4.toString());
                // Once the URI has parsed, true is returned so the web view never loads the
                // non-web URL. The store opens only when the intent names a package.
                if (intent != null) {
                    String str = intent.getPackage();
                    if (str != null) {
                        ActivityWebViewClient.openStore(context2, "market://details?id=".concat(str));
                    }
                    return true;
                }
            }
        }
        // http, https and javascript URLs load in the web view as usual.
        return false;
    }
}
