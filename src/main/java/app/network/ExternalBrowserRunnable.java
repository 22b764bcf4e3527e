/*
 * Holds a URL and its NoticeWebJsInterface owner. When run, it logs the URL and launches it from
 * the owner's activity.
 */
package app.network;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.billing.Logger;

/**
 * Opens the URL with an implicit VIEW intent; if no app can handle it, the failure is logged.
 */
public final class ExternalBrowserRunnable implements Runnable {
   public final NoticeWebJsInterface owner;
   public final String url;

   public ExternalBrowserRunnable(NoticeWebJsInterface owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   @Override
   public void run() {
      NoticeWebJsInterface owner = this.owner;
      String url = this.url;
      StringBuilder builder = new StringBuilder();
      builder.append("goExternalBrowser() === ");
      builder.append(url);
      Logger.logError(builder.toString());
      // No package is set on the intent, so the system picks the handling app or shows a chooser.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      try {
         owner.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Logger.logError("goExternalBrowser() no activity for " + url);
      }
   }
}
