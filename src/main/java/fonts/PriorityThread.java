/*
 * Thread that applies an Android process priority to itself before running its target.
 */
package fonts;

public final class PriorityThread extends Thread {
    public final int mPriority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        mPriority = priority;
    }

    @Override
    public void run() {
        // Setting the priority inside run applies it to the new thread rather than to the thread
        // that created it.
        android.os.Process.setThreadPriority(mPriority);
        super.run();
    }
}
