/*
 * Exposes one media source to the player by reading state from an attached SourceBundle's store
 * and forwarding track and quality commands to that bundle's media track selector. Event
 * subscription goes to the event emitter, and plugin management goes to an extension point.
 * addSourceListener attaches a bundle and unload detaches it, and the getters re-read the bundle
 * on every call. While detached, getters fall back to defaults or to notAttachedError(), and
 * setters emit an IncorrectApiUsage warning. While casting, track getters read the remote values,
 * and fixed-quality selection is refused with a FeatureContextuallyUnsupported warning.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.TimeRange
import com.bitmovin.player.api.buffer.BufferLevel
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.internal.SourceExtensionPoint
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.activeAvailableAudioQualities
import com.bitmovin.player.core.state.activeAvailableAudioTracks
import com.bitmovin.player.core.state.activeAvailableSubtitleTracks
import com.bitmovin.player.core.state.activeAvailableVideoQualities
import com.bitmovin.player.core.state.activeSelectedAudio
import com.bitmovin.player.core.state.localDuration
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.connection.isConnectedOrDisconnecting
import com.bitmovin.player.core.audio.qualityOrAuto
import com.bitmovin.player.core.audio3.AudioQualityService
import com.bitmovin.player.core.factories2.PlaybackController
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.quality.VideoQualityProvider
import com.bitmovin.player.core.time.isLive
import com.bitmovin.player.core.util2.SourceEventReporter
import com.bitmovin.player.core.metadata.MetadataHolder
import com.bitmovin.player.core.source2.DrmSessionProvider
import com.bitmovin.player.core.datasource.MediaSourceCreator
import com.bitmovin.player.core.audio2.TrackIdMapper
import kotlin.reflect.KClass

/**
 * The id is compared against the store's active source id to decide isActive, and it is also
 * attached to the subtitle denylist action.
 */
