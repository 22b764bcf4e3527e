package com.bitmovin.player.api.offline

/**
 * A state of the device that downloads wait for.
 */
enum class DeviceStateRequirement {
    Network,
    NetworkUnmetered,
    DeviceIdle,
    DeviceCharging,
    DeviceStorageNotLow,
}
