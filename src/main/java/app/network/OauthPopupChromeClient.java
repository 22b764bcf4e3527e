/*
 * Handles window-creation requests from the authentication page. It builds a JavaScript-enabled
 * WebView, shows it inside a Dialog, and gives it back to the requesting WebView through the
 * transport message.
 */
package app.network;

import android.app.Dialog;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.OauthAuthenticationActivity;

public final class OauthPopupChromeClient extends WebChromeClient
{
	public final OauthAuthenticationActivity activity;

	public OauthPopupChromeClient(OauthAuthenticationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg)
	{
		OauthAuthenticationActivity activity = this.activity;
		WebView popupWebView = new WebView(activity);

		popupWebView.getSettings().setJavaScriptEnabled(true);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(popupWebView);
		dialog.show();
		popupWebView.setWebChromeClient(new DialogWebChromeClient(dialog));
		((WebView.WebViewTransport) resultMsg.obj).setWebView(popupWebView);
		// The new WebView must be set on the transport before sendToTarget. Returning true tells
		// WebView that a window was created.
		resultMsg.sendToTarget();

		return true;
	}
}
