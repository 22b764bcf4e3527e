/*
 * Keeps a mapping from the player's sources to Cast queue item IDs in sync with the remote media
 * queue, pairing them by position. The mapping is rebuilt from the MediaQueue callbacks, on
 * construction and on cast start, and each reassignment fires the single listener set through
 * addListener. Cast start and stop events from the emitter register and unregister this object as
 * the queue callback; destroy removes both handlers and clears the mapping.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlin.properties.Delegates

internal class CastMediaQueueManager(
    private val castContext: CastContext,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
) : MediaQueue.Callback(), CastSourcesMapper {

    var mappingChangedCallback: (() -> Unit)? = null
        private set
    /**
     * Every assignment notifies, even when the new map equals the old one.
     */
    private var sourceCastIdMapping: Map<ManagedSource, Int> by Delegates.observable(emptyMap()) {
        _, _, _ ->
        mappingChangedCallback?.invoke()
    }

    override fun addListener(listener: () -> Unit) {
        mappingChangedCallback = listener
    }

    /**
     * Ready only when every source has an ID, for example 3 sources and 3 queue items; an empty
     * mapping never counts as ready.
     */
    override fun isReady() = sourceCastIdMapping.isNotEmpty() && sourceCastIdMapping.size == sourceProvider.getSources().size

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        // Clear the old mapping before registering for queue updates.
        sourceCastIdMapping = emptyMap()
        // Unregistering before registering avoids a second registration when CastStarted arrives
        // again.
        castContext.getMediaQueue()?.apply {
            unregisterCallback(this@CastMediaQueueManager)
            registerCallback(this@CastMediaQueueManager)
            // update the mapping immediately as well.
            updateSourceCastIdMapping()
        }
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        castContext.getMediaQueue()?.apply {
            unregisterCallback(this@CastMediaQueueManager)
        }
    }

    /**
     * Searches the entries linearly and returns null when no source has that item ID.
     */
    override fun getCastItem(castItemId: Int) = sourceCastIdMapping.entries.firstOrNull {
        it.value == castItemId
    }?.key

    override fun getCastItemId(source: Source) = sourceCastIdMapping[source]

    private fun updateSourceCastIdMapping() {
        val mediaQueue = castContext.getMediaQueue() ?: return
        val sources = sourceProvider.getSources()
        val itemIds = mediaQueue.itemIds.toTypedArray()
        // A count mismatch, such as 3 sources against 2 queue items, clears the mapping instead of
        // pairing only a prefix, since zip would silently drop the extras.
        if (itemIds.size != sources.size) {
            sourceCastIdMapping = emptyMap()
            return
        }

        sourceCastIdMapping = sources.zip(itemIds).toMap()
    }

    override fun destroy() {
        eventEmitter.off(::onCastStarted)
        eventEmitter.off(::onCastStopped)
        castContext.getMediaQueue()?.apply {
            unregisterCallback(this@CastMediaQueueManager)
        }
        sourceCastIdMapping = emptyMap()
    }

    // MediaQueue.Callback
    override fun itemsInsertedInRange(insertIndex: Int, count: Int) {
        updateSourceCastIdMapping()
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        updateSourceCastIdMapping()
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        updateSourceCastIdMapping()
    }

    override fun mediaQueueChanged() {
        updateSourceCastIdMapping()
    }

    init {
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        updateSourceCastIdMapping()
    }
}
