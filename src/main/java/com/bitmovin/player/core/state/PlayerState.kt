package com.bitmovin.player.core.state

import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.Volume

/**
 * Cast only holds when the state was built as a MutableValueState, as the defaults here are; other
 * implementations throw ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> ValueState<T>.castToMutable(): MutableValueState<T> {
    return this as MutableValueState<T>
}

internal fun <T> ValueState<T>.asMutable(): MutableValueState<T> {
    return castToMutable()
}

internal fun PlayerStateReducer.dispatchAll(vararg actions: Command) {
    for (action in actions) {
        dispatch(action)
    }
}

internal fun PlayerStateReducer.localOrRemoteVolume(): Volume {
    // Remote volume applies only while fully connected; any other connection state uses local
    // volume.
    return if (remoteConnection.value == ConnectionState.Connected) {
        remoteVolume
    } else {
        localVolume
    }.value
}
