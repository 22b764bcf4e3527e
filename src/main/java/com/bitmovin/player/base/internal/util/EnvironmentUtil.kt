package com.bitmovin.player.base.internal.util

import android.os.Build

/**
 * Reads the device and platform facts the player reports and branches on.
 */
object EnvironmentUtil {
    @JvmStatic
    fun getBuildSdkInt(): Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun getPlatformVersion(): String = "Android ${Build.VERSION.RELEASE}"

    @JvmStatic
    fun getModelName(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getDeviceName(): String = Build.DEVICE ?: ""
}
