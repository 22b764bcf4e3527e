/*
 * Dagger factory whose get() resolves both providers and passes the results to
 * CastContextProvider.Companion.createCastContext; it keeps no instance, so each get() call runs
 * that creation method again.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.core.factories2.DependencyCreator;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CastContext built from a DependencyCreator and an Android Context.
 */
public final class CastContextFactory implements Factory<CastContext> {
    /**
     * Raw Provider expected to yield a DependencyCreator; the cast in get() throws
     * ClassCastException for any other type.
     */
    private final Provider moduleProvider;
    private final Provider contextProvider;

    public CastContextFactory(Provider moduleProvider, Provider contextProvider) {
        this.moduleProvider = moduleProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CastContext get() {
        return provideCastContext((DependencyCreator) moduleProvider.get(), (Context) contextProvider.get());
    }

    public static CastContextFactory create(Provider moduleProvider, Provider contextProvider) {
        return new CastContextFactory(moduleProvider, contextProvider);
    }

    public static CastContext provideCastContext(DependencyCreator castMediaQueueFactory, Context context) {
        // checkNotNullFromProvides turns a null result into a NullPointerException at injection
        // time rather than injecting null.
        return Preconditions.checkNotNullFromProvides(CastContextProvider.Companion.createCastContext(castMediaQueueFactory, context));
    }
}
