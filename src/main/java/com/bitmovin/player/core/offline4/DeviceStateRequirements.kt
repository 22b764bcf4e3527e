/*
 * Builds a media3 Requirements value by OR-ing together one flag for each DeviceStateRequirement
 * in the set.
 */
package com.bitmovin.player.core.offline4

import androidx.media3.exoplayer.scheduler.Requirements
import com.bitmovin.player.api.offline.DeviceStateRequirement

/**
 * Converts a set of [DeviceStateRequirement]s to a [Requirements] object.
 */
internal fun Set<DeviceStateRequirement>.toRequirements(): Requirements {
    var requirementFlags = 0

    forEach {
        // The when has no else branch, so adding a DeviceStateRequirement value stops compilation
        // until it is mapped here.
        val flag = when (it) {
            DeviceStateRequirement.Network -> Requirements.NETWORK
            DeviceStateRequirement.NetworkUnmetered -> Requirements.NETWORK_UNMETERED
            DeviceStateRequirement.DeviceIdle -> Requirements.DEVICE_IDLE
            DeviceStateRequirement.DeviceCharging -> Requirements.DEVICE_CHARGING
            DeviceStateRequirement.DeviceStorageNotLow -> Requirements.DEVICE_STORAGE_NOT_LOW
        }

        requirementFlags = requirementFlags or flag
    }

    // An empty set gives flags 0, so no conditions are required; {Network, DeviceCharging} gives
    // NETWORK or DEVICE_CHARGING.
    return Requirements(requirementFlags)
}
