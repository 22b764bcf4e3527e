package com.bitmovin.player.core.di2

import com.bitmovin.player.api.vr.VrRenderer

/**
 * VR rendering is not provided here; consumers get null.
 */
internal abstract class VrModule {
    companion object {
        /**
         * Provides no [VrRenderer]; always returns `null`.
         */
        fun createVrRenderer(): VrRenderer? = null
    }
}
