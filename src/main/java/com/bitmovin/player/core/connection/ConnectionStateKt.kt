package com.bitmovin.player.core.connection

/**
 * True for Connecting and Connected, so a pending connection already counts.
 */
internal fun ConnectionState.isConnectingOrConnected(): Boolean =
    this == ConnectionState.Connected || this == ConnectionState.Connecting

/**
 * True while a connection still exists, even if it is being torn down.
 */
internal fun ConnectionState.isConnectedOrDisconnecting(): Boolean =
    this == ConnectionState.Connected || this == ConnectionState.Disconnecting

/** The same check, for callers that read it as a property. */
internal val ConnectionState.isConnectingOrConnected: Boolean
    @JvmName("isConnectingOrConnectedValue")
    get() = isConnectingOrConnected()
