/*
 * Opens a WebView on the "url" extra with the stored idToken set as a cookie for that URL,
 * JavaScript enabled, NmWebJsBridge exposed as "android", and helper classes handling the back
 * button, navigation and popup windows.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import app.network.WebviewBackClickListener;
import app.network.ActivityWebViewClient;
import app.network.PopupWindowClient;
import app.network.HideLottieTask;
import app.network.HideLottieLayoutRunnable;
import app.network.NmWebJsBridge;

import app.databinding.NmWebViewBinding;

import app.billing.Logger;

public class NmWebviewActivity extends ApplicationActivity {

    public NmWebViewBinding binding;

    public CookieManager cookieManager;

    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nm_webview);

        // The launching intent must carry extras with a "url" entry.
        String url = getIntent().getExtras().getString("url");

        Logger.logError("url === " + url);

        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // init runs before the cookie is set and the page is loaded, so settings, clients and the
        // bridge are all in place for the first request.
        init();

        cookieManager.setCookie(url, idToken);
        binding.webview.loadUrl(url);
    }

    public final void init() {

        binding.webview.setNetworkAvailable(true);
        binding.webview.getSettings().setTextZoom(100);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setSupportMultipleWindows(true);
        // HTTP content is never loaded inside HTTPS pages, and LOAD_NO_CACHE makes every load come
        // from the network.
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.topmenuLeft.setOnClickListener(new WebviewBackClickListener(this));

        cookieManager.setAcceptThirdPartyCookies(binding.webview, true);
        // Page scripts reach NmWebJsBridge as window.android.
        binding.webview.addJavascriptInterface(new NmWebJsBridge(this), "android");
        binding.webview.setWebViewClient(new ActivityWebViewClient(this));
        binding.webview.setWebChromeClient(new PopupWindowClient(this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void startLoading() {
        // Touches on the whole window stay blocked until stopLoading clears the flag, so each
        // startLoading needs a matching stopLoading.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.playAnimation();

        runOnUiThread(new HideLottieTask(this));

    }

    public void stopLoading() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        binding.loadingLottieFull.cancelAnimation();

        runOnUiThread(new HideLottieLayoutRunnable(this));
    }
}
