/*
 * Builds the kotlinx.serialization setup that the player's Json instance is made from: one method
 * fills a JsonBuilder with a serializers module and three format flags. The module first maps
 * player events, source events, configurations, media, ad and metadata classes to hand-written
 * serializers for contextual lookup. It then groups concrete classes under the declared base types
 * they may stand in for, so a value typed as Event, Metadata.Entry, Ad, AdConfig, Source or
 * Quality can be written with a "jvmType" discriminator and read back as the right class. The
 * event classes are listed in both halves, so an added event needs an entry in each.
 */
package com.bitmovin.player.core.json

import android.graphics.Bitmap
import android.net.Uri

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.OverlayAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.BinaryFrame
import com.bitmovin.player.api.metadata.id3.ChapterFrame
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.api.metadata.id3.PrivFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.ad.DefaultAdBreak
import com.bitmovin.player.core.ad.DefaultAdConfig
import com.bitmovin.player.core.ad.DefaultLinearAd
import com.bitmovin.player.core.ad.DefaultOverlayAd
import com.bitmovin.player.core.ads3.AdBreakBase
import com.bitmovin.player.core.ads3.AdDataImpl
import com.bitmovin.player.core.ads3.ImaAdBreakImpl
import com.bitmovin.player.core.source.DefaultSource
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.serializers.ActiveSerializer
import com.bitmovin.player.core.serializers.AdBreakFinishedSerializer
import com.bitmovin.player.core.serializers.AdBreakStartedSerializer
import com.bitmovin.player.core.serializers.AdClickedSerializer
import com.bitmovin.player.core.serializers.AdErrorSerializer
import com.bitmovin.player.core.serializers.AdFinishedSerializer
import com.bitmovin.player.core.serializers.AdItemSerializer
import com.bitmovin.player.core.serializers.AdLinearityChangedSerializer
import com.bitmovin.player.core.serializers.AdManifestLoadSerializer
import com.bitmovin.player.core.serializers.AdManifestLoadedSerializer
import com.bitmovin.player.core.serializers.AdQuartileEventSerializer
import com.bitmovin.player.core.serializers.AdScheduledSerializer
import com.bitmovin.player.core.serializers.AdSkippedSerializer
import com.bitmovin.player.core.serializers.AdStartedSerializer
import com.bitmovin.player.core.serializers.AdSourceSerializer
import com.bitmovin.player.core.serializers.AdSurveySerializer
import com.bitmovin.player.core.serializers.AdSystemSerializer
import com.bitmovin.player.core.serializers.AdTagSerializer
import com.bitmovin.player.core.serializers.AdvertiserSerializer
import com.bitmovin.player.core.serializers.AdvertisingConfigSerializer
import com.bitmovin.player.core.serializers.AdaptationConfigSerializer
import com.bitmovin.player.core.serializers.AnalyticsLicenseDataSerializer
import com.bitmovin.player.core.serializers.ApicFrameSerializer
import com.bitmovin.player.core.serializers.AudioAddedSerializer
import com.bitmovin.player.core.serializers.AudioChangedSerializer
import com.bitmovin.player.core.serializers.AudioDownloadQualityChangedSerializer
import com.bitmovin.player.core.serializers.AudioPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serializers.AudioQualitiesChangedSerializer
import com.bitmovin.player.core.serializers.AudioQualityAddedSerializer
import com.bitmovin.player.core.serializers.AudioQualityChangedSerializer
import com.bitmovin.player.core.serializers.AudioQualityRemovedSerializer
import com.bitmovin.player.core.serializers.AudioQualitySerializer
import com.bitmovin.player.core.serializers.AudioRemovedSerializer
import com.bitmovin.player.core.serializers.AudioTrackAddedSerializer
import com.bitmovin.player.core.serializers.AudioTrackChangedSerializer
import com.bitmovin.player.core.serializers.AudioTrackRemovedSerializer
import com.bitmovin.player.core.serializers.AudioTrackSerializer
import com.bitmovin.player.core.serializers.AudioTracksChangedSerializer
import com.bitmovin.player.core.serializers.BinaryFrameSerializer
import com.bitmovin.player.core.serializers.BitmapSerializer
import com.bitmovin.player.core.serializers.BufferConfigSerializer
import com.bitmovin.player.core.serializers.BufferMediaTypeConfigSerializer
import com.bitmovin.player.core.serializers.CastAvailableSerializer
import com.bitmovin.player.core.serializers.CastPausedSerializer
import com.bitmovin.player.core.serializers.CastPayloadSerializer
import com.bitmovin.player.core.serializers.CastPlaybackFinishedSerializer
import com.bitmovin.player.core.serializers.CastPlayingSerializer
import com.bitmovin.player.core.serializers.CastStartSerializer
import com.bitmovin.player.core.serializers.CastStartedSerializer
import com.bitmovin.player.core.serializers.CastStoppedSerializer
import com.bitmovin.player.core.serializers.CastTimeUpdatedSerializer
import com.bitmovin.player.core.serializers.CastWaitingForDeviceSerializer
import com.bitmovin.player.core.serializers.ChapterFrameSerializer
import com.bitmovin.player.core.serializers.ChapterTocFrameSerializer
import com.bitmovin.player.core.serializers.CommentFrameSerializer
import com.bitmovin.player.core.serializers.CreativeSerializer
import com.bitmovin.player.core.serializers.CueEnterSerializer
import com.bitmovin.player.core.serializers.CueExitSerializer
import com.bitmovin.player.core.serializers.DateRangeMetadataSerializer
import com.bitmovin.player.core.serializers.DefaultAdBreakSerializer
import com.bitmovin.player.core.serializers.DefaultAdConfigSerializer
import com.bitmovin.player.core.serializers.DefaultImaAdBreakConfigSerializer
import com.bitmovin.player.core.serializers.DefaultImaAdBreakSerializer
import com.bitmovin.player.core.serializers.DefaultImaAdDataSerializer
import com.bitmovin.player.core.serializers.DefaultSourceSerializer
import com.bitmovin.player.core.serializers.DeviceNameSerializer
import com.bitmovin.player.core.serializers.DestroySerializer
import com.bitmovin.player.core.serializers.DownloadFinishedSerializer
import com.bitmovin.player.core.serializers.DrmDataParsedSerializer
import com.bitmovin.player.core.serializers.DrmDataSerializer
import com.bitmovin.player.core.serializers.DroppedVideoFramesSerializer
import com.bitmovin.player.core.serializers.DurationChangedSerializer
import com.bitmovin.player.core.serializers.DvrWindowExceededSerializer
import com.bitmovin.player.core.serializers.EventMessageSerializer
import com.bitmovin.player.core.serializers.FullscreenDisabledSerializer
import com.bitmovin.player.core.serializers.FullscreenEnabledSerializer
import com.bitmovin.player.core.serializers.FullscreenEnterSerializer
import com.bitmovin.player.core.serializers.FullscreenExitSerializer
import com.bitmovin.player.core.serializers.GeobFrameSerializer
import com.bitmovin.player.core.serializers.ImpressionSerializer
import com.bitmovin.player.core.serializers.InactiveSerializer
import com.bitmovin.player.core.serializers.LicenseValidatedSerializer
import com.bitmovin.player.core.serializers.LicensingConfigSerializer
import com.bitmovin.player.core.serializers.LinearAdImplSerializer
import com.bitmovin.player.core.serializers.LiveConfigSerializer
import com.bitmovin.player.core.serializers.LoadedSerializer
import com.bitmovin.player.core.serializers.LowLatencyConfigSerializer
import com.bitmovin.player.core.serializers.LowLatencySynchronizationConfigSerializer
import com.bitmovin.player.core.serializers.MediaTrackRoleSerializer
import com.bitmovin.player.core.serializers.MetadataParsedSerializer
import com.bitmovin.player.core.serializers.MetadataSerializer
import com.bitmovin.player.core.serializers.ModelNameSerializer
import com.bitmovin.player.core.serializers.OfflineSourceConfigSerializer
import com.bitmovin.player.core.serializers.OverlayAdSerializer
import com.bitmovin.player.core.serializers.PausedSerializer
import com.bitmovin.player.core.serializers.PlaybackConfigSerializer
import com.bitmovin.player.core.serializers.PlaybackFinishedSerializer
import com.bitmovin.player.core.serializers.PlaySerializer
import com.bitmovin.player.core.serializers.PlayerConfigSerializer
import com.bitmovin.player.core.serializers.PlayerErrorEventSerializer
import com.bitmovin.player.core.serializers.PlayerEventMutedSerializer
import com.bitmovin.player.core.serializers.PlayerMetadataEventSerializer
import com.bitmovin.player.core.serializers.PlayerWarningSerializer
import com.bitmovin.player.core.serializers.PlayingSerializer
import com.bitmovin.player.core.serializers.PlaylistTransitionSerializer
import com.bitmovin.player.core.serializers.PictureInPictureAvailabilityChangedSerializer
import com.bitmovin.player.core.serializers.PictureInPictureEnterSerializer
import com.bitmovin.player.core.serializers.PictureInPictureExitSerializer
import com.bitmovin.player.core.serializers.PrivFrameSerializer
import com.bitmovin.player.core.serializers.ReadyEventSerializer
import com.bitmovin.player.core.serializers.RemoteControlConfigSerializer
import com.bitmovin.player.core.serializers.RenderFirstFrameSerializer
import com.bitmovin.player.core.serializers.ScalingModeChangedSerializer
import com.bitmovin.player.core.serializers.ScteMessageSerializer
import com.bitmovin.player.core.serializers.SeekPositionSerializer
import com.bitmovin.player.core.serializers.SeekSerializer
import com.bitmovin.player.core.serializers.SeekedSerializer
import com.bitmovin.player.core.serializers.SourceAddedSerializer
import com.bitmovin.player.core.serializers.SourceConfigSerializer
import com.bitmovin.player.core.serializers.SourceErrorEventSerializer
import com.bitmovin.player.core.serializers.SourceEventLoadSerializer
import com.bitmovin.player.core.serializers.SourceEventUnloadedSerializer
import com.bitmovin.player.core.serializers.SourceRemovedSerializer
import com.bitmovin.player.core.serializers.SourceWarningSerializer
import com.bitmovin.player.core.serializers.StallEndedSerializer
import com.bitmovin.player.core.serializers.StallStartedEventSerializer
import com.bitmovin.player.core.serializers.StyleConfigSerializer
import com.bitmovin.player.core.serializers.SubtitleAddedSerializer
import com.bitmovin.player.core.serializers.SubtitleChangedSerializer
import com.bitmovin.player.core.serializers.SubtitleRemovedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackAddedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackChangedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackRemovedSerializer
import com.bitmovin.player.core.serializers.SubtitleTrackSerializer
import com.bitmovin.player.core.serializers.SubtitleTracksChangedSerializer
import com.bitmovin.player.core.serializers.SynchronizationConfigEntrySerializer
import com.bitmovin.player.core.serializers.TextInformationFrameSerializer
import com.bitmovin.player.core.serializers.ThumbnailSerializer
import com.bitmovin.player.core.serializers.ThumbnailTrackSerializer
import com.bitmovin.player.core.serializers.TimeChangedSerializer
import com.bitmovin.player.core.serializers.TimeShiftEventSerializer
import com.bitmovin.player.core.serializers.TimeShiftedSerializer
import com.bitmovin.player.core.serializers.TweaksConfigSerializer
import com.bitmovin.player.core.serializers.UniversalAdIdSerializer
import com.bitmovin.player.core.serializers.UnmutedSerializer
import com.bitmovin.player.core.serializers.UriSerializer
import com.bitmovin.player.core.serializers.UrlLinkFrameSerializer
import com.bitmovin.player.core.serializers.ViewingDirectionSerializer
import com.bitmovin.player.core.serializers.VideoDownloadQualityChangedSerializer
import com.bitmovin.player.core.serializers.VideoPlaybackQualityChangedSerializer
import com.bitmovin.player.core.serializers.VideoQualitiesChangedSerializer
import com.bitmovin.player.core.serializers.VideoQualityAddedSerializer
import com.bitmovin.player.core.serializers.VideoQualityChangedSerializer
import com.bitmovin.player.core.serializers.VideoQualityRemovedSerializer
import com.bitmovin.player.core.serializers.VideoQualitySerializer
import com.bitmovin.player.core.serializers.VideoSizeChangedSerializer
import com.bitmovin.player.core.serializers.VrConfigSerializer
import com.bitmovin.player.core.serializers.VrStereoChangedSerializer
import com.bitmovin.player.core.serializers.VrViewingDirectionChangeSerializer
import com.bitmovin.player.core.serializers.VrViewingDirectionChangedSerializer
import com.bitmovin.player.core.serializers.VrViewingWindowConfigSerializer

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Configuration logic for the json instance: serializers module and format options.
 */
