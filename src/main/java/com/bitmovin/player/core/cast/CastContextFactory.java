/*
 * Supplies CastListenerRegistration objects to the dependency graph, built from a CastContext and
 * a CastSessionListener. get() resolves both providers and hands the values to createInstance, so
 * each call to get() builds a new registration. createFactory is the static entry point for wiring
 * the factory itself.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CastContextFactory implements Factory<CastListenerRegistration> {
    private final Provider<CastContext> contextProvider;
    private final Provider<CastSessionListener> sessionListenerProvider;

    public CastContextFactory(Provider<CastContext> provider, Provider<CastSessionListener> provider2) {
        this.contextProvider = provider;
        this.sessionListenerProvider = provider2;
    }

    @Override
    public CastListenerRegistration get() {
        return createInstance(this.contextProvider.get(), this.sessionListenerProvider.get());
    }

    public static CastContextFactory createFactory(Provider<CastContext> provider, Provider<CastSessionListener> provider2) {
        return new CastContextFactory(provider, provider2);
    }

    /**
     * Builds the registration directly, without providers, for callers that already hold both
     * dependencies.
     */
    public static CastListenerRegistration createInstance(CastContext castContext, CastSessionListener castSessionListener) {
        return new CastListenerRegistration(castContext, castSessionListener);
    }
}
