/*
 * Opens each window the SNS integration page requests in a new JavaScript-enabled WebView inside a
 * dialog. That WebView gets a PopupDialogChromeClient holding the dialog.
 */
package app.network;

import android.app.Dialog;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.OauthSnsIntergrationActivity;

public final class OauthSnsIntegrationChromeClient extends WebChromeClient {
   public final OauthSnsIntergrationActivity activity;

   public OauthSnsIntegrationChromeClient(OauthSnsIntergrationActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      OauthSnsIntergrationActivity activity = this.activity;
      WebView popupView = new WebView(activity);
      popupView.getSettings().setJavaScriptEnabled(true);
      Dialog dialog = new Dialog(activity);
      dialog.setContentView(popupView);
      dialog.show();
      popupView.setWebChromeClient(new PopupDialogChromeClient(dialog));
      ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupView);
      resultMsg.sendToTarget();
      return true;
   }
}
