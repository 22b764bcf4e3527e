/*
 * Contract for objects that attach to a possibly null RemoteMediaClient and can be reset.
 */
package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal interface CastRemoteClientListener {
    fun attach(remoteMediaClient: RemoteMediaClient?)
    fun reset()
}
