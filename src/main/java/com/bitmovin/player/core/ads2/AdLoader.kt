/*
 * Contract for loading a scheduled ad item and reporting failures to an error listener.
 */
package com.bitmovin.player.core.ads2

internal interface AdLoader {
    fun setListener(listener: AdErrorListener?)

    fun load(scheduledAdItem: ScheduledAdItem)

    fun cancel()

    fun release()
}
