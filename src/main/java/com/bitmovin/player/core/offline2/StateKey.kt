/*
 * A value key built from stream indices; data-class equality makes equal indices the same map key.
 */
package com.bitmovin.player.core.offline2

internal data class StateKey(
    private val periodIndex: Int,
    private val groupIndex: Int,
    private val trackIndex: Int,
)
