// Stand-in for the Google Cast SDK (not served here): the context hands out its session manager; without a cast device there is never a session.
package com.google.android.gms.cast.framework;

public class CastContext {
    private final SessionManager sessionManager = new SessionManager();

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
