/*
 * Daemon thread that loops, waiting under the AsyncTimeout lock for the next timed-out node and
 * calling its timedOut after the lock is released. It stops once the wait returns the head.
 */
package okio;

import java.util.concurrent.locks.Lock;

public final class OkioWatchdog extends Thread {
    public OkioWatchdog() {
        super("Okio Watchdog");
        // A daemon thread does not keep the JVM alive by itself.
        setDaemon(true);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        AsyncTimeout timedOut;
        while (true) {
            // An interrupted wait is ignored, and the loop waits again.
            try {
                AsyncTimeout.Companion companion = AsyncTimeout.Companion;
                Lock lock = companion.getLock();
                lock.lock();
                try {
                    timedOut = companion.awaitTimeout$okio();
                    // Getting the head back means there is nothing left to watch: stop the thread
                    if (timedOut == AsyncTimeout.head) {
                        AsyncTimeout.head = null;
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                // Runs outside the lock so a slow callback does not hold it; a null result means
                // there is nothing to call.
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
