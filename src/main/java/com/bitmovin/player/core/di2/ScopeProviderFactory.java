/*
 * Stateless Dagger factory for ScopeProvider, obtained from
 * ScopeProviderModule.Companion.createScopeProvider each time get() runs; a single factory
 * instance is shared.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeProviderFactory implements Factory<ScopeProvider> {

    /**
     * Holder delays creating INSTANCE until create() first reads it; class initialization runs
     * once, so only one instance exists.
     */
    public static final class Holder {
        private static final ScopeProviderFactory INSTANCE = new ScopeProviderFactory();

        public static ScopeProviderFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static ScopeProviderFactory create() {
        return Holder.getINSTANCE();
    }

    @Override
    public ScopeProvider get() {
        return provideScopeProvider();
    }

    public static ScopeProvider provideScopeProvider() {
        // A null from createScopeProvider throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(ScopeProviderModule.Companion.createScopeProvider());
    }
}
