package com.bitmovin.player.api

/**
 * Identifies a device by its model name or its device name.
 */
sealed class DeviceDescription(val name: String) {
    class ModelName(name: String) : DeviceDescription(name)

    class DeviceName(name: String) : DeviceDescription(name)
}
