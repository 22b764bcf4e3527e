package com.bitmovin.player.base.internal.util

import kotlinx.coroutines.CoroutineScope

/**
 * Creates coroutine scopes on the player's dispatchers; a null name gives a scope without a
 * CoroutineName.
 */
interface ScopeProvider {
    val dispatchers: DispatcherProvider

    fun createDefaultScope(name: String? = null): CoroutineScope

    fun createIoScope(name: String? = null): CoroutineScope

    fun createMainScope(name: String? = null): CoroutineScope

    companion object {
        @JvmStatic
        fun create(): ScopeProvider = com.bitmovin.player.base.dispatch.DefaultScopeProvider()
    }
}
