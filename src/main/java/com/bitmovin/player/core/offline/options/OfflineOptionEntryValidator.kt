/*
 * Decides whether an action may be applied to an entry in a given state, throwing
 * IllegalOperationException for a forbidden pair and returning normally otherwise.
 */
package com.bitmovin.player.core.offline.options

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState

internal object OfflineOptionEntryValidator {

    @Throws(IllegalOperationException::class)
    fun validate(state: OfflineOptionEntryState, action: OfflineOptionEntryAction) {
        checkTransition(state, action)
    }

    @Throws(IllegalOperationException::class)
    private fun checkTransition(state: OfflineOptionEntryState, action: OfflineOptionEntryAction) {
        // Only four pairs are rejected: Download on Downloaded or Downloading, and Delete on
        // NotDownloaded or Deleting. For example, Delete on Downloading and Download on Deleting
        // both pass, and any other state reaches the else branch and accepts every action.
        when (state) {
            OfflineOptionEntryState.Downloaded -> {
                if (action == OfflineOptionEntryAction.Download) {
                    throw IllegalOperationException("It is not possible to download an already downloaded asset")
                }
            }
            OfflineOptionEntryState.NotDownloaded -> {
                if (action == OfflineOptionEntryAction.Delete) {
                    throw IllegalOperationException("It is not possible to delete an asset that is not downloaded")
                }
            }
            OfflineOptionEntryState.Downloading -> {
                if (action == OfflineOptionEntryAction.Download) {
                    throw IllegalOperationException("It is not possible to download an asset that is already being downloaded")
                }
            }
            OfflineOptionEntryState.Deleting -> {
                if (action == OfflineOptionEntryAction.Delete) {
                    throw IllegalOperationException("It is not possible to delete an asset that is already being deleted")
                }
            }
            else -> {}
        }
    }
}
