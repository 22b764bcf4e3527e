package fonts;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An Executor that schedules commands to run on {@code handler}.
 * <p>
 * Executing a command either returns or throws a
 * {@link RejectedExecutionException}.
 */
public final class HandlerExecutor implements Executor {
    public final Handler mHandler;

    /**
     * Creates a new Executor that schedules commands to run on {@code handler}.
     *
     * @param handler Handler for a thread to execute scheduled tasks
     */
    public HandlerExecutor(Handler handler) {
        mHandler = androidx.core.util.Preconditions.checkNotNull(handler);
    }

    @Override
    public void execute(Runnable command) {
        // A null command throws before posting. post returns false when the looper is quitting,
        // and that is reported as RejectedExecutionException, as the Executor contract requires.
        if (!mHandler.post(androidx.core.util.Preconditions.checkNotNull(command))) {
            throw new RejectedExecutionException(mHandler + " is shutting down");
        }
    }
}
