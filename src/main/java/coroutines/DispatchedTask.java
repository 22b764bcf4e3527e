/*
 * Runs the tasks queued on a LimitedDispatcher one after another on a single worker, pulling the
 * next task from the queue after each one finishes.
 */
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DispatchedTask implements Runnable {
    public final LimitedDispatcher queue;
    public Runnable task;

    public DispatchedTask(LimitedDispatcher queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }

    public void run() {
        int count = 0;
        do {
            try {
                task.run();
            } catch (Throwable error) {
                // A task's exception is reported to the coroutine exception handler, and the loop
                // carries on with the next task.
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
            }

            final LimitedDispatcher owner = this.queue;
            Runnable next = owner.nextTask();
            // An empty queue ends this worker.
            if (next == null) {
                return;
            } else {
                this.task = next;
            }
            count++;
            // After every 16 tasks the worker offers to give up its thread; if the dispatcher
            // needs no dispatch, it keeps running on the same thread.
            if (count < 16) {
                continue;
            }
            if (!owner.dispatcher.isDispatchNeeded(owner)) {
                continue;
            }
            // After a batch of tasks, hand the rest back to the dispatcher
            owner.dispatcher.dispatch(owner, this);
            return;
        } while (true);
    }
}
