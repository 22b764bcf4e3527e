/*
 * Each call builds a new AdViewContainer, passing null to its constructor.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.ads2.AdViewContainer

internal class AdViewContainerModule {
    /** Returns a new [AdViewContainer]. */
    fun getSessionStore(

    ): AdViewContainer = AdViewContainer(null)
}
