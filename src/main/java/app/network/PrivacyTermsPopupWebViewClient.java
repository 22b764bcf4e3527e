package app.network;

import android.webkit.WebViewClient;

/**
 * Client of the WebView that PrivacyTermsChromeClient makes for a window the page opens, written
 * from that caller.
 */
public final class PrivacyTermsPopupWebViewClient extends WebViewClient {
    public final PrivacyTermsChromeClient client;

    public PrivacyTermsPopupWebViewClient(PrivacyTermsChromeClient client) {
        this.client = client;
    }
}
