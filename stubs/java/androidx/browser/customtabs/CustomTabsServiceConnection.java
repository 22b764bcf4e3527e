// Stand-in for androidx.browser (Custom Tabs; not served here): only the members the app calls.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/** ServiceConnection that hands the connected service over as a CustomTabsClient. */
public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context applicationContext;

    void setApplicationContext(Context context) {
        this.applicationContext = context;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient());
    }
}
