// Stand-in for the Sendbird SDK (not served here; the partial SDK source lacks it): a Future that is already done.
package com.sendbird.android;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Done from the start with the value it was made with; it cannot be cancelled. */
public final class DummyFuture<T> implements Future<T> {
    private final T value;

    public DummyFuture(T value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        return value;
    }
}
