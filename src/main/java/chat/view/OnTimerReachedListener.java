/*
 * No-argument callback that TimerRunnable invokes each time it runs.
 */
package chat.view;

public interface OnTimerReachedListener {
    void onTimerReached();
}
