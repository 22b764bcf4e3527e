/*
 * A thread-safe map from a track's period, group and stream index to its offline download state;
 * tracks without an entry read as NotDownloaded.
 */
package com.bitmovin.player.core.offline2

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import java.util.concurrent.ConcurrentHashMap

internal open class OfflineOptionStateStore {

    private val states = ConcurrentHashMap<StateKey, OfflineOptionEntryState>()

    fun getState(key: StreamKey): OfflineOptionEntryState =
        states[toKey(key)] ?: OfflineOptionEntryState.NotDownloaded

    fun setState(key: StreamKey, value: OfflineOptionEntryState) {
        // NotDownloaded is removed rather than stored, so the map holds only the other states.
        if (value == OfflineOptionEntryState.NotDownloaded) {
            states.remove(toKey(key))
        } else {
            states[toKey(key)] = value
        }
    }

    open fun clear() {
        states.clear()
    }
}
