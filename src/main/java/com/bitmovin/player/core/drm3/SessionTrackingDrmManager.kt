/*
 * Wraps a DefaultDrmSessionManager and forwards all calls to it. In addition, it keeps one extra
 * reference to every session it hands out. Because of these references, sessions stay open after
 * the player releases its own references. releaseSessions later drops all of them and releases the
 * wrapped manager.
 */
package com.bitmovin.player.core.drm3

import android.os.Looper
import androidx.media3.common.Format
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager

internal class SessionTrackingDrmManager(private val manager: DefaultDrmSessionManager) : DrmSessionManager {
    private val sessions = mutableListOf<DrmSession>()

    override fun acquireSession(
        eventDispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format,
    ): DrmSession? {
        val session = manager.acquireSession(eventDispatcher, format)
        // The extra acquire raises the session's reference count. The player's later release of
        // the session then does not close it.
        if (session != null) {
            session.acquire(eventDispatcher)
            sessions.add(session)
        }
        return session
    }

    override fun getCryptoType(format: Format): Int {
        return manager.getCryptoType(format)
    }

    override fun prepare() {
        manager.prepare()
    }

    override fun release() {
        manager.release()
    }

    override fun setPlayer(playbackLooper: Looper, playerId: PlayerId) {
        manager.setPlayer(playbackLooper, playerId)
    }

    /**
     * Each extra reference is released with a null event dispatcher. Then the list is cleared, so
     * a second call releases no session twice, and finally the wrapped manager is released.
     */
    fun releaseSessions() {
        sessions.forEach { it.release(null) }
        sessions.clear()
        release()
    }
}
