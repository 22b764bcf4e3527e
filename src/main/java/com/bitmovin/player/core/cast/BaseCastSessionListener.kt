package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Every callback here does nothing unless overridden. onSessionStarted has no default here, so
 * each concrete subclass must implement it.
 */
internal abstract class BaseCastSessionListener : SessionManagerListener<CastSession> {

    override fun onSessionEnded(castSession: CastSession, error: Int) {
        // no-op default implementation
    }

    override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
        // no-op default implementation
    }

    override fun onSessionEnding(castSession: CastSession) {
        // no-op default implementation
    }

    override fun onSessionStarting(castSession: CastSession) {
        // no-op default implementation
    }

    override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
        // no-op default implementation
    }

    override fun onSessionResuming(castSession: CastSession, sessionId: String) {
        // no-op default implementation
    }

    override fun onSessionStartFailed(castSession: CastSession, error: Int) {
        // no-op default implementation
    }

    override fun onSessionSuspended(castSession: CastSession, error: Int) {
        // no-op default implementation
    }
}
