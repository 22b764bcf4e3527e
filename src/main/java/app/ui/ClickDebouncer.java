/*
 * Keeps one static last-click time, shared by all callers through the instance accessors, plus a
 * minimum interval constant of 300.
 */
package app.ui;

public final class ClickDebouncer {
    public static final long MIN_CLICK_INTERVAL = 300;
    public static final ClickDebouncer INSTANCE = new ClickDebouncer();
    public static long lastClickTime = 0;

    public final long getGlobalSingleLastClickTime() {
        return lastClickTime;
    }

    public final void setGlobalSingleLastClickTime(long time) {
        lastClickTime = time;
    }
}
