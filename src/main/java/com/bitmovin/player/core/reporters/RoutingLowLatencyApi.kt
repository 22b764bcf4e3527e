/*
 * Implements LowLatencyApi over a local and an optional cast player. Reads go to the cast player
 * while casting and to the local player otherwise. Both config setters write to every present
 * player, so the configs stay in step whichever player later becomes active. targetLatency reaches
 * the remote player only while casting, but always reaches the local one.
 */
package com.bitmovin.player.core.reporters

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.ads.RoutedPlayer
import com.bitmovin.player.core.cast.RemoteControlSource
import com.bitmovin.player.core.source.CastPlayer
import com.bitmovin.player.core.source.PlayerController

internal class RoutingLowLatencyApi(
    private val localPlayer: PlayerController,
    private val remotePlayer: CastPlayer?,
    private val remoteControlApi: RemoteControlSource?,
) : LowLatencyApi {

    private val activePlayer: RoutedPlayer
        get() = if (remotePlayer != null && remoteControlApi?.isCasting() == true) {
            remotePlayer
        } else {
            localPlayer
        }

    override var catchupConfig: LowLatencySynchronizationConfig?
        get() = activePlayer.lowLatency.catchupConfig
        set(value) {
            remotePlayer?.lowLatency?.catchupConfig = value
            localPlayer.lowLatency.catchupConfig = value
        }

    override var fallbackConfig: LowLatencySynchronizationConfig?
        get() = activePlayer.lowLatency.fallbackConfig
        set(value) {
            remotePlayer?.lowLatency?.fallbackConfig = value
            localPlayer.lowLatency.fallbackConfig = value
        }

    override val latency: Double
        get() = activePlayer.lowLatency.latency

    override var targetLatency: Double
        get() = activePlayer.lowLatency.targetLatency
        set(value) {
            if (remotePlayer != null && remoteControlApi?.isCasting() == true) {
                remotePlayer.lowLatency.targetLatency = value
            }
            localPlayer.lowLatency.targetLatency = value
        }
}
