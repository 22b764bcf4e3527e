package app.network;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of the WebView that PopupWindowClient makes for a window the page opens: the window's
 * address is loaded in the screen's own WebView instead.
 */
public final class PopupWebViewClient extends WebViewClient {
    public final PopupWindowClient client;

    public PopupWebViewClient(PopupWindowClient client) {
        this.client = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        client.activity.binding.webview.loadUrl(request.getUrl().toString());
        return true;
    }
}
