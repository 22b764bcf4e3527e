/*
 * Declares a set of download requirements, scheduling them against an Android Context, and
 * creating a media3 RequirementsWatcher that reports to a listener.
 */
package com.bitmovin.player.core.download2

import android.content.Context
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.RequirementsWatcher

internal interface RequirementsScheduler {
    val requirements: Requirements
    fun schedule(requirements: Requirements, context: Context)
    fun createWatcher(
        context: Context,
        requirementsWatcherListener: RequirementsWatcher.Listener
    ): RequirementsWatcher
}
