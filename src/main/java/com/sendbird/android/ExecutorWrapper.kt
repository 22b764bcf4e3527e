package com.sendbird.android

import java.util.concurrent.ExecutorService

/** Wraps the executor service that ExecutorFactory makes. */
internal class ExecutorWrapper(val executor: ExecutorService)
