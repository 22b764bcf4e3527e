package com.bitmovin.player.core.cast

import com.bitmovin.player.core.source.ManagedSource
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.properties.Delegates

/**
 * Tracks the currently active item of the cast remote playback queue.
 *
 * Exposes the currently active source based on the entry points exposed by the [CastRemoteClientListener] interface.
 */
internal class RemoteQueueTracker(
    private val castSourcesMapper: CastSourcesMapper,
    private val castSourcesManager: CastStore,
) : CastRemoteClientListener {

    private var pendingUpdate = false
    /**
     * Every change is dispatched immediately if the ID mapping is ready. Otherwise it is flagged
     * as pending and sent later by onMappingChanged. An unchanged ID with a ready mapping clears
     * the flag without dispatching.
     */
    private var currentItemId: Int?
        by Delegates.observable<Int?>(null) { _, oldValue, newValue ->
            val hasIdMapping = castSourcesMapper.isReady()
            val hasReceivedUpdate = oldValue != newValue

            if (hasReceivedUpdate && hasIdMapping) {
                pendingUpdate = false
                castSourcesManager.dispatch(castSourcesMapper.getCastItem(newValue ?: -1))
            } else {
                pendingUpdate = !hasIdMapping
            }
        }
    private var lastItemIndex = -1

    // A held-back item ID update is dispatched once the mapping becomes ready.
    init {
        castSourcesMapper.addListener(::onMappingChanged)
    }

    fun getCurrentSource(): ManagedSource? {
        // A null item ID is looked up as -1.
        return castSourcesMapper.getCastItem(currentItemId ?: -1)
    }

    override fun attach(remoteMediaClient: RemoteMediaClient?) {
        // A null client or status sets the ID to null, which counts as a change if an item was
        // tracked before.
        currentItemId = remoteMediaClient?.mediaStatus?.currentItemId
    }

    fun onMappingChanged() {
        if (castSourcesMapper.isReady() && pendingUpdate) {
            pendingUpdate = false
            castSourcesManager.dispatch(getCurrentSource())
        }
    }

    override fun reset() {
        pendingUpdate = false
        // Clearing the ID here can trigger a dispatch through the observer when a mapping is
        // ready, so pendingUpdate is reset first and the observer then sets it again.
        currentItemId = null
        lastItemIndex = -1
    }
}
