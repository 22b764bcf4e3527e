package com.bitmovin.player.core.ads3

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.ads2.ScheduledAdItem

/**
 * [ImaAdBreakTranslator] is responsible for translating [ScheduledAdItem] into a set of IMA ad breaks.
 */
internal interface ImaAdBreakTranslator : Disposable {
    /**
     * Called once for each ScheduledAdItem that toScheduledAdItem creates.
     */
    fun schedule(scheduledAdItem: ScheduledAdItem)
}