internal class DefaultSource(
    override val id: String,
    override val config: SourceConfig,
    override val eventEmitter: EventConsumer
) : ManagedSource, ExtensionPoint, SourceExtensionPoint {
    /**
     * Plugins are held here rather than in the bundle, so adding, reading and removing them works
     * whether or not the source is attached.
     */
    private val extensionPoint = DefaultExtensionPoint()
    /**
     * Null means detached; it is set by addSourceListener and cleared by unload.
     */
    private var sourceBundle: SourceBundle? = null

    /**
     * Replaces any previously attached bundle outright.
     */
    override fun addSourceListener(sourceBundle: SourceBundle) {
        this.sourceBundle = sourceBundle
    }

    override fun <E : SourceEvent> on(eventClass: KClass<E>, action: (E) -> Unit) {
        eventEmitter.on(eventClass, action)
    }

    override fun <E : SourceEvent> off(eventClass: KClass<E>, action: (E) -> Unit) {
        eventEmitter.off(eventClass, action)
    }

    override fun <E : SourceEvent> off(action: (E) -> Unit) {
        return eventEmitter.off(action)
    }

    override fun <E : SourceEvent> next(eventClass: KClass<E>, action: (E) -> Unit) {
        eventEmitter.next(eventClass, action)
    }

    override fun unload() {
        this.sourceBundle = null
    }

    override val isAttachedToPlayer get() = sourceBundle != null

    /**
     * The remote duration is used only when the connection is fully Connected and this source is
     * the active one; a disconnecting session or an inactive source reads the local duration. A
     * missing value, for example while detached, yields -1.0.
     */
    override val duration: Double get() {
        val durationSec = if (isConnected() && isActive) {
            sourceBundle?.store?.sourceStore?.remoteDuration?.value
        } else {
            sourceBundle?.store?.sourceStore?.localDuration
        }

        return durationSec ?: -1.0
    }

    /**
     * Falls back to notAttachedError() when no bundle is attached.
     */
    override val timeShiftState: MediaSourceCreator get() {
        return (sourceBundle ?: notAttachedError()).mediaSourceFactory
    }

    val seekableRange get() = computeSeekableRange()

    /**
     * Returns TimeRange(0.0, 0.0) both when there is no window information yet and for live
     * windows. A non-live window whose duration converts to 120.0 seconds gives TimeRange(0.0,
     * 120.0).
     */
    private fun computeSeekableRange(): TimeRange {
        val timeline = sourceBundle?.store?.sourceStore?.windowInformation?.value
            ?: return TimeRange(0.0, 0.0)

        return if (timeline.isLive()) {
            TimeRange(0.0, 0.0)
        } else {
            TimeRange(0.0, timeline.duration.toSecondsDouble())
        }
    }

    /**
     * False while detached or before any window information has been stored.
     */
    override val isLive: Boolean get() {
        val windowInformation = sourceBundle?.store?.sourceStore?.windowInformation?.value ?: return false
        return windowInformation.isLive()
    }

    override val loadingState: LoadingState get() {
        return sourceBundle?.store?.sourceStore?.loadingState?.value ?: LoadingState.Unloaded
    }

    override val isActive: Boolean get() {
        val activeSourceId = sourceBundle?.store?.playbackState?.activeSourceId?.value ?: return false
        return activeSourceId == id
    }

    override fun addPlugin(plugin: Plugin) {
        extensionPoint.addPlugin(plugin)
    }

    override fun <T : Plugin> getPlugin(type: KClass<T>): T? {
        return extensionPoint.getPlugin(type)
    }

    override fun <T : Plugin> removePlugin(type: KClass<T>): T? {
        return extensionPoint.removePlugin(type)
    }

    /**
     * Unlike the neighbouring bundle getters, this one yields null when detached instead of
     * calling notAttachedError().
     */
    override val sourceStates: PlaybackController<MetadataHolder>? get() {
        return sourceBundle?.metadataSchedule
    }

    override val deficiencyService: SourceEventReporter get() {
        return sourceBundle?.deficiencyService ?: notAttachedError()
    }

    /**
     * When detached, or when the provider has no level, returns a zero level and zero target that
     * echo the requested type and media.
     */
    override fun getBufferLevel(type: BufferType, media: MediaType): BufferLevel {
        return sourceBundle?.bufferLevelProvider?.getLevel(type, media)
            ?: BufferLevel(
                level = 0.0,
                targetLevel = 0.0,
                media = media,
                type = type
            )
    }

    override val sourceAnalytics: TrackIdMapper get() {
        return sourceBundle?.audioTrackIdStorage ?: notAttachedError()
    }

    /**
     * Guard order matters: the attachment check comes first, then the casting check. An id not
     * found among the active available tracks returns silently, with no warning.
     */
    override fun removeSubtitleTrack(trackId: String) {
        if (!isAttachedToPlayer) {
            warnNotAttached("removeSubtitleTrack")
            return
        }

        if (isCasting()) {
            warnUnsupported("Removing subtitle tracks is not supported while casting")
            return
        }

        val subtitleTracks = sourceBundle?.store
            ?.sourceStore
            ?.activeAvailableSubtitleTracks ?: return
        val track = subtitleTracks.firstOrNull { it.id == trackId } ?: return

        val selectedSubtitle = sourceBundle?.store
            ?.sourceStore
            ?.selectedSubtitleTrack
            ?.value

        // Clears the selection before denylisting, so the track being removed does not stay
        // selected.
        if (selectedSubtitle?.id == trackId) {
            sourceBundle?.mediaTrackSelector?.setSubtitleTrack(null)
        }

        // Denylisting goes through a store action tagged with this source's id, rather than
        // through the track selector.
        sourceBundle?.store?.dispatch(SourceAction.DenylistSubtitleTrack(id, track))
    }

    /**
     * Each setter emits a warning instead of acting when the source is detached. The fixed-quality
     * setters also refuse while casting.
     */
    override fun setVideoQuality(qualityId: String) {
        if (!isAttachedToPlayer) {
            warnNotAttached("setVideoQuality")
            return
        }
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting")
            return
        }
        sourceBundle?.mediaTrackSelector?.setVideoQuality(qualityId)
    }

    /**
     * Unlike the quality setters, track selection is not blocked while casting.
     */
    override fun setAudioTrack(trackId: String) {
        if (!isAttachedToPlayer) {
            warnNotAttached("setAudioTrack")
            return
        }
        sourceBundle?.mediaTrackSelector?.setAudioTrack(trackId)
    }

    override fun setAudioQuality(qualityId: String) {
        if (!isAttachedToPlayer) {
            warnNotAttached("setAudioQuality")
            return
        }
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting")
            return
        }
        sourceBundle?.mediaTrackSelector?.setAudioQuality(qualityId)
    }

    /**
     * A null trackId is passed straight through, which is how removeSubtitleTrack clears the
     * selection.
     */
    override fun setSubtitleTrack(trackId: String?) {
        if (!isAttachedToPlayer) {
            warnNotAttached("setSubtitleTrack")
            return
        }
        sourceBundle?.mediaTrackSelector?.setSubtitleTrack(trackId)
    }

    override val streamInfo: DrmSessionProvider get() {
        return (sourceBundle ?: notAttachedError()).drmSessionManagerProvider
    }

    /**
     * Every read while casting emits a new Warning event, so polling this getter repeats the
     * warning.
     */
    override val availableVideoQualities: List<VideoQuality> get() {
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting")
            return emptyList()
        }

        return sourceBundle?.store?.sourceStore?.activeAvailableVideoQualities ?: emptyList()
    }

    /**
     * The remote list is used only while casting. The local list comes from the store's active
     * source view.
     */
    override val availableAudioTracks: List<AudioTrack> get() {
        if (isCasting()) {
            // While casting, the tracks are reported by the remote receiver
            return sourceBundle?.store?.sourceStore?.remoteAudioTracks?.value ?: emptyList()
        }

        return sourceBundle?.store?.sourceStore?.activeAvailableAudioTracks ?: emptyList()
    }

    /**
     * While casting, this returns the AUTO_QUALITY constant rather than null.
     */
    override val selectedVideoQuality: VideoQuality? get() {
        if (isCasting()) {
            warnUnsupported("Selecting fixed video qualities is not supported while casting")
            return VideoQualityProvider.AUTO_QUALITY
        }
        return sourceBundle?.store?.sourceStore?.selectedVideoQuality?.value
    }

    override val availableAudioQualities: List<AudioQuality> get() {
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting")
            return emptyList()
        }

        return sourceBundle?.store?.sourceStore?.activeAvailableAudioQualities ?: emptyList()
    }

    /**
     * Returns null when no audio is selected. Otherwise qualityOrAuto resolves the quality of the
     * selected audio.
     */
    override val selectedAudioQuality: AudioQuality? get() {
        if (isCasting()) {
            warnUnsupported("Selecting fixed audio qualities is not supported while casting")
            return AudioQualityService.AUTO_QUALITY
        }
        val selectedAudio = sourceBundle?.store?.sourceStore?.activeSelectedAudio
            ?: return null

        return selectedAudio.qualityOrAuto
    }

    /**
     * Forced tracks are filtered out of the local list only; the remote list is returned as
     * received.
     */
    override val availableSubtitleTracks: List<SubtitleTrack> get() {
        if (isCasting()) {
            // While casting, the tracks are reported by the remote receiver
            return sourceBundle?.store?.sourceStore?.remoteSubtitleTracks?.value ?: emptyList()
        }

        return sourceBundle?.store
            ?.sourceStore
            ?.activeAvailableSubtitleTracks
            ?.filter { !it.isForced }
            ?: emptyList()
    }

    /**
     * The early null check makes a detached source return null before the casting state is
     * consulted.
     */
    override val selectedAudioTrack: AudioTrack? get() {
        if (sourceBundle == null) return null
        if (isCasting()) {
            return sourceBundle?.store?.sourceStore?.remoteSelectedAudioTrack?.value
        }
        return sourceBundle?.store?.sourceStore?.activeSelectedAudio?.track
    }

    /**
     * A forced local track that is currently selected is reported as no selection, which matches
     * availableSubtitleTracks hiding forced tracks.
     */
    override val selectedSubtitleTrack: SubtitleTrack? get() {
        if (sourceBundle == null) return null
        if (isCasting()) {
            return sourceBundle?.store?.sourceStore?.remoteSelectedSubtitleTrack?.value
        }
        return sourceBundle?.store
            ?.sourceStore
            ?.selectedSubtitleTrack
            ?.value
            ?.takeUnless { it.isForced }
    }

    /**
     * Returns null when detached.
     */
    override fun getThumbnail(time: Double): Thumbnail? {
        return sourceBundle?.thumbnailService?.getThumbnail(time)
    }

    private fun warnUnsupported(message: String) {
        eventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.FeatureContextuallyUnsupported,
                message,
            )
        )
    }

    /**
     * For example, warnNotAttached("setAudioTrack") emits "Source is not attached, therefore
     * setAudioTrack has no effect".
     */
    private fun warnNotAttached(feature: String) {
        eventEmitter.emit(
            SourceEvent.Warning(
                SourceWarningCode.IncorrectApiUsage,
                "Source is not attached, therefore %s has no effect".format(feature),
            )
        )
    }

    /**
     * isCasting is true for both connected and disconnecting, while isConnected accepts only
     * Connected. During disconnect, track getters therefore still read remote values while
     * duration reads the local one.
     */
    private fun isCasting() =
        sourceBundle?.store?.playerState?.connectionState?.value?.isConnectedOrDisconnecting() == true
    private fun isConnected() = sourceBundle?.store?.playerState?.connectionState?.value == ConnectionState.Connected
}
