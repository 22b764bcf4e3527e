package com.sendbird.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs the SDK's tasks on one shared background executor. */
public final class TaskManager {

    public static final ExecutorService taskExecutor = Executors.newCachedThreadPool();

    private TaskManager() {
    }

    public static <T> Future<T> addTask(AbstractTask<T> task) {
        return taskExecutor.submit(task.callable);
    }
}
