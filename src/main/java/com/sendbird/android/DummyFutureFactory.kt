/*
 * Wraps an optional value, null by default, in a DummyFuture.
 */
package com.sendbird.android

import java.util.concurrent.Future

internal class DummyFutureFactory {
    @JvmOverloads
    fun <T> dummyFuture(t: T? = null): Future<T> {
        return DummyFuture(t)
    }
}
