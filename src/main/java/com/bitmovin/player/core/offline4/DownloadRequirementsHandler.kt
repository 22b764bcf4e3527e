/*
 * Keeps the platform scheduler's pending restart job in step with LicenseVerifier's license flag
 * and requirements. The constructor and every requirements change call updateScheduling. It
 * cancels the job when the license is not granted or the scheduler cannot support the
 * requirements. Otherwise it schedules ACTION_RESTART for those requirements unless they match the
 * stored ones. scheduledRequirements records what was last scheduled, so repeated calls do not
 * schedule again.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.scheduler.Scheduler
import com.bitmovin.player.core.offline2.LicenseVerifier

class DownloadRequirementsHandler(
    private val context: Context,
    private val scheduler: Scheduler?,
    private var scheduledRequirements: Requirements,
) : RequirementsWatcher.Listener {
    init {
        updateScheduling()
    }

    private fun resetRequirements() {
        // Requirements(0) has no flags set and stands for nothing scheduled; cancel runs only when
        // something else was stored.
        val requirements = Requirements(0)
        if (scheduledRequirements != requirements) {
            scheduler?.cancel()
            scheduledRequirements = requirements
        }
    }

    fun updateScheduling(): Boolean {
        val isAuthenticated =  LicenseVerifier.isGranted()
        // Without a scheduler, the result is just the inverse of the license flag: true when not
        // granted, false when granted.
        val scheduler = scheduler ?: return isAuthenticated.not()
        if (isAuthenticated.not()) {
            resetRequirements()
            return true
        }
        val requirements = LicenseVerifier.getRequirements()
        val supportedRequirements = scheduler.getSupportedRequirements(requirements)
        if (supportedRequirements != requirements) {
            resetRequirements()
            return false
        }
        if (scheduledRequirements == requirements) {
            return true
        }

        val servicePackage = context.packageName
        val success = scheduler.schedule(
            requirements,
            servicePackage,
            DownloadService.ACTION_RESTART,
        )
        if (success) {
            scheduledRequirements = requirements
        } else {
            resetRequirements()
        }
        return success
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        stateChanges: Int,
    ) {
        updateScheduling()
    }
}
