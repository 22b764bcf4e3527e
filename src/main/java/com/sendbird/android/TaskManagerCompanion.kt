/*
 * Submits each task's callable to the shared task executor and returns the Future for its result.
 */
package com.sendbird.android

import java.util.concurrent.Future

internal object TaskManagerCompanion {

    fun <T> addTask(task: SelfReportingTask<T>): Future<T> =
        TaskManager.taskExecutor.submit<T>(task.callable)

    fun <T> addTask(task: AbstractTask<T>): Future<T> =
        TaskManager.taskExecutor.submit<T>(task.callable)
}
