/*
 * Calls the registered OnTimerReachedListener each time it runs.
 */
package chat.view;

public final class TimerRunnable implements Runnable {
    public OnTimerReachedListener listener;

    @Override // java.lang.Runnable
    public void run() {
        // Throws NullPointerException if run before a listener is set.
        this.listener.onTimerReached();
    }

    public void setOnTimerReachedListener(OnTimerReachedListener listener) {
        this.listener = listener;
    }
}
