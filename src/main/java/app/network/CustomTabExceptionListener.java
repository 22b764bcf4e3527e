/*
 * Callback for reporting a failure to open a custom tab.
 */
package app.network;

public interface CustomTabExceptionListener {
    void onCustomTabException();
}
