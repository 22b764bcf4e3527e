/*
 * Keeps a resume state and two running integers, a completed count and a completed weight, in
 * memory and mirrors each one to its own file. All three are read from their files when the object
 * is built, and each change writes the new value straight back. Write failures are only printed,
 * so the in-memory value stays in use. reload deletes the files and then rereads them.
 */
package com.bitmovin.player.core.download2

import android.util.Log
import com.bitmovin.player.core.download5.DownloadStateFile
import com.bitmovin.player.core.download5.IntStateFile
import com.bitmovin.player.core.download5.ResumeState
import java.io.File
import java.io.IOException

internal class DownloadStateStore(
    completedTasksFile: File,
    completedTaskWeightFile: File,
    offlineStateFile: File
) {
    private val offlineStore = DownloadStateFile(offlineStateFile)
    private val completedTasksStore = IntStateFile(completedTasksFile)
    private val completedWeightStore = IntStateFile(completedTaskWeightFile)

    private var currentState = offlineStore.readState()
    var completedCount = completedTasksStore.readValue()
        private set
    var completedWeight = completedWeightStore.readValue()
        private set

    var state: ResumeState
        get() = currentState
        set(value) {
            // Memory is updated before the write, so readers still see the new value if the write
            // fails.
            currentState = value

            try {
                offlineStore.writeState(value)
            } catch (e: IOException) {
                Log.d("Bitmovin", "Could not store download manager state")
                e.printStackTrace()
            }
        }

    fun addCompletedWeight(weight: Int) {
        // The lock makes the add and its write one step, so two callers adding 3 and 4 to 0
        // persist 7 rather than 3 or 4.
        synchronized(this) {
            completedWeight += weight
            persistCompletedWeight()
        }
    }

    fun incrementCompletedCount() {
        synchronized(this) {
            completedCount++
            persistCompletedCount()
        }
    }

    fun reload() {
        offlineStore.delete()
        completedTasksStore.delete()
        completedWeightStore.delete()

        currentState = offlineStore.readState()
        completedCount = completedTasksStore.readValue()
        completedWeight = completedWeightStore.readValue()
    }

    private fun persistCompletedWeight() {
        try {
            completedWeightStore.writeValue(completedWeight)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun persistCompletedCount() {
        try {
            completedTasksStore.writeValue(completedCount)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
