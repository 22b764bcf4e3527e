package com.bitmovin.player.core.di2

import com.bitmovin.player.core.ads2.AdViewContainer

/**
 * Unlike AdViewContainerModule, this never provides a container.
 */
internal class PlaybackModule {
    /** Always returns `null`. */
    fun getSessionStore(

    ): AdViewContainer? = null
}
