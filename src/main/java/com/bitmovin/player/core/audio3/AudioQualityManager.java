/*
 * Selects local audio quality on top of AbstractQualitySelector: it maps each audio Format to an
 * AudioQuality, accepts only MIME types that contain "audio", and reports quality switches and
 * filtered formats as events. After the base class rebuilds the quality list from a TrackGroup, it
 * tries to restore a remembered quality by exact bitrate and otherwise falls back to auto. The
 * constructor registers the instance at once.
 */
package com.bitmovin.player.core.audio3;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.quality2.AbstractQualitySelector;
import com.bitmovin.player.core.source.ManagedSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import java.util.Iterator;

import androidx.media3.common.TrackGroup;

public class AudioQualityManager extends AbstractQualitySelector<AudioQuality> implements AudioQualityService {
    /**
     * Quality to restore; selectClosestQuality reads its bitrate and clears it before searching,
     * so a restore is tried at most once per stored value.
     */
    private AudioQuality qualityToRestore;

    @Override
    public String buildLabel(String str) {
        return null;
    }

    @Override
    public AudioQuality createQuality(AudioQuality audioQuality, String str) {
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getCodec());
    }

    @Override
    public Format getCurrentFormat() {
        return getAnalyticsPlayer().getAudioFormat();
    }

    @Override
    public void onSelectedQualityChanged(AudioQuality audioQuality, AudioQuality audioQuality2) {

    }

    @Override
    public void createTrackQuality(ManagedSource managedSource, Format format) {
        // Without a source there is no emitter to warn through, so the filtered format is dropped
        // silently.
        if (managedSource == null) {
            return;
        }
        ((SourceEventEmitter) managedSource.getEventEmitter()).emit(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "The audio quality with ID " + format.id + ", language " + format.language + ", codecs " + format.codecs + " and bitrate " + format.bitrate + " was filtered out of the playback session"));
    }

    public AudioQualityManager(PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, PlayerEnvironment playerEnvironment, ExoPlayerWrapper exoPlayerWrapper, CodecPriorityTrackSelector codecPriorityTrackSelector, ExoTrackSelection.Factory trackSelectionFactory, Handler handler) {
        super(1, AudioQualityService.AUTO_QUALITY, eventEmitter, sourceProvider, playerEnvironment, exoPlayerWrapper, codecPriorityTrackSelector, trackSelectionFactory, handler);
        register();
    }

    private void selectClosestQuality() {
        if (this.qualityToRestore == null) {
            return;
        }
        // The bitrate is copied and the field cleared before iterating, so a later updateQualities
        // does not retry this restore.
        int bitrate = this.qualityToRestore.getBitrate();
        this.qualityToRestore = null;
        Iterator it = getQualities().iterator();
        while (it.hasNext()) {
            AudioQuality audioQuality = (AudioQuality) it.next();
            // The match must be exact: a stored 128000 matches only a quality whose bitrate is
            // 128000, not 127999; the first match in list order wins.
            if (audioQuality.getBitrate() == bitrate) {
                setQuality(audioQuality.getId());
                return;
            }
        }
        // No equal bitrate was found, so selection falls back to automatic.
        setQuality("auto");
    }

    @Override
    public AudioQuality getQualityForFormat(Format format) {
        // Integer division truncates: a bitrate of 128500 gives the label 128kbps, and any bitrate
        // below 1000 gives 0kbps.
        String str = (format.bitrate / 1000) + "kbps";
        String str2 = format.id;
        // Formats without an id get a generated random id, so the same track can get a different
        // id each time it is mapped.
        if (str2 == null) {
            str2 = AbstractQualitySelector.Companion.generateRandomId();
        }
        return new AudioQuality(str2, str, format.bitrate, format.codecs);
    }

    @Override
    public boolean isSupportedMimeType(String str) {
        // This is a substring test, so a MIME type such as audio/mp4a-latm is accepted, and null
        // is rejected instead of throwing.
        if (str != null && str.contains("audio")) {
            return true;
        }
        return false;
    }

    @Override
    public void onQualityChanged(AudioQuality audioQuality, AudioQuality audioQuality2) {
        getEventBus().emit(new PlayerEvent.AudioPlaybackQualityChanged(audioQuality, audioQuality2));
    }

    @Override
    public void updateQualities(TrackGroup tracks) {
        super.updateQualities(tracks);
        // The restore runs after the base class has rebuilt the quality list, because the bitrate
        // search iterates getQualities().
        selectClosestQuality();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return getPendingQuality();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
