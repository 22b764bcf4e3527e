package fonts;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * A runnable that blocks while loading the result and then dispatches the result to the
 * callback on the {@code handler}.
 */
public final class CallbackDispatchRunnable implements Runnable {
    public final Callable mCallable;
    public final androidx.core.util.Consumer mConsumer;

    public final Handler mHandler;

    public CallbackDispatchRunnable(Handler handler, SafeFontRequestCallable callable, PendingRepliesConsumer consumer) {
        mCallable = callable;
        mConsumer = consumer;
        mHandler = handler;
    }

    @Override
    public void run() {
        Object result;
        try {
            // The blocking call runs on this thread; only delivery to the waiters moves to the
            // handler's thread.
            result = mCallable.call();
        } catch (Exception e) {
            // On failure, null is posted, and the consumer receives it like any other result.
            result = null;
        }
        final ConsumeRunnable waitingReplies = new ConsumeRunnable(mConsumer, result);
        mHandler.post(waitingReplies);
    }
}
