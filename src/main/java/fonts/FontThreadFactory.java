/*
 * Creates PriorityThreads named fonts-androidx that lower themselves to background priority when
 * they start.
 */
package fonts;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String mName = "fonts-androidx";
    public final int mPriority = android.os.Process.THREAD_PRIORITY_BACKGROUND;

    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, mName, mPriority);
    }
}
