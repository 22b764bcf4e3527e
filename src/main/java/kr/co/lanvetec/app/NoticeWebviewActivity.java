/*
 * Hosts a WebView page whose address comes from webview_url, with JavaScript, DOM storage, pop-up
 * windows and third-party cookies enabled and the cache bypassed. onCreate prepares the cookie
 * manager, configures the view, stores idToken as a cookie for that address and only then loads
 * it. Back closes the task's activities and ends the process.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.network.NoticeWebViewClient;
import app.network.NoticeWebChromeClient;
import app.network.NoticeWebJsInterface;

import app.dialog.DialogChoice;

import app.billing.Logger;

public class NoticeWebviewActivity extends ApplicationActivity {

	public WebView webView;
	public CookieManager cookieManager;
	public final Handler handler = new Handler();
	public String currentUrl;

	public final void init() {
		webView = (WebView) findViewById(R.id.noticeWebview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setTextZoom(100);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// cookieManager is assigned in onCreate before init runs; calling init any earlier would
		// throw a NullPointerException here.
		cookieManager.setAcceptThirdPartyCookies(webView, true);
		// Page scripts reach NoticeWebJsInterface through the global JavaScript object named
		// android.
		webView.addJavascriptInterface(new NoticeWebJsInterface(NoticeWebviewActivity.this), "android");
		webView.setWebViewClient(new NoticeWebViewClient(NoticeWebviewActivity.this));
		webView.setWebChromeClient(new NoticeWebChromeClient(NoticeWebviewActivity.this));
	}

	@Override
	public void onBackPressed() {
		finishAffinity();
		System.exit(0);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_noticewebview);

		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);

		init();

		currentUrl = webview_url;
		Logger.logError("webview_url === " + webview_url);
		// The cookie is stored before loadUrl so the very first request to currentUrl already
		// carries it.
		cookieManager.setCookie(currentUrl, idToken);
		webView.loadUrl(currentUrl);
	}

	@Override
	public void onNowDialogClose(int dialogId, DialogChoice choice) {
		switch (dialogId) {
			case 500:
				if (choice == DialogChoice.OK) {
				}
				break;
		}
	}
}
