/*
 * Lookups on a CastContext's current Cast session; only getConnectedCastSession checks that the
 * session is connected, while the client and queue lookups return null when there is no current
 * session or client.
 */
package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.MediaQueue
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal fun CastContext.getConnectedCastSession(): CastSession? =
    sessionManager.currentCastSession?.takeIf { it.isConnected }

internal fun CastContext.getMediaQueue(): MediaQueue? {
    return getRemoteMediaClient()?.mediaQueue
}

internal fun CastContext.getRemoteMediaClient(): RemoteMediaClient? {
    return sessionManager.currentCastSession?.remoteMediaClient
}
