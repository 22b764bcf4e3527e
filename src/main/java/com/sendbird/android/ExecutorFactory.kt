/*
 * Builds ExecutorWrapper objects around standard JDK thread pools, either cached, fixed-size or
 * single-thread.
 */
package com.sendbird.android

import java.util.concurrent.Executors

internal class ExecutorFactory private constructor() {

    fun newCachedThreadExecutor(): ExecutorWrapper {
        return ExecutorWrapper(Executors.newCachedThreadPool())
    }

    /**
     * nThreads must be positive, because Executors.newFixedThreadPool throws
     * IllegalArgumentException otherwise.
     */
    fun newFixedThreadExecutor(nThreads: Int): ExecutorWrapper {
        return ExecutorWrapper(Executors.newFixedThreadPool(nThreads))
    }

    fun newSingleThreadExecutor(): ExecutorWrapper {
        return ExecutorWrapper(Executors.newSingleThreadExecutor())
    }

}
