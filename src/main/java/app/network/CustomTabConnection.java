/*
 * Binds to the Custom Tabs service and writes the connected client, plus a session made from it,
 * back into the shared CustomTabsHelper. It then hints the browser to pre-load the helper's url.
 * On disconnect it clears both fields, so the helper holds no client or session from a lost
 * connection.
 */
package app.network;

import android.content.ComponentName;
import android.net.Uri;

import app.billing.Logger;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabConnection
extends CustomTabsServiceConnection {
    public final CustomTabsHelper helper;

    public CustomTabConnection(CustomTabsHelper customTabsHelper) {
        this.helper = customTabsHelper;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        Logger.logError("MyCustomTab_onCustomTabsServiceConnected ");
        this.helper.customTabsClient = customTabsClient;
        // warmup is called before the session is created, so the browser process can start while
        // the session and url hint are still being set up.
        customTabsClient.warmup(0);
        // The client is read back from the helper's field, so the null check guards what the
        // helper now holds.
        CustomTabsClient client = this.helper.customTabsClient;
        if (client != null) {
            this.helper.customTabsSession = client.newSession(new CustomTabsCallback());
            CustomTabsSession session = this.helper.customTabsSession;
            if (session != null) {
                // helper.url is cast to String, so it must hold a String by the time the service
                // connects; the two nulls pass no extras and no list of other likely urls.
                session.mayLaunchUrl(Uri.parse((String)this.helper.url), null, null);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Logger.logError("MyCustomTab_onServiceDisconnected ");
        this.helper.customTabsClient = null;
        this.helper.customTabsSession = null;
    }
}
