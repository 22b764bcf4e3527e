// Stand-in for androidx.browser (Custom Tabs; not served here): only the members the app calls.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Client of a browser's custom tabs service. */
public class CustomTabsClient {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    CustomTabsClient() {
    }

    /**
     * Returns the first of packages that has a custom tabs service installed, or null when none
     * has (as on a device or test runtime without such a browser).
     */
    public static String getPackageName(Context context, List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : packages) {
            Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(pkg);
            List<ResolveInfo> found = pm.queryIntentServices(service, 0);
            if (found != null && !found.isEmpty()) {
                return pkg;
            }
        }
        return null;
    }

    /** Binds to packageName's custom tabs service; the connection hears when it is ready. */
    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent(ACTION_CUSTOM_TABS_CONNECTION);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public boolean warmup(long flags) {
        return true;
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return new CustomTabsSession();
    }
}
