/*
 * Starts coroutines through their dispatcher in a cancellable way, for a plain suspend lambda, a
 * lambda with a receiver, or an already created continuation. Each variant resumes with Unit
 * through resumeCancellableWith. If starting throws, the error first goes to completion as a
 * failure and is then rethrown.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutine

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    runCatching {
        // createCoroutineUnintercepted builds the coroutine without running it. intercepted() lets
        // its first step be dispatched by the context's interceptor.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }.onFailure {
        completion.resumeWith(Result.failure(it))
        throw it
    }
}

internal fun <R, T> (suspend (R) -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>, onCancellation: ((Throwable) -> Unit)? = null) {
    runCatching {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    }.onFailure {
        completion.resumeWith(Result.failure(it))
        throw it
    }
}

/**
 * Resumes a continuation that already exists. completion is used only to report a failure to
 * start.
 */
internal fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) {
    runCatching {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }.onFailure {
        completion.resumeWith(Result.failure(it))
        throw it
    }
}
