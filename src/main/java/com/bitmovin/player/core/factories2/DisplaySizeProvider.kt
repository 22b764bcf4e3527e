package com.bitmovin.player.core.factories2

import android.content.Context
import androidx.media3.common.util.Util

internal class DisplaySizeProvider(private val context: Context) : DisplaySizeSource {

    /**
     * Read once on first access, so later display mode changes are not reflected.
     */
    override val displaySize: Resolution by lazy {
        Util.getCurrentDisplayModeSize(context).toSize()
    }
}
