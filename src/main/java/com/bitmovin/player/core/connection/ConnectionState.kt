/*
 * Lists the four phases a connection can be in, from disconnected to connected.
 */
package com.bitmovin.player.core.connection

internal enum class ConnectionState { Disconnected, Disconnecting, Connecting, Connected }
