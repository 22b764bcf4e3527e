// Stand-in for the Google Cast SDK (not served here): the receiver's media queue; without a session it stays empty.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaQueue {
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    public int getItemCount() {
        return 0;
    }

    public int[] getItemIds() {
        return new int[0];
    }

    /** 0 (the SDK's invalid item id): the queue holds no item. */
    public int itemIdAtIndex(int index) {
        return 0;
    }

    /** Null: the queue holds no item. */
    public MediaQueueItem getItemAtIndex(int index) {
        return null;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Queue changes; every one does nothing unless overridden. */
    public abstract static class Callback {
        public void itemsReloaded() {
        }

        public void itemsInsertedInRange(int insertIndex, int insertCount) {
        }

        public void itemsRemovedAtIndexes(int[] indexes) {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void mediaQueueChanged() {
        }

        public void mediaQueueWillChange() {
        }
    }
}
