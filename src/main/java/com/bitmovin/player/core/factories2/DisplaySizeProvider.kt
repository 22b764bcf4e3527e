/*
 * Reads the current display mode size through Media3 and reports it both as display size and as
 * device resolution.
 */
package com.bitmovin.player.core.factories2

import android.content.Context
import androidx.media3.common.util.Util

internal class DisplaySizeProvider(private val context: Context) : DisplaySizeSource, DeviceInformationProvider {

    /**
     * Computed on first read and cached, so later display mode changes are not seen.
     */
    override val displaySize: Resolution by lazy {
        Util.getCurrentDisplayModeSize(context).toSize()
    }

    /** The device's resolution is its display size. */
    override val resolution: Resolution
        get() = displaySize
}
