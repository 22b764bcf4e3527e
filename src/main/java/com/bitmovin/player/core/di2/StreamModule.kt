/*
 * Supplies an ImpressionService slot that is always null here.
 */
package com.bitmovin.player.core.di2

import com.bitmovin.player.core.impression.ImpressionService

internal class StreamModule {
    /** Always returns `null`. */
    fun getStreamStore(

    ): ImpressionService? = null
}
