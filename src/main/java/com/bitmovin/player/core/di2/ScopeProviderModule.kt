/*
 * Provides a ScopeProvider to dependents, building a new DefaultScopeProvider on every call.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.base.dispatch.DefaultScopeProvider
import com.bitmovin.player.base.internal.util.ScopeProvider

internal abstract class ScopeProviderModule {
    companion object {
        /** Creates a [ScopeProvider]. */
        fun createScopeProvider(): ScopeProvider = DefaultScopeProvider()
    }
}
