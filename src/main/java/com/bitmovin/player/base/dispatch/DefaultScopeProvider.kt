/*
 * Creates named or unnamed coroutine scopes on the main, default or I/O dispatcher of its own
 * DefaultDispatcherProvider. Every call delegates to CoroutineScopes, so each returned scope has a
 * fresh SupervisorJob and the caller owns its cancellation.
 */
package com.bitmovin.player.base.dispatch

import com.bitmovin.player.base.internal.util.DispatcherProvider
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.CoroutineScope

internal class DefaultScopeProvider : ScopeProvider {
    override val dispatchers: DispatcherProvider = DefaultDispatcherProvider()

    override fun createDefaultScope(name: String?): CoroutineScope {
        return CoroutineScopes.createScope(dispatchers.default, name)
    }

    override fun createIoScope(name: String?): CoroutineScope {
        return CoroutineScopes.createScope(dispatchers.io, name)
    }

    override fun createMainScope(name: String?): CoroutineScope {
        return CoroutineScopes.createScope(dispatchers.main, name)
    }
}
