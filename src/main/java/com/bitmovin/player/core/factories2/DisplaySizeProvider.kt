package com.bitmovin.player.core.factories2

import android.content.Context
import t1.Util

class DisplaySizeProvider(private val context: Context) : DisplaySizeSource {

    /**
     * Read once on first access, so later display mode changes are not reflected.
     */
    override val displaySize: Resolution by lazy {
        Util.getCurrentDisplayModeSize(context).toSize()
    }
}
