package com.bitmovin.player.core.state

import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.Volume

/**
 * The remote volume while a cast session is connected, the local one otherwise; the same check
 * the player's volume setter and isMuted make.
 */
internal fun PlayerStateReducer.getLocalOrRemoteVolume(): Volume =
    if (connectionState.value == ConnectionState.Connected) remoteVolume.value else localVolume.value
