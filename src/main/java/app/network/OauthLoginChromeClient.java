/*
 * Serves new-window requests from the OAuth login WebView. Each popup gets its own
 * JavaScript-enabled WebView, shown in a new dialog.
 */
package app.network;

import android.app.Dialog;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.OauthLoginActivity;

public final class OauthLoginChromeClient extends WebChromeClient {
   public final OauthLoginActivity activity;

   public OauthLoginChromeClient(OauthLoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      OauthLoginActivity activity = this.activity;
      WebView popupView = new WebView(activity);
      popupView.getSettings().setJavaScriptEnabled(true);
      Dialog dialog = new Dialog(activity);
      dialog.setContentView(popupView);
      dialog.show();
      popupView.setWebChromeClient(new PopupCloseChromeClient(dialog));
      ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupView);
      resultMsg.sendToTarget();
      return true;
   }
}
