package com.sendbird.android;

import java.util.concurrent.Callable;

/**
 * A unit of SDK work that reports its own outcome (MessageChangeLogsTask hands it to its handler):
 * the executor runs call() as it is.
 */
public abstract class SelfReportingTask<T> {

    /** What the executor runs (TaskManagerCompanion.addTask). */
    public final Callable<T> callable = this::call;

    public abstract T call() throws Exception;
}
