/*
 * Subscribes a CastSessionListener to CastSession events while this object lives, and unsubscribes
 * it on dispose. Construction also replays the current session's state, so a listener created
 * while a session is already connecting or connected still gets the matching callback.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

internal class CastListenerRegistration(
    private val castContext: CastContext,
    private val castSessionManagerListener: CastSessionListener,
) : Disposable {
    init {
        // Subscribing before the replay means a session change right after construction still
        // arrives through the normal callbacks.
        castContext.sessionManager.addSessionManagerListener(
            castSessionManagerListener,
            CastSession::class.java,
        )

        // Forward the state of an already existing cast session to the listener
        val currentCastSession = castContext.sessionManager.currentCastSession
        if (currentCastSession != null) {
            currentCastSession.notifyCurrentSessionState(castSessionManagerListener)
        }
    }

    override fun dispose() {
        castContext.sessionManager.removeSessionManagerListener(
            castSessionManagerListener,
            CastSession::class.java,
        )
    }
}