object PlayerJsonConfigurator {

    /**
     * Fills the given builder in place and returns nothing; the settings take effect only when a
     * Json instance is built from that builder, so calling this after the instance exists changes
     * nothing. Every registration sits inside one SerializersModule lambda, and
     * kotlinx.serialization refuses conflicting registrations, such as two different serializers
     * under one serial name for the same base, by throwing while the module is built, so such a
     * mistake fails here on first use rather than during encoding.
     */
    fun configure(json: JsonBuilder) {
        // Assigning the property replaces any module already on the builder instead of merging
        // with it, so anything a caller set before this call is dropped; extra serializers have to
        // be added inside this lambda or combined with the module afterwards.
        json.serializersModule = SerializersModule {
            // Contextual entries are what the module hands out when a property is marked
            // @Contextual or when a serializer is requested for a class that has no generated one,
            // as with SerializersModule.serializer<T>(). The event serializers below let a caller
            // encode a concrete event type directly, for example PlayerEvent.AdBreakStarted,
            // without going through the Event base and its discriminator.
            contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
            contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
            contextual(PlayerEvent.AdError::class, AdErrorSerializer)
            contextual(PlayerEvent.AdStarted::class, AdStartedSerializer)
            contextual(PlayerEvent.AdClicked::class, AdClickedSerializer)
            contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
            contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer)
            contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
            contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
            // The event class and its serializer carry different names here; the pairing is set
            // only by this line and the matching registerPolymorphic call further down, so a
            // rename on either side must be made in both places.
            contextual(PlayerEvent.AdQuartile::class, AdQuartileEventSerializer)
            contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer)
            contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
            contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer)
            contextual(PlayerEvent.CastPaused::class, CastPausedSerializer)
            contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer)
            contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer)
            contextual(PlayerEvent.CastStarted::class, CastStartedSerializer)
            contextual(PlayerEvent.CastStart::class, CastStartSerializer)
            contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer)
            contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer)
            contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
            contextual(PlayerEvent.CueEnter::class, CueEnterSerializer)
            contextual(PlayerEvent.CueExit::class, CueExitSerializer)
            contextual(PlayerEvent.Destroy::class, DestroySerializer)
            contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer)
            contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer)
            // PlayerEvent.Error and SourceEvent.Error are different nested classes with the same
            // simple name, so each gets its own serializer. Because both are later registered
            // under Event, their serializers must report different serial names, or building the
            // module fails.
            contextual(PlayerEvent.Error::class, PlayerErrorEventSerializer)
            // Pairs with SourceEvent.Warning in the same way as the Error line above: one simple
            // name, two classes, two serializers, both later placed under Event.
            contextual(PlayerEvent.Warning::class, PlayerWarningSerializer)
            contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer)
            contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer)
            contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer)
            contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer)
            contextual(PlayerEvent.Impression::class, ImpressionSerializer)
            contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedSerializer)
            // This is the player-level metadata event, a different class from the metadata
            // container registered further down with MetadataSerializer; the two share a simple
            // name but not a serializer.
            contextual(PlayerEvent.Metadata::class, PlayerMetadataEventSerializer)
            contextual(PlayerEvent.Muted::class, PlayerEventMutedSerializer)
            // Split over several lines only for length; it registers like the one-line entries
            // around it.
            contextual(
                PlayerEvent.PictureInPictureAvailabilityChanged::class,
                PictureInPictureAvailabilityChangedSerializer,
            )
            contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer)
            contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer)
            contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer)
            contextual(PlayerEvent.Active::class, ActiveSerializer)
            contextual(PlayerEvent.Inactive::class, InactiveSerializer)
            contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
            contextual(PlayerEvent.SourceRemoved::class, SourceRemovedSerializer)
            contextual(PlayerEvent.Play::class, PlaySerializer)
            contextual(PlayerEvent.Playing::class, PlayingSerializer)
            contextual(PlayerEvent.Paused::class, PausedSerializer)
            // The playlist transition event gets its own serializer like the rest; nothing in this
            // block ties it to the source events listed below, even though it concerns sources.
            contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
            contextual(PlayerEvent.Ready::class, ReadyEventSerializer)
            contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer)
            contextual(PlayerEvent.Seek::class, SeekSerializer)
            contextual(PlayerEvent.Seeked::class, SeekedSerializer)
            contextual(PlayerEvent.StallEnded::class, StallEndedSerializer)
            contextual(PlayerEvent.StallStarted::class, StallStartedEventSerializer)
            contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer)
            contextual(PlayerEvent.TimeShift::class, TimeShiftEventSerializer)
            contextual(PlayerEvent.TimeShifted::class, TimeShiftedSerializer)
            contextual(PlayerEvent.Unmuted::class, UnmutedSerializer)
            contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
            contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer)
            // The VR events here and the ViewingDirection entry further down are separate
            // registrations; an event's serializer looks up any nested VR type on its own, so both
            // entries have to stay.
            contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedSerializer)
            contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer)
            // VrViewingDirectionChange and VrViewingDirectionChanged are two distinct classes with
            // two serializers; both are later placed under Event and PlayerEvent, so their serial
            // names must differ.
            contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer)
            // Last of the player-event entries; the polymorphic calls for the same classes start
            // further down, after the ad, metadata and source groups.
            contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer)

            // Source events follow the same pattern as the player events: one contextual entry
            // each here, and a later registerPolymorphic call that places each class under Event
            // and SourceEvent instead of PlayerEvent.
            contextual(SourceEvent.AudioAdded::class, AudioAddedSerializer)
            contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer)
            contextual(SourceEvent.AudioTrackChanged::class, AudioTrackChangedSerializer)
            contextual(SourceEvent.AudioChanged::class, AudioChangedSerializer)
            contextual(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer)
            contextual(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer)
            contextual(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer)
            contextual(SourceEvent.AudioQualityAdded::class, AudioQualityAddedSerializer)
            contextual(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer)
            contextual(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer)
            contextual(SourceEvent.AudioRemoved::class, AudioRemovedSerializer)
            contextual(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer)
            contextual(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer)
            contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
            contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer)
            // The source-side Error event; see the PlayerEvent.Error entry for why the two Error
            // serializers must report distinct serial names.
            contextual(SourceEvent.Error::class, SourceErrorEventSerializer)
            contextual(SourceEvent.Warning::class, SourceWarningSerializer)
            // Load, Loaded and Unloaded are three separate classes with their own serializers; the
            // serializer names do not follow one pattern, so the pairing has to be read from these
            // lines.
            contextual(SourceEvent.Load::class, SourceEventLoadSerializer)
            contextual(SourceEvent.Loaded::class, LoadedSerializer)
            contextual(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer)
            // Source-side metadata parsing event; the metadata it carries is handled by the
            // Metadata and Metadata.Entry registrations below, not by this serializer alone.
            contextual(SourceEvent.MetadataParsed::class, MetadataParsedSerializer)
            contextual(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer)
            contextual(SourceEvent.SubtitleAdded::class, SubtitleAddedSerializer)
            contextual(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer)
            contextual(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer)
            contextual(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer)
            contextual(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer)
            contextual(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer)
            contextual(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer)
            contextual(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer)
            contextual(SourceEvent.VideoQualityAdded::class, VideoQualityAddedSerializer)
            contextual(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer)
            // Last source-event entry; the SourceEvent polymorphic calls near the end of the
            // module run in the same order as this list.
            contextual(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer)
            // Makes a value declared as Event resolve through PolymorphicSerializer, which picks
            // the concrete serializer by runtime class when encoding and by the "jvmType" value
            // when decoding. It finds a class only through subclass registrations under Event in
            // this module, and the only calls here naming Event as a base are the
            // registerPolymorphic ones below; an event class left out of those fails at runtime
            // with a SerializationException.
            contextual(Event::class, PolymorphicSerializer(Event::class))
            // Same as the Event entry, but limited to the scope registered under PlayerEvent, so a
            // SourceEvent value placed in a PlayerEvent-typed slot is not found there.
            contextual(PlayerEvent::class, PolymorphicSerializer(PlayerEvent::class))
            // Same as the Event entry for SourceEvent; it relies on the registerPolymorphic calls
            // that list SourceEvent::class as a base.
            contextual(SourceEvent::class, PolymorphicSerializer(SourceEvent::class))
            // Lets the concrete source class be encoded directly; the same serializer is also
            // placed under ManagedSource and Source further down, so a value declared as either
            // interface is written with a discriminator.
            contextual(DefaultSource::class, DefaultSourceSerializer)
            // Media and track types such as this one are plain contextual entries, so a value
            // declared with exactly this type uses the serializer named here and carries no
            // discriminator.
            contextual(SubtitleTrack::class, SubtitleTrackSerializer)
            contextual(MediaTrackRole::class, MediaTrackRoleSerializer)
            // VideoQuality is also placed under the Quality base further down; this entry covers
            // values declared as VideoQuality, the later one covers values declared as Quality.
            contextual(VideoQuality::class, VideoQualitySerializer)
            contextual(AudioTrack::class, AudioTrackSerializer)
            contextual(Thumbnail::class, ThumbnailSerializer)
            // ViewingDirection is needed both by the VR viewing-direction events and by VR
            // configuration, which look it up through this entry.
            contextual(ViewingDirection::class, ViewingDirectionSerializer)
            // Config entries from here to TweaksConfig let the player configuration and its nested
            // sections be encoded field by field through their own serializers, which look up
            // nested types through this same module.
            contextual(PlayerConfig::class, PlayerConfigSerializer)
            // SourceConfig also appears as a polymorphic base further down with only
            // OfflineSourceConfig under it; a value declared as SourceConfig and resolved by
            // contextual lookup uses this serializer.
            contextual(SourceConfig::class, SourceConfigSerializer)
            // OfflineSourceConfig is the only subclass placed under SourceConfig below, with this
            // same serializer.
            contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            // Pairs with the VideoQuality entry: both are placed under the Quality base below as
            // well as being available here for their exact types.
            contextual(AudioQuality::class, AudioQualitySerializer)
            // android.net.Uri is a platform class with no generated serializer, so this contextual
            // entry is the only way the module can supply one; any property of type Uri must be
            // marked @Contextual or read through a custom serializer that asks the module for it.
            contextual(Uri::class, UriSerializer)
            contextual(StyleConfig::class, StyleConfigSerializer)
            contextual(PlaybackConfig::class, PlaybackConfigSerializer)
            contextual(LicensingConfig::class, LicensingConfigSerializer)
            // Ad configuration as a whole; the ad types it holds, such as AdItem, AdSource and the
            // ad break and ad config classes, get their own entries and polymorphic groups below.
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
            contextual(RemoteControlConfig::class, RemoteControlConfigSerializer)
            contextual(AdaptationConfig::class, AdaptationConfigSerializer)
            contextual(LiveConfig::class, LiveConfigSerializer)
            contextual(TweaksConfig::class, TweaksConfigSerializer)
            contextual(BufferConfig::class, BufferConfigSerializer)
            contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
            contextual(VrConfig::class, VrConfigSerializer)
            contextual(AdItem::class, AdItemSerializer)
            contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
            contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer)
            // The two DeviceDescription variants are available here by their exact classes and are
            // also placed under DeviceDescription further down, so a value declared as the base
            // can be told apart by its discriminator.
            contextual(DeviceDescription.ModelName::class, ModelNameSerializer)
            contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer)
            contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer)
            contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
            contextual(AdSource::class, AdSourceSerializer)
            contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer)
            // Bitmap, like Uri, is a platform class with no generated serializer and is served
            // only through this contextual entry; how its pixels become JSON is left to
            // BitmapSerializer.
            contextual(Bitmap::class, BitmapSerializer)
            // SeekPosition is the data carried by seek events; registering it here lets the event
            // serializers find it by contextual lookup.
            contextual(SeekPosition::class, SeekPositionSerializer)
            // Ad implementation classes from here on are registered by their concrete core types,
            // not by the public interfaces; the interfaces are covered only by the polymorphic
            // groups further down.
            contextual(DefaultAdBreak::class, DefaultAdBreakSerializer)
            // The IMA ad break class is served by DefaultImaAdBreakSerializer both here and under
            // its many bases below; the serializer and class names differ, so the pairing comes
            // from these lines.
            contextual(ImaAdBreakImpl::class, DefaultImaAdBreakSerializer)
            contextual(AdTag::class, AdTagSerializer)
            contextual(DefaultAdConfig::class, DefaultAdConfigSerializer)
            // AdBreakBase uses DefaultImaAdBreakConfigSerializer, not the ad break serializer,
            // both here and in its polymorphic group; ImaAdBreakImpl and AdBreakBase are therefore
            // two classes with two serializers under several shared bases.
            contextual(AdBreakBase::class, DefaultImaAdBreakConfigSerializer)
            // AdDataImpl is the one class placed under both AdData and VastAdData below, always
            // with this serializer.
            contextual(AdDataImpl::class, DefaultImaAdDataSerializer)
            contextual(DefaultLinearAd::class, LinearAdImplSerializer)
            contextual(DefaultOverlayAd::class, OverlayAdSerializer)
            // The VAST detail types from here to AdSurvey are nested inside ad data and are looked
            // up by the ad serializers through these entries.
            contextual(AdSystem::class, AdSystemSerializer)
            contextual(Advertiser::class, AdvertiserSerializer)
            contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
            contextual(Creative::class, CreativeSerializer)
            contextual(UniversalAdId::class, UniversalAdIdSerializer)
            contextual(AdSurvey::class, AdSurveySerializer)
            // Analytics license data is carried by a player event; this entry lets that event's
            // serializer encode it.
            contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer)
            // DRM data is carried by the DrmDataParsed source event and is encoded through this
            // entry.
            contextual(DrmData::class, DrmDataSerializer)
            // The ID3 frame classes registered here by exact type are also placed under
            // Metadata.Entry and Id3Frame by the registerPolymorphic calls below.
            contextual(ApicFrame::class, ApicFrameSerializer)
            contextual(BinaryFrame::class, BinaryFrameSerializer)
            contextual(ChapterFrame::class, ChapterFrameSerializer)
            contextual(ChapterTocFrame::class, ChapterTocFrameSerializer)
            contextual(CommentFrame::class, CommentFrameSerializer)
            // Date-range, event-message and SCTE entries are the non-ID3 metadata entries; they
            // are placed under Metadata.Entry directly by the polymorphic block below.
            contextual(DateRangeMetadata::class, DateRangeMetadataSerializer)
            contextual(EventMessage::class, EventMessageSerializer)
            contextual(GeobFrame::class, GeobFrameSerializer)
            contextual(PrivFrame::class, PrivFrameSerializer)
            contextual(ScteMessage::class, ScteMessageSerializer)
            // The metadata container is encoded through MetadataSerializer; its entries are
            // declared through Metadata.Entry, so they rely on the polymorphic registrations that
            // follow.
            contextual(Metadata::class, MetadataSerializer)
            // Cast payload data, carried by cast events, is encoded through this entry.
            contextual(CastPayload::class, CastPayloadSerializer)

            // Places the three non-ID3 metadata entry types under Metadata.Entry, so an entry list
            // read back can hold each of them. Each subclass's serializer must report a serial
            // name unique within Metadata.Entry, since that name is what ends up under "jvmType"
            // and decoding picks the class by it.
            polymorphic(Metadata.Entry::class) {
                subclass(DateRangeMetadata::class, DateRangeMetadataSerializer)
                subclass(EventMessage::class, EventMessageSerializer)
                subclass(ScteMessage::class, ScteMessageSerializer)
            }

            // ID3 frames go through JsonFormats.registerPolymorphic with the module builder, the
            // concrete frame class, its serializer, and then the declared bases Metadata.Entry and
            // Id3Frame. A frame therefore needs a serial name unique within both bases, and a new
            // frame type needs its own call listing both.
            JsonFormats.registerPolymorphic(
                this,
                ApicFrame::class,
                ApicFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            // Same pattern for binary frames: registered under Metadata.Entry and Id3Frame with
            // BinaryFrameSerializer.
            JsonFormats.registerPolymorphic(
                this,
                BinaryFrame::class,
                BinaryFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            // Chapter frames follow the same two-base pattern; ChapterFrameSerializer and
            // ChapterTocFrameSerializer below must not share a serial name, since both end up
            // under the same two bases.
            JsonFormats.registerPolymorphic(
                this,
                ChapterFrame::class,
                ChapterFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            JsonFormats.registerPolymorphic(
                this,
                ChapterTocFrame::class,
                ChapterTocFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            // Comment frames, registered under the same two bases.
            JsonFormats.registerPolymorphic(
                this,
                CommentFrame::class,
                CommentFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            JsonFormats.registerPolymorphic(
                this,
                GeobFrame::class,
                GeobFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            // Private frames, registered under the same two bases with PrivFrameSerializer.
            JsonFormats.registerPolymorphic(
                this,
                PrivFrame::class,
                PrivFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            // TextInformationFrame and UrlLinkFrame, below, are placed under Metadata.Entry and
            // Id3Frame here but have no contextual entry above, so they are reached only through
            // those bases.
            JsonFormats.registerPolymorphic(
                this,
                TextInformationFrame::class,
                TextInformationFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )
            // Last of the ID3 frame calls; the nine calls from ApicFrame down share the same two
            // bases.
            JsonFormats.registerPolymorphic(
                this,
                UrlLinkFrame::class,
                UrlLinkFrameSerializer,
                Metadata.Entry::class,
                Id3Frame::class,
            )

            // Places the two DeviceDescription variants under the DeviceDescription base so a
            // value declared as the base is written with a discriminator that names the variant.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
            }

            // The overlay ad implementation is placed under Ad and under OverlayAd, so it resolves
            // whether a value is declared as the general Ad type or as the overlay type.
            JsonFormats.registerPolymorphic(
                this,
                DefaultOverlayAd::class,
                OverlayAdSerializer,
                Ad::class,
                OverlayAd::class,
            )

            // Same for the linear ad implementation under Ad and LinearAd; the two implementations
            // share the Ad base, so their serializers must report different serial names.
            JsonFormats.registerPolymorphic(
                this,
                DefaultLinearAd::class,
                LinearAdImplSerializer,
                Ad::class,
                LinearAd::class,
            )

            // The plain ad break implementation sits under AdBreak only; ImaAdBreakImpl is placed
            // under AdBreak too, further down, so their serial names must differ as well.
            JsonFormats.registerPolymorphic(
                this,
                DefaultAdBreak::class,
                DefaultAdBreakSerializer,
                AdBreak::class,
            )

            // The IMA ad break class is listed under eight bases, from the general AdConfig down
            // to AdBreakBase, so a value declared as any of them can be resolved to this class. A
            // base type a value may be declared as but left out of this list makes decoding of
            // that declared type fail, which is why the list is long.
            JsonFormats.registerPolymorphic(
                this,
                ImaAdBreakImpl::class,
                DefaultImaAdBreakSerializer,
                AdConfig::class,
                AdBreak::class,
                AdTagConfig::class,
                AdBreakConfig::class,
                ImaAdTagConfig::class,
                ImaAdBreakConfig::class,
                ImaAdBreak::class,
                AdBreakBase::class,
            )

            // DefaultAdConfig is a third class under AdConfig, beside ImaAdBreakImpl and
            // AdBreakBase, so all three serializers must report distinct serial names or building
            // the module fails.
            JsonFormats.registerPolymorphic(
                this,
                DefaultAdConfig::class,
                DefaultAdConfigSerializer,
                AdConfig::class,
            )

            // AdBreakBase is listed as one of its own bases, so a value declared as AdBreakBase
            // may be the base class itself or ImaAdBreakImpl, and the discriminator tells them
            // apart. It shares AdConfig, AdTagConfig, AdBreakConfig, ImaAdTagConfig and
            // ImaAdBreakConfig with the IMA ad break registration.
            JsonFormats.registerPolymorphic(
                this,
                AdBreakBase::class,
                DefaultImaAdBreakConfigSerializer,
                AdConfig::class,
                AdTagConfig::class,
                AdBreakConfig::class,
                ImaAdTagConfig::class,
                ImaAdBreakConfig::class,
                AdBreakBase::class,
            )

            // AdDataImpl is the only class under AdData, so any AdData value read back is created
            // through DefaultImaAdDataSerializer.
            polymorphic(AdData::class) {
                subclass(AdDataImpl::class, DefaultImaAdDataSerializer)
            }

            // The same class and serializer are also placed under VastAdData; one concrete class
            // may sit under several bases, and each base keeps its own lookup.
            polymorphic(VastAdData::class) {
                subclass(AdDataImpl::class, DefaultImaAdDataSerializer)
            }

            // The concrete source class goes under ManagedSource and Source, so player events that
            // carry a source declared as the public Source type can encode it with a
            // discriminator.
            JsonFormats.registerPolymorphic(
                this,
                DefaultSource::class,
                DefaultSourceSerializer,
                ManagedSource::class,
                Source::class,
            )

            // OfflineSourceConfig is the only subclass under SourceConfig, so a SourceConfig-typed
            // value resolved polymorphically can only be that class; a value whose runtime class
            // is SourceConfig itself is served by the contextual entry above.
            polymorphic(SourceConfig::class) {
                subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
            }

            // Places both quality kinds under Quality, so a Quality-typed value carries a
            // discriminator naming audio or video and decodes back to the matching class.
            polymorphic(Quality::class) {
                subclass(AudioQuality::class, AudioQualitySerializer)
                subclass(VideoQuality::class, VideoQualitySerializer)
            }

            // Repeats the DeviceDescription subclass pairs registered earlier with the same
            // serializer objects.
            polymorphic(DeviceDescription::class) {
                subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
                subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
            }

            // Event classes are now placed under Event and under their group base, PlayerEvent
            // here, and each call repeats the serializer from the contextual entry above. For
            // example, a PlayerEvent.AdBreakStarted encoded through the Event contextual
            // serializer becomes an object whose "jvmType" field holds AdBreakStartedSerializer's
            // serial name, followed by the fields that serializer writes.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdBreakStarted::class,
                AdBreakStartedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // AdBreakFinished follows the same pattern; the ad events that follow also stay in the
            // same order as their contextual entries.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdBreakFinished::class,
                AdBreakFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdError::class,
                AdErrorSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdStarted::class,
                AdStartedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdClicked::class,
                AdClickedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdFinished::class,
                AdFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdLinearityChanged::class,
                AdLinearityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdManifestLoad::class,
                AdManifestLoadSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdManifestLoaded::class,
                AdManifestLoadedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdQuartile::class,
                AdQuartileEventSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdScheduled::class,
                AdScheduledSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AdSkipped::class,
                AdSkippedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // The audio playback quality event is a player event, while the audio download quality
            // event is a source event below; they sit under different group bases despite the
            // similar names.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.AudioPlaybackQualityChanged::class,
                AudioPlaybackQualityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // Cast events, from CastAvailable to CastWaitingForDevice, each get a PlayerEvent
            // registration; CastStart and CastStarted are different classes and need distinct
            // serial names.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastAvailable::class,
                CastAvailableSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastPaused::class,
                CastPausedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastPlaybackFinished::class,
                CastPlaybackFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastPlaying::class,
                CastPlayingSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastStarted::class,
                CastStartedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastStart::class,
                CastStartSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastStopped::class,
                CastStoppedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastTimeUpdated::class,
                CastTimeUpdatedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CastWaitingForDevice::class,
                CastWaitingForDeviceSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CueEnter::class,
                CueEnterSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.CueExit::class,
                CueExitSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Destroy::class,
                DestroySerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.DroppedVideoFrames::class,
                DroppedVideoFramesSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.DvrWindowExceeded::class,
                DvrWindowExceededSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // Player-side Error under Event and PlayerEvent; since SourceEvent.Error also goes
            // under Event, the two serializers' serial names are what keep the shared Event scope
            // from clashing.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Error::class,
                PlayerErrorEventSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // Player-side Warning, the same concern as Error with respect to SourceEvent.Warning.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Warning::class,
                PlayerWarningSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.FullscreenEnabled::class,
                FullscreenEnabledSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.FullscreenDisabled::class,
                FullscreenDisabledSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.FullscreenEnter::class,
                FullscreenEnterSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.FullscreenExit::class,
                FullscreenExitSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Impression::class,
                ImpressionSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.LicenseValidated::class,
                LicenseValidatedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // The player-level metadata event under Event and PlayerEvent; the metadata inside it
            // still depends on the Metadata.Entry registrations above.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Metadata::class,
                PlayerMetadataEventSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Muted::class,
                PlayerEventMutedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.PictureInPictureAvailabilityChanged::class,
                PictureInPictureAvailabilityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.PictureInPictureEnter::class,
                PictureInPictureEnterSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.PictureInPictureExit::class,
                PictureInPictureExitSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.PlaybackFinished::class,
                PlaybackFinishedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Active::class,
                ActiveSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Inactive::class,
                InactiveSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // SourceAdded and SourceRemoved are player events that carry a source, so their
            // serializers depend on the Source registration above for that payload.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.SourceAdded::class,
                SourceAddedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.SourceRemoved::class,
                SourceRemovedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Play::class,
                PlaySerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Playing::class,
                PlayingSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Paused::class,
                PausedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.PlaylistTransition::class,
                PlaylistTransitionSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Ready::class,
                ReadyEventSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.RenderFirstFrame::class,
                RenderFirstFrameSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // Seek and Seeked are separate classes; the seek event's payload uses the SeekPosition
            // contextual entry.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Seek::class,
                SeekSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Seeked::class,
                SeekedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.StallEnded::class,
                StallEndedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.StallStarted::class,
                StallStartedEventSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.TimeChanged::class,
                TimeChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // TimeShift and TimeShifted are separate classes with different serializers, each
            // needing its own serial name under Event and PlayerEvent.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.TimeShift::class,
                TimeShiftEventSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.TimeShifted::class,
                TimeShiftedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.Unmuted::class,
                UnmutedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.VideoPlaybackQualityChanged::class,
                VideoPlaybackQualityChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.VideoSizeChanged::class,
                VideoSizeChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.VrStereoChanged::class,
                VrStereoChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.VrViewingDirectionChanged::class,
                VrViewingDirectionChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // VrViewingDirectionChange, next to VrViewingDirectionChanged above; both sit under
            // Event and PlayerEvent.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.VrViewingDirectionChange::class,
                VrViewingDirectionChangeSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // Last player event; the calls after this one switch the group base from PlayerEvent
            // to SourceEvent.
            JsonFormats.registerPolymorphic(
                this,
                PlayerEvent.ScalingModeChanged::class,
                ScalingModeChangedSerializer,
                Event::class,
                PlayerEvent::class,
            )

            // Source events go under Event and SourceEvent. A source event is therefore not found
            // through the PlayerEvent contextual serializer, only through Event or SourceEvent.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioAdded::class,
                AudioAddedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioTrackAdded::class,
                AudioTrackAddedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioTrackChanged::class,
                AudioTrackChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioChanged::class,
                AudioChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioTracksChanged::class,
                AudioTracksChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            // The audio download quality event is a source event, unlike the audio playback
            // quality event, which is a player event.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioDownloadQualityChanged::class,
                AudioDownloadQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioQualityChanged::class,
                AudioQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioQualityAdded::class,
                AudioQualityAddedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioQualityRemoved::class,
                AudioQualityRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioQualitiesChanged::class,
                AudioQualitiesChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioRemoved::class,
                AudioRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.AudioTrackRemoved::class,
                AudioTrackRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.DownloadFinished::class,
                DownloadFinishedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.DrmDataParsed::class,
                DrmDataParsedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.DurationChanged::class,
                DurationChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            // Source-side Error under Event and SourceEvent; it must not share a serial name with
            // PlayerEvent.Error, since both are in the Event scope.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.Error::class,
                SourceErrorEventSerializer,
                Event::class,
                SourceEvent::class,
            )

            // Source-side Warning, paired with PlayerEvent.Warning in the shared Event scope.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.Warning::class,
                SourceWarningSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.Load::class,
                SourceEventLoadSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.Loaded::class,
                LoadedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.Unloaded::class,
                SourceEventUnloadedSerializer,
                Event::class,
                SourceEvent::class,
            )

            // The metadata parsed source event; like the player metadata event, its payload relies
            // on the Metadata.Entry registrations.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.MetadataParsed::class,
                MetadataParsedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleTrackAdded::class,
                SubtitleTrackAddedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleAdded::class,
                SubtitleAddedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleTrackChanged::class,
                SubtitleTrackChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleChanged::class,
                SubtitleChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleTrackRemoved::class,
                SubtitleTrackRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleRemoved::class,
                SubtitleRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.SubtitleTracksChanged::class,
                SubtitleTracksChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            // Video quality source events follow, mirroring the audio quality group above, with
            // their own serializers.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.VideoDownloadQualityChanged::class,
                VideoDownloadQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.VideoQualityChanged::class,
                VideoQualityChangedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.VideoQualityAdded::class,
                VideoQualityAddedSerializer,
                Event::class,
                SourceEvent::class,
            )

            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.VideoQualityRemoved::class,
                VideoQualityRemovedSerializer,
                Event::class,
                SourceEvent::class,
            )

            // Last registration in the module; any new event class needs a call like this one in
            // addition to its contextual entry.
            JsonFormats.registerPolymorphic(
                this,
                SourceEvent.VideoQualitiesChanged::class,
                VideoQualitiesChangedSerializer,
                Event::class,
                SourceEvent::class,
            )
        }

        // With encodeDefaults on, serializers that honor the flag, such as plugin-generated ones,
        // also write properties still equal to their default value, so output holds every field
        // rather than only those changed from defaults; hand-written serializers decide this for
        // themselves.
        json.encodeDefaults = true
        // Sets the name of the JSON key that holds the type name for every polymorphic value in
        // this module. A class encoded polymorphically must not also have a property named
        // "jvmType", since the library refuses such a clash at encoding time.
        json.classDiscriminator = "jvmType"
        // Decoding skips JSON properties that the target serializer does not know instead of
        // throwing, so input with extra fields, for example an added "extra": 1, still decodes;
        // the "jvmType" discriminator itself is consumed by the polymorphic lookup and is not
        // affected.
        json.ignoreUnknownKeys = true
    }
}
