/*
 * Declares a sealed, closed set of commands, each an Action, so a `when` over Command can be
 * exhaustive; each command either carries no payload or carries one value to set, such as a
 * volume, a connection state or a buffer level.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.core.connection.ConnectionState

internal sealed class Command : Action() {
    /**
     * Commands without a payload are singleton objects, so identity and equality checks match
     * every use of the same command.
     */
    object Idle : Command()
    object Start : Command()
    object Stop : Command()
    /**
     * The payload commands are data classes, so two instances with equal values compare equal.
     */
    data class SetLocalVolume(val localVolume: Int) : Command()
    data class SetRemoteVolume(val remoteVolume: Int) : Command()
    data class SetAppInBackground(val appInBackground: Boolean) : Command()
    data class SetRemoteConnection(val remoteConnection: ConnectionState) : Command()
    data class SetStartupThreshold(val startupThreshold: Double) : Command()
    data class SetRestartThreshold(val restartThreshold: Double) : Command()
    data class SetForwardTargetBufferLevel(val forwardTargetBufferLevel: Double) : Command()
    data class SetBackwardTargetBufferLevel(val backwardTargetBufferLevel: Double) : Command()
    object Reset : Command()
    object Release : Command()
}
