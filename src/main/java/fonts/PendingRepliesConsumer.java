package fonts;

import java.util.ArrayList;

/**
 * Gets any pending replies registered for this id and sends the result to them in the same
 * thread.
 */
public final class PendingRepliesConsumer implements androidx.core.util.Consumer<FontResult> {
    public final String mId;

    public PendingRepliesConsumer(String id) {
        mId = id;
    }

    @Override
    public void accept(FontResult result) {
        final ArrayList<androidx.core.util.Consumer<FontResult>> waiters;
        synchronized (FontProvider.sLock) {
            // Under the lock, the list is taken and removed, so each waiter is answered only once.
            // Later requests for this id start a new list.
            waiters = FontProvider.sPendingReplies.get(mId);
            if (waiters == null) {
                return;
            }
            FontProvider.sPendingReplies.remove(mId);
        }
        // Replies run outside the lock, so slow waiters do not block other threads that use sLock.
        for (int i = 0; i < waiters.size(); ++i) {
            waiters.get(i).accept(result);
        }
    }
}
