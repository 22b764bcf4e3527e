/*
 * Lets the privacy-terms page open new windows by handing WebView a fresh popup view. That view is
 * not placed in any layout or dialog here.
 */
package app.network;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.lanvetec.app.PrivacyTermsActivity;

public final class PrivacyTermsChromeClient extends WebChromeClient {
   public final PrivacyTermsActivity activity;

   public PrivacyTermsChromeClient(PrivacyTermsActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      WebView popupView = new WebView(this.activity);
      ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupView);
      resultMsg.sendToTarget();
      // The popup's web view client receives this chrome client, and through it the activity.
      popupView.setWebViewClient(new PrivacyTermsPopupWebViewClient(this));
      return true;
   }
}
