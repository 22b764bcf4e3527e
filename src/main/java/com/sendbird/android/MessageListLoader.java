package com.sendbird.android;

public final class MessageListLoader {

    public final BaseChannel channel;
    public boolean loading = false;

    /**
     * Constructor
     *
     * @param channel A channel
     */
    public MessageListLoader(BaseChannel channel) {
        this.channel = channel;
    }

    /**
     * Sets loading flag.
     *
     * @param loading A loading flag
     */
    public final synchronized void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Gets loading flag.
     *
     * @return A loading flag.
     */
    public synchronized boolean isLoading() {
        return this.loading;
    }


    /**
     * Starts a message load unless one is already running; only one load, next or prev call can be
     * in flight per loader, since all three share the loading flag.
     */
    public synchronized void load(long timestamp, int limit, int messageCount, boolean includeMetaArrays, MessageListHandler handler) {
        // A second call while busy only tells its handler, on the UI thread, that the query is in
        // progress and returns, so the earlier request is never replaced.
        if (isLoading()) {
            SendBird.runOnUIThread(new AlreadyLoadingCallback(handler));
            return;
        }

        // Set before queuing the task so a call arriving right after this one sees the loader as
        // busy; the method is synchronized, so the check and the set happen together.
        setLoading(true);

        TaskManager.addTask(new LoadMessagesTask(this, timestamp, limit, messageCount, includeMetaArrays, handler));
    }

    /**
     * Same busy guard as load, but queues a forward page starting from the timestamp.
     */
    public synchronized void next(long timestamp, int limit, boolean includeMetaArrays, MessageListHandler handler) {
        if (isLoading()) {
            SendBird.runOnUIThread(new AlreadyLoadingCallback(handler));
            return;
        }

        setLoading(true);

        TaskManager.addTask(new LoadNextMessagesTask(this, timestamp, limit, includeMetaArrays, handler));
    }

    /**
     * Same busy guard as load, but queues a backward page ending at the timestamp.
     */
    public synchronized void prev(long timestamp, int limit, boolean includeMetaArrays, MessageListHandler handler) {
        if (isLoading()) {
            SendBird.runOnUIThread(new AlreadyLoadingCallback(handler));
            return;
        }

        setLoading(true);

        TaskManager.addTask(new LoadPreviousMessagesTask(this, timestamp, limit, includeMetaArrays, handler));
    }
}
