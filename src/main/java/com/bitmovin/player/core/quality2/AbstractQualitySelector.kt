/*
 * Keeps the quality list for one track type in step with the player's selected track group, and
 * turns quality requests into track selector overrides. register installs an analytics listener
 * and a playlist transition listener, and dispose removes them. Track changes from these listeners
 * go to updateQualities. Decoder input format changes go to setSelectedFormat, which reports a
 * pending quality through onQualityChanged. setQuality writes overrides and reports the requested
 * quality through onSelectedQualityChanged. Subclasses supply labels, mime support, quality
 * construction and change handling, and the disposed flag makes the listeners and formatFilter
 * inert once dispose has run.
 */
package com.bitmovin.player.core.quality2

import android.os.Handler
import android.util.Pair
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionArray
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.helpers.TrackLabelHelper
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import com.bitmovin.player.core.trackselection.QualityAwareTrackSelection
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import java.util.Collections
import java.util.UUID

internal abstract class AbstractQualitySelector<E : Quality>(
    private val trackType: Int,
    private val defaultQuality: E,
    protected val eventBus: PlayerEventEmitter,
    protected val sourceProvider: SourceProvider,
    protected val trackSupport: PlayerEnvironment,
    protected val analyticsPlayer: ExoPlayerWrapper,
    protected val trackSelector: CodecPriorityTrackSelector,
    protected val trackSelectorFactory: ExoTrackSelection.Factory,
    private val handler: Handler
) : Disposable {

    /**
     * Allowed qualities of the current selectedTrackGroup. updateQualities replaces the whole
     * list, and findQualityById, setQuality and formatFilter look entries up by id.
     */
    protected var qualities: MutableList<E> = ArrayList()
    protected var selectedTrackGroup: TrackGroup? = null
    /**
     * The quality last requested through setQuality, or defaultQuality after reset or an "auto"
     * request; pendingQuality below instead follows the format the decoder actually receives.
     */
    protected var selectedQuality: E? = null
    protected var pendingQuality: E? = null
    /**
     * Last format passed to setSelectedFormat, kept so that repeats of the same format are
     * skipped.
     */
    protected var selectedFormat: Format? = null

    /**
     * Set only at the end of dispose; formatFilter and the listeners check it so that late
     * callbacks change nothing.
     */
    private var disposed = false

    /**
     * Redirects a track to the track in the same group whose format id equals buildLabel of that
     * track's id. It returns C.INDEX_UNSET when the selector is disposed or disabled, when the id
     * is not in the current qualities, or when the label is null or equal to the id, so a track
     * never maps to itself.
     */
    protected val formatFilter: QualityAwareTrackSelection.IndexSelector = object : QualityAwareTrackSelection.IndexSelector {
        override fun selectIndex(trackGroup: TrackGroup, groupIndex: Int, trackIndex: Int): Int {
            if (disposed) {
                return C.INDEX_UNSET
            }

            if (!isEnabled()) {
                return C.INDEX_UNSET
            }

            val format = trackGroup.getFormat(trackIndex)
            findQualityById(format.id) ?: return C.INDEX_UNSET
            val label = buildLabel(format.id)

            if (label == null || label == format.id) {
                return C.INDEX_UNSET
            }

            // Find a track in this track group that is part of the quality group of the
            // given track, or return invalid index otherwise.
            return indexOfFormatId(trackGroup, label)
        }
    }

    /**
     * While registered, forwards every PlaylistTransition event to onPlaylistTransition.
     */
    private val playlistTransitionListener = EventListener<PlayerEvent.PlaylistTransition> { onPlaylistTransition() }

    private val analyticsListener = object : AnalyticsListener {
        override fun onVideoInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?
        ) {
            // Both input-format callbacks fire for every renderer, so each one checks trackType
            // and reacts only to its own type.
            if (trackType == C.TRACK_TYPE_VIDEO && !disposed) {
                onFormatChanged(eventTime, format)
            }
        }

        override fun onAudioInputFormatChanged(
            eventTime: AnalyticsListener.EventTime,
            format: Format,
            decoderReuseEvaluation: DecoderReuseEvaluation?
        ) {
            if (trackType == C.TRACK_TYPE_AUDIO && !disposed) {
                onFormatChanged(eventTime, format)
            }
        }

        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
            // Takes the first selected group of this track type; when none is selected the group
            // is null and updateQualities empties the list.
            val trackGroup = tracks.groups.firstOrNull {
                it.type == trackType && it.isSelected
            }?.mediaTrackGroup

            // Only a change of group rebuilds the list, so repeated callbacks with the same group
            // keep the existing quality objects.
            if (selectedTrackGroup != trackGroup) {
                selectedTrackGroup = trackGroup
                updateQualities(selectedTrackGroup)
            }
        }
    }

    /**
     * reset runs before onInitialized so subclasses start from defaultQuality and an empty list;
     * by Kotlin init order, subclass property initializers have not run yet when onInitialized is
     * called.
     */
    init {
        reset()
        onInitialized()
    }

    abstract fun buildLabel(id: String?): String?

    abstract fun isEnabled(): Boolean

    /**
     * A null id is ignored. "auto" in any case clears the overrides of this type and restores
     * defaultQuality. Any other id must match a current quality and a track in
     * currentMappedTrackInfo, and then an override pinning that single track is set. An unknown
     * id, an already selected id or missing mapped info leaves all state unchanged.
     */
    fun setQuality(quality: String?) {
        val qualityId = quality ?: return

        if (qualityId.equals("auto", ignoreCase = true)) {
            // "auto" replaces the overrides of this track type with overrides that name no tracks
            val parameters = trackSelector.parameters
            val builder = parameters.buildUpon()

            // buildUpon keeps the overrides of other types, and each override of this type is
            // replaced by one that names no tracks.
            parameters.overrides.values.forEach {
                // only replace overrides of this track type
                if (it.type == trackType) {
                    builder.setOverrideForType(TrackSelectionOverride(it.mediaTrackGroup, Collections.emptyList()))
                }
            }

            trackSelector.setParameters(builder.build())
            setSelectedQuality(defaultQuality)
            return
        }

        val newQuality = findQualityById(qualityId) ?: return

        // if the given quality is already selected, short cut from here
        if (selectedQuality?.let { newQuality.id == it.id } == true) {
            return
        }

        val mappedTracks = trackSelector.currentMappedTrackInfo ?: return

        // find the track that corresponds to this quality and enforce its selection with
        // a track selection override
        val track = findTrackForId(mappedTracks, qualityId) ?: return

        val parameters = trackSelector.parameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(track.first, Collections.singletonList(track.second)))
            .build()

        trackSelector.setParameters(parameters)
        setSelectedQuality(newQuality)
    }

    private fun updatePendingQuality(current: E?, newQuality: E?) {
        pendingQuality = newQuality
        onQualityChanged(current, newQuality)
    }

    /**
     * Picks the group of the first selection whose selected format has a supported mime type; when
     * no selection qualifies, the group is null and the qualities are cleared.
     */
    private fun onSelectedTracksChanged(tracks: TrackSelectionArray) {
        if (disposed) {
            return
        }

        val trackSelection = findSelectionWithSupportedMime(tracks)
        val trackGroup = trackSelection?.trackGroup

        if (selectedTrackGroup != trackGroup) {
            selectedTrackGroup = trackGroup
            updateQualities(selectedTrackGroup)
        }
    }

    open fun onInitialized() {
        // do nothing
    }

    fun findQualityById(qualityId: String?): E? {
        return qualities.find { it.id == qualityId }
    }

    abstract fun createTrackQuality(source: ManagedSource?, format: Format)

    /**
     * Relabels the subclass quality with TrackLabelHelper.resolveLabel using the next source's
     * config. A new quality is built only when the resolved label differs; otherwise the same
     * object is returned.
     */
    fun toQuality(format: Format): E {
        val quality = getQualityForFormat(format)
        val originalLabel = quality.label

        val source = sourceProvider.getNextSource()
        val label = TrackLabelHelper.resolveLabel(source?.config, quality)

        return if (label != originalLabel) createQuality(quality, label) else quality
    }

    abstract fun getQualityForFormat(format: Format): E

    abstract fun createQuality(baseQuality: E, label: String?): E

    /**
     * Walks the selections in array order, skips null entries, and returns the first one whose
     * selected format's sample mime type passes isSupportedMimeType.
     */
    private fun findSelectionWithSupportedMime(tracks: TrackSelectionArray): TrackSelection? {
        return (0 until tracks.length)
            .asSequence()
            .mapNotNull { tracks[it] as ExoTrackSelection? }
            .firstOrNull { selection -> selection.selectedFormat?.let { isSupportedMimeType(it.sampleMimeType) } == true }
    }

    /**
     * Builds a fresh list and swaps it in, so a list handed out earlier is not mutated. A null
     * group empties the list, while missing mapped track info returns early and keeps the previous
     * list.
     */
    open fun updateQualities(trackGroup: TrackGroup?) {
        val qualities = mutableListOf<E>()

        if (trackGroup == null) {
            this.qualities = qualities
            return
        }
        // get the current mapped track info from which we will construct
        // qualities
        val mappedTracks = trackSelector.currentMappedTrackInfo ?: return

        for (i in 0 until trackGroup.length) {
            val format = trackGroup.getFormat(i)
            // Disallowed tracks go to createTrackQuality, which reports them as filtered, and only
            // allowed ones are added to this list.
            when (isTrackAllowed(trackSupport, mappedTracks, trackGroup, i)) {
                false -> createTrackQuality(sourceProvider.getNextSource(), format)
                else -> qualities.add(toQuality(format))
            }
        }

        this.qualities = qualities
    }

    abstract fun isSupportedMimeType(mimeType: String?): Boolean

    /**
     * Returns early when no current selection has a supported mime type, so a transition to
     * content without this track type keeps the current state.
     */
    fun onPlaylistTransition() {
        // update the tracks and the format after a playlist transition
        val trackSelection = analyticsPlayer.getCurrentTrackSelections()

        // are there track selections for the track type?
        findSelectionWithSupportedMime(trackSelection) ?: return

        onSelectedTracksChanged(trackSelection)

        // emit the format announce event
        val format = getCurrentFormat()
        // The format is read now but applied later on the handler's thread, so the runnable uses
        // the format from the moment of the transition.
        handler.post { setSelectedFormat(format) }
    }

    abstract fun getCurrentFormat(): Format?
    abstract fun onQualityChanged(previous: E?, current: E?)
    abstract fun onSelectedQualityChanged(previous: E?, current: E?)

    @JvmName("changeSelectedQuality")
    private fun setSelectedQuality(newQuality: E?) {
        // Equal qualities are not reported. The previous value is captured before it is
        // overwritten so the callback gets both values.
        if (selectedQuality == newQuality) return
        val previous = selectedQuality
        selectedQuality = newQuality
        onSelectedQualityChanged(previous, selectedQuality)
    }

    @JvmName("changeSelectedFormat")
    fun setSelectedFormat(format: Format?) {
        if (format == selectedFormat)
            return

        val newQuality = format?.let { toQuality(it) }
        val currentQuality = pendingQuality
        selectedFormat = format
        updatePendingQuality(currentQuality, newQuality)
    }

    private fun onFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format?) {
        // only handle format changes of the currently played window
        if (eventTime.currentWindowIndex != eventTime.windowIndex) {
            return
        }

        // update the selected format
        setSelectedFormat(format)
    }

    /**
     * Clears state without notifying subclasses, and it clears the list in place.
     */
    fun reset() {
        selectedFormat = null
        selectedTrackGroup = null
        selectedQuality = defaultQuality
        pendingQuality = null
        qualities.clear()
    }

    /**
     * Listeners are removed before the state is reset and the flag is set.
     */
    override fun dispose() {
        analyticsPlayer.removeAnalyticsListener(analyticsListener)
        eventBus.off(playlistTransitionListener::onEvent)
        reset()
        disposed = true
    }

    /**
     * Nothing is received until this is called; the state is reset after the listeners are
     * attached.
     */
    open fun register() {
        analyticsPlayer.addAnalyticsListener(analyticsListener)
        eventBus.on(PlayerEvent.PlaylistTransition::class, playlistTransitionListener::onEvent)
        reset()
    }

    companion object {
        fun generateRandomId(): String {
            return UUID.randomUUID().toString()
        }

        fun findTrackForId(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, trackId: String): Pair<TrackGroup, Int>? {
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                // Renderers without track groups are skipped; null is returned when no group
                // contains the id.
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex) ?: continue

                for (trackGroupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[trackGroupIndex]
                    val index = indexOfFormatId(trackGroup, trackId)
                    if (index >= 0) {
                        return Pair(trackGroup, index)
                    }
                }
            }

            return null
        }

        /**
         * Linear scan that returns the first index with an equal format id, or C.INDEX_UNSET,
         * which is negative, so callers test index >= 0.
         */
        fun indexOfFormatId(trackGroup: TrackGroup, id: String): Int {
            for (i in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(i)
                if (format.id == id) {
                    return i
                }
            }
            return C.INDEX_UNSET
        }
    }
}
