package com.bitmovin.player.core.util;

/**
 * Factory for SessionController, built from a PlayerSession and a TimeSource.
 */
public final class SessionFactory implements wb.b_2 {
    private final ce.a_2 sessionProvider;
    private final ce.a_2 timeSourceProvider;

    @Override
    public SessionController get() {
        // The first provider must yield a PlayerSession and the second a TimeSource. Every call
        // creates a separate controller.
        return create((PlayerSession) sessionProvider.get(), (TimeSource) timeSourceProvider.get());
    }

    public SessionFactory(ce.a_2 sessionProvider, ce.a_2 timeSourceProvider) {
        this.sessionProvider = sessionProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    public static SessionFactory create(ce.a_2 sessionProvider, ce.a_2 timeSourceProvider) {
        return new SessionFactory(sessionProvider, timeSourceProvider);
    }

    public static SessionController create(PlayerSession session, TimeSource nowProvider) {
        return new SessionController(session, nowProvider);
    }
}
