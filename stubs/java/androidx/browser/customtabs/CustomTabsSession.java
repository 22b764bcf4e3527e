// Stand-in for androidx.browser (Custom Tabs; not served here): only the members the app calls.
package androidx.browser.customtabs;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/** A session with the browser's custom tabs service. */
public final class CustomTabsSession {
    CustomTabsSession() {
    }

    /** Hints that url may be opened soon; without a browser service nothing is prefetched. */
    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        return false;
    }
}
