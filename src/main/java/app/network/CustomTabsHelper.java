/*
 * Prepares a Chrome Custom Tab for one URL and opens it through an activity-result launcher, so
 * the caller's result callback runs when the tab returns. The constructor binds the Custom Tabs
 * service, builds an intent pinned to Chrome with a hidden title and a single color on its bars,
 * and registers the launcher. open() starts the tab and reports any failure through the exception
 * listener. setUrl changes the target before the next open.
 */
package app.network;

import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent.Builder;
import androidx.browser.customtabs.CustomTabsSession;
import app.dialog.MessageBox;
import androidx.activity.result.contract.ActivityResultContracts;
import kr.co.lanvetec.app.R;

public final class CustomTabsHelper {
   public CustomTabsClient customTabsClient;
   public CustomTabExceptionListener callback;
   public CustomTabsIntent customTabsIntent;
   public CustomTabsSession customTabsSession;
   public ActivityResultLauncher launcher;
   public MessageBox nowMessageDlg = null;
   public String url;

   /**
    * registerForActivityResult is called here, so the helper must be constructed before the
    * activity is started.
    */
   public CustomTabsHelper(ComponentActivity activity, String url, CustomTabExceptionListener callback, ActivityResultCallback resultCallback) {
      CustomTabConnection connection = new CustomTabConnection(this);
      if (this.customTabsClient != null) {
      } else {
         this.url = url;
         this.callback = callback;
         ArrayList<String> packages = new ArrayList<>();
         packages.add("com.android.chrome");
         // Only Chrome is accepted. When Chrome is absent, getPackageName returns null and neither
         // the intent nor the launcher is built.
         String packageName = CustomTabsClient.getPackageName(activity.getApplicationContext(), packages);
         if (packageName == null) {
         } else {
            CustomTabsClient.bindCustomTabsService(activity.getApplicationContext(), packageName, connection);
            this.customTabsIntent = (new Builder(this.customTabsSession)).setUrlBarHidingEnabled(true).setShowTitle(false).setShareState(2).setToolbarColor(ContextCompat.getColor(activity, R.color.color_121212)).setNavigationBarColor(ContextCompat.getColor(activity, R.color.color_121212)).setNavigationBarDividerColor(ContextCompat.getColor(activity, R.color.color_121212)).build();
            this.customTabsIntent.intent.setPackage("com.android.chrome");
            this.customTabsIntent.intent.setData(Uri.parse(url));
            this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
         }
      }
   }

   public void open() {
      try {
         // If Chrome was not found, launcher is null and the resulting exception is caught here,
         // so the caller still receives onCustomTabException.
         this.launcher.launch(this.customTabsIntent.intent);
      } catch (Exception e) {
         this.callback.onCustomTabException();
      }
   }

   /**
    * Needs the intent built by the constructor, so it only works when Chrome was found.
    */
   public void setUrl(String url) {
      this.customTabsIntent.intent.setData(Uri.parse(url));
   }
}
