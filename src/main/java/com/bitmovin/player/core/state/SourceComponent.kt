package com.bitmovin.player.core.state

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.Volume

/**
 * Holds player volume, buffer and connection state; every change goes through dispatch, which
 * clamps or ignores values that break its ranges.
 */
internal class PlayerStateReducer(
    val localVolume: ValueState<Volume> = MutableValueStateImpl(Volume(value = 100, isMuted = false)),
    val remoteVolume: ValueState<Volume> = MutableValueStateImpl(Volume(value = 100, isMuted = false)),
    val forwardTargetBufferLevel: ValueState<Double> = MutableValueStateImpl(50.0),
    val backwardTargetBufferLevel: ValueState<Double> = MutableValueStateImpl(0.0),
    val startupThreshold: ValueState<Double> = MutableValueStateImpl(2.5),
    val restartThreshold: ValueState<Double> = MutableValueStateImpl(5.0),
    val remoteConnection: ValueState<ConnectionState> = MutableValueStateImpl(ConnectionState.Disconnected),
    val isAppInBackground: ValueState<Boolean> = MutableValueStateImpl(false),
    private val isDestroyed: ValueState<Boolean> = MutableValueStateImpl(false)
) : IdentifiedHolder<Command>() {
    override fun dispatch(action: Command) {
        when (action) {
            is Command.SetLocalVolume -> setLocalVolume(action)
            is Command.SetRemoteVolume -> setRemoteVolume(action)
            is Command.Start -> muteLocalVolume()
            is Command.Stop -> muteRemoteVolume()
            is Command.Reset -> unmuteLocalVolume()
            is Command.Release -> unmuteRemoteVolume()
            is Command.SetForwardTargetBufferLevel -> setForwardTargetBuffer(action)
            is Command.SetStartupThreshold -> setStartupThreshold(action)
            is Command.SetRestartThreshold -> setRestartThreshold(action)
            is Command.SetBackwardTargetBufferLevel -> setBackwardTargetBuffer(action)
            is Command.SetAppInBackground -> setBackgroundState(action)
            is Command.SetRemoteConnection -> setRemoteConnection(action)
            is Command.Idle -> setDestroyed()
        }
    }

    private fun setLocalVolume(action: Command.SetLocalVolume) {
        // A positive volume on a muted state also unmutes; zero or negative keeps the mute flag,
        // e.g. muted + 40 gives 40 unmuted, muted + 0 stays muted.
        if (localVolume.value.isMuted && action.localVolume > 0) {
            localVolume.asMutable().update {
                // Values are clamped to 0..100, so 150 is stored as 100.
                Volume(value = action.localVolume.coerceIn(0..100), isMuted = false)
            }
        } else {
            localVolume.asMutable().update {
                it.copy(value = action.localVolume.coerceIn(0..100))
            }
        }
    }

    private fun setRemoteVolume(action: Command.SetRemoteVolume) {
        // Same rule as local volume: positive input unmutes, otherwise only the level changes.
        if (remoteVolume.value.isMuted && action.remoteVolume > 0) {
            remoteVolume.asMutable().update {
                Volume(value = action.remoteVolume.coerceIn(0..100), isMuted = false)
            }
        } else {
            remoteVolume.asMutable().update {
                it.copy(value = action.remoteVolume.coerceIn(0..100))
            }
        }
    }

    private fun setForwardTargetBuffer(action: Command.SetForwardTargetBufferLevel) {
        // Zero or negative levels are ignored and leave every value unchanged.
        if (action.forwardTargetBufferLevel > 0) {
            forwardTargetBufferLevel.asMutable().update {
                action.forwardTargetBufferLevel
            }

            // The thresholds are re-clamped after the new level, so lowering the buffer from 50 to
            // 3 pulls a startup threshold of 2.5 down to 2.5 and a restart threshold of 5.0 down
            // to 2.5.
            if (startupThreshold.value > getMaxBufferLevel()) {
                startupThreshold.asMutable().update {
                    getMaxBufferLevel()
                }
            }

            if (restartThreshold.value > getMaxBufferLevel()) {
                restartThreshold.asMutable().update {
                    getMaxBufferLevel()
                }
            }
        }
    }

    private fun setStartupThreshold(action: Command.SetStartupThreshold) {
        startupThreshold.asMutable().update {
            // Clamped to 0..max, so with a forward level of 10 an input of 20 becomes 9.5.
            action.startupThreshold.coerceIn(0.0, getMaxBufferLevel())
        }
    }

    private fun setRestartThreshold(action: Command.SetRestartThreshold) {
        restartThreshold.asMutable().update {
            action.restartThreshold.coerceIn(0.0, getMaxBufferLevel())
        }
    }

    private fun setBackwardTargetBuffer(action: Command.SetBackwardTargetBufferLevel) {
        // Zero is allowed here, unlike the forward level; negative input is ignored.
        if (action.backwardTargetBufferLevel >= 0) {
            backwardTargetBufferLevel.asMutable().update {
                action.backwardTargetBufferLevel
            }
        }
    }

    private fun setBackgroundState(action: Command.SetAppInBackground) {
        isAppInBackground.asMutable().update {
            action.appInBackground
        }
    }

    private fun setRemoteConnection(action: Command.SetRemoteConnection) {
        remoteConnection.asMutable().update {
            action.remoteConnection
        }
    }

    // Upper bound for the startup and restart thresholds.
    private fun getMaxBufferLevel(): Double {
        // Stays half a second below the forward level and never below zero: 10 gives 9.5, 0.3
        // gives 0.0.
        return (forwardTargetBufferLevel.value - 0.5).coerceAtLeast(0.0)
    }

    private fun setDestroyed() {
        isDestroyed.asMutable().update { true }
    }

    private fun muteLocalVolume() {
        localVolume.asMutable().update {
            it.copy(isMuted = true)
        }
    }

    private fun muteRemoteVolume() {
        remoteVolume.asMutable().update {
            it.copy(isMuted = true)
        }
    }

    private fun unmuteLocalVolume() {
        localVolume.asMutable().update {
            it.copy(isMuted = false)
        }
    }

    private fun unmuteRemoteVolume() {
        remoteVolume.asMutable().update {
            it.copy(isMuted = false)
        }
    }

    companion object {
        fun fromPlayerConfig(playerConfig: PlayerConfig): PlayerStateReducer {
            val isLowLatency = playerConfig.liveConfig.lowLatencyConfig != null
            // Only local mute comes from config; other values start at the constructor defaults
            // until the commands below run.
            val sourceComponent = PlayerStateReducer(
                localVolume = MutableValueStateImpl(
                    Volume(
                        value = 100,
                        isMuted = playerConfig.playbackConfig.isMuted,
                    ),
                ),
            )

            // The forward level must be dispatched first, because the thresholds are clamped
            // against the buffer maximum it sets.
            sourceComponent.dispatchAll(
                Command.SetForwardTargetBufferLevel(
                    // With low latency configured, the buffer config values are ignored and defaults apply.
                    forwardTargetBufferLevel = if (isLowLatency) {
                        null
                    } else {
                        // A missing forward duration falls back to 10.0, giving a threshold
                        // maximum of 9.5.
                        playerConfig.bufferConfig.audioAndVideo.forwardDuration
                    } ?: 10.0,
                ),
                Command.SetStartupThreshold(
                    startupThreshold = if (isLowLatency) {
                        null
                    } else {
                        // A missing startup threshold falls back to 0.0.
                        playerConfig.bufferConfig.startupThreshold
                    } ?: 0.0,
                ),
                Command.SetRestartThreshold(
                    restartThreshold = if (isLowLatency) {
                        null
                    } else {
                        playerConfig.bufferConfig.restartThreshold
                    } ?: 0.0,
                ),
            )

            return sourceComponent
        }
    }
}
