// Stand-in for androidx.browser (Custom Tabs; not served here): only the members the app calls.
package androidx.browser.customtabs;

/** Receives navigation events of a custom tab session; the app uses the defaults. */
public class CustomTabsCallback {
    public CustomTabsCallback() {
    }
}
