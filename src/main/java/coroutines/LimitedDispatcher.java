package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs its queued tasks on another dispatcher (DispatchedTask's owner). Written
 * from DispatchedTask's calls: the queue's next task and the dispatcher it runs on.
 */
public abstract class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    protected LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The next queued task, or null when the queue is empty.
     */
    public abstract Runnable nextTask();
}
