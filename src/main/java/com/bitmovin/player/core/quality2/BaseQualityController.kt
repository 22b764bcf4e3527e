/*
 * Keeps the known qualities of one media kind, the current quality and a ready flag driven by cast
 * player-state events. register must be called to attach the listeners, and dispose detaches them.
 * Cast-stopped and source-unloaded events both call reset, which empties the list and restores the
 * default quality. updateQualities merges a new set into the list by id, asks subclasses through
 * createLabeledQuality for relabeled copies, and emits Ready only when the set changed.
 */
package com.bitmovin.player.core.quality2

import android.annotation.SuppressLint
import com.bitmovin.player.api.event.on
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastPlaybackHandler
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.helpers.TrackLabelHelper
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.util.stringEquals
import com.bitmovin.player.event.PrivateCastEvent

@SuppressLint("UnsafeOptInUsageError")
internal abstract class BaseQualityController<E : Quality>(
    private val defaultQuality: E,
    @JvmField protected val castEvents: CastPlaybackHandler,
    @JvmField protected val eventEmitter: PlayerEventEmitter,
    protected val sourceProvider: SourceProvider
) : Disposable {

    @JvmField protected var playerState: PlayerState? = null
    /**
     * Becomes true on the first ready cast player state and returns to false only through reset.
     */
    protected var ready = false
    @JvmField protected var currentQuality: E? = null
    protected val qualities = mutableListOf<E>()

    init {
        reset()
    }

    /**
     * Keeps the latest cast player state, even after ready is already set.
     */
    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = { event ->
        val playerState = event.playerState
        this@BaseQualityController.playerState = playerState

        if (!ready && playerState.isReady) {
            ready = true
        }
    }

    private val castStoppedListener: (PlayerEvent.CastStopped) -> Unit = {
        reset()
    }

    private val sourceUnloadedListener: (SourceEvent.Unloaded) -> Unit = {
        reset()
    }

    open fun register() {
        castEvents.addListener(PrivateCastEvent.PlayerState::class, playerStateListener)
        eventEmitter.on<PlayerEvent.CastStopped>(castStoppedListener)
        eventEmitter.on<SourceEvent.Unloaded>(sourceUnloadedListener)
    }

    /**
     * Example: known [a, b], new [b, null, c]. b matches and leaves the removal list, null is
     * skipped, and c is labeled and queued for adding. a is removed and Ready is emitted. A new
     * set whose ids equal the known ones changes nothing and emits nothing.
     */
    open fun updateQualities(qualities: Array<E?>) {
        // Known qualities that are not matched by the new set get removed
        val toBeRemovedQualities = this.qualities.toMutableList()
        val toBeAddedQualities = mutableListOf<E>()

        qualities.forEachIndexed { index, quality ->
            if (quality == null || removeById(toBeRemovedQualities, quality)) {
                // Skip empty entries and qualities that are already known
                return@forEachIndexed
            }

            // Labels are resolved against the config of the source returned by getNextSource,
            // which may be null.
            val source = sourceProvider.getNextSource()
            val label = TrackLabelHelper.resolveLabel(source?.config, quality)

            if (label != quality.label) {
                // The relabeled copy is written back into the caller's array, so the caller sees
                // the new label as well.
                qualities[index] = createLabeledQuality(quality, label)
            }

            toBeAddedQualities.add(qualities[index]!!)
        }

        // Update the stored list only if something was added or removed
        if (toBeAddedQualities.isNotEmpty() || toBeRemovedQualities.isNotEmpty()) {
            toBeRemovedQualities.forEach { this.qualities.remove(it) }
            this.qualities.addAll(toBeAddedQualities)

            // Ready follows the list update, so listeners read the merged list.
            eventEmitter.emit(PlayerEvent.Ready())
        }
    }

    open fun findQualityById(id: String?): E? {
        // The id "auto" maps to the default quality instead of searching the list.
        if (stringEquals(id, "auto")) return defaultQuality
        return qualities.find { stringEquals(it.id, id) }
    }

    abstract fun createLabeledQuality(quality: E, label: String): E

    override fun dispose() {
        castEvents.removeListener(playerStateListener)
        eventEmitter.off(castStoppedListener)
        eventEmitter.off(sourceUnloadedListener)
    }

    open fun reset() {
        qualities.clear()
        currentQuality = defaultQuality
        ready = false
        playerState = null
    }

    companion object {
        @JvmStatic
        fun <T : Quality> removeById(list: MutableList<T>, quality: T): Boolean {
            val it = list.iterator()

            while (it.hasNext()) {
                val element = it.next()
                if (stringEquals(quality.id, element.id)) {
                    it.remove()
                    return true
                }
            }

            return false
        }
    }
}
