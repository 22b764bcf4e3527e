package com.bitmovin.player.api.source;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * A media source the player plays: its config, loading state, tracks and qualities, and the
 * source events it emits.
 */
public interface Source {
    String getId();

    SourceConfig getConfig();

    boolean isActive();

    boolean isAttachedToPlayer();

    LoadingState getLoadingState();

    double getDuration();

    <E extends SourceEvent> void on(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends SourceEvent> void off(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends SourceEvent> void off(Function1<? super E, Unit> action);

    <E extends SourceEvent> void next(KClass<E> eventClass, Function1<? super E, Unit> action);

    List<VideoQuality> getAvailableVideoQualities();

    VideoQuality getSelectedVideoQuality();

    void setVideoQuality(String qualityId);

    List<AudioTrack> getAvailableAudioTracks();

    AudioTrack getSelectedAudioTrack();

    void setAudioTrack(String trackId);

    List<AudioQuality> getAvailableAudioQualities();

    AudioQuality getSelectedAudioQuality();

    void setAudioQuality(String qualityId);

    List<SubtitleTrack> getAvailableSubtitleTracks();

    SubtitleTrack getSelectedSubtitleTrack();

    void setSubtitleTrack(String trackId);

    void removeSubtitleTrack(String trackId);

    Thumbnail getThumbnail(double time);
}
