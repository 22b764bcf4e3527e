/*
 * Creates a new SessionController on every get() call from a PlayerSession and a TimeSource, each
 * read from its own injected provider.
 */
package com.bitmovin.player.core.util;

public final class SessionFactory implements dagger.internal.Factory {
    private final javax.inject.Provider sessionProvider;
    private final javax.inject.Provider timeSourceProvider;

    @Override
    public SessionController get() {
        // Both values are cast before construction, so a provider bound to the wrong type throws
        // ClassCastException here.
        return create((PlayerSession) sessionProvider.get(), (TimeSource) timeSourceProvider.get());
    }

    public SessionFactory(javax.inject.Provider sessionProvider, javax.inject.Provider timeSourceProvider) {
        this.sessionProvider = sessionProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    public static SessionFactory create(javax.inject.Provider sessionProvider, javax.inject.Provider timeSourceProvider) {
        return new SessionFactory(sessionProvider, timeSourceProvider);
    }

    public static SessionController create(PlayerSession session, TimeSource nowProvider) {
        return new SessionController(session, nowProvider);
    }
}
