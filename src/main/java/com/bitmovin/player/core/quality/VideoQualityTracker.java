/*
 * Video quality selector built on AbstractQualitySelector. The constructor registers the selector,
 * installing the format filter as the track selector's video selection listener before the base
 * registration, then sets the track selector viewport to the display size. Qualities are derived
 * from Media3 Formats with a size-and-kbps label, relabelled through the configured
 * VideoAdaptation once onInitialized loads it. Changes are reported as VideoQualityChanged events,
 * and filtered formats raise a MediaFiltered warning on their source. dispose() clears the
 * selection listener before the base teardown.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoAdaptation;
import com.bitmovin.player.api.media.video.quality.VideoAdaptationData;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factories2.DisplaySizeSource;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.quality2.AbstractQualitySelector;
import com.bitmovin.player.core.source.ManagedSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.QualityAwareTrackSelection;

public class VideoQualityTracker extends AbstractQualitySelector<VideoQuality> implements VideoQualityProvider {
  /**
   * Null until onInitialized loads it from the player config. While it is null, isEnabled reports
   * false and buildLabel cannot be used.
   */
  private VideoAdaptation videoAdaptation;

  public VideoQualityTracker(PlayerEventEmitter eventEmitter,
      DisplaySizeSource displaySizeSource, SourceProvider sourceProvider,
      PlayerEnvironment playerEnvironment, ExoPlayerWrapper exoPlayerWrapper,
      CodecPriorityTrackSelector codecPriorityTrackSelector, ExoTrackSelection.Factory trackSelectionFactory, Handler handler) {
    super(2, VideoQualityProvider.Companion.getAUTO_QUALITY(), eventEmitter,
        sourceProvider, playerEnvironment, exoPlayerWrapper,
        codecPriorityTrackSelector, trackSelectionFactory, handler);
    register();
    setViewportSize2(displaySizeSource.getDisplaySize().getWidth(),
        displaySizeSource.getDisplaySize().getHeight());
  }

  private void loadAdaptationConfig() {
    videoAdaptation = getTrackSupport().getPlayerConfig().getAdaptationConfig().getVideoAdaptation();
  }

  private void setViewportSize2(int i, int i2) {
    // The third argument, true, tells Media3 that the viewport orientation may change. The
    // parameters are rebuilt from the current ones so that other selector settings are kept.
    DefaultTrackSelector.Parameters.Builder builder = getTrackSelector().getParameters().buildUpon().setViewportSize(i, i2, true);
    getTrackSelector().setParameters(builder.build());
  }

  @Override
  public String buildLabel(String str) {
    // Passes str to the configured VideoAdaptation callback and uses the callback's return value
    // as the label.
    return videoAdaptation.onVideoAdaptation(new VideoAdaptationData(str));
  }

  @Override
  public VideoQuality createQuality(VideoQuality videoQuality,
      String str) {
    return new VideoQuality(videoQuality.getId(), str, videoQuality.getBitrate(),
        videoQuality.getCodec(), videoQuality.getFrameRate(), videoQuality.getWidth(),
        videoQuality.getHeight());
  }

  @Override
  public Format getCurrentFormat() {
    return getAnalyticsPlayer().getVideoFormat();
  }

  @Override
  public VideoQuality getPlaybackVideoData() {
    return getPendingQuality();
  }

  @Override
  public VideoQuality getQualityForFormat(Format format) {
    // Builds labels such as "1280x720, 2500kbps" from a bitrate of 2500000. Integer division
    // truncates, so 2499999 gives 2499kbps, and Format.NO_VALUE (-1) gives 0kbps.
    StringBuilder sb = new StringBuilder();
    sb.append(format.width);
    sb.append("x");
    sb.append(format.height);
    String label = ", " + (format.bitrate / 1000) + "kbps";
    String str = format.id;
    // A format without an id gets a random one, so two lookups of the same id-less format yield
    // different ids.
    if (str == null) {
      str = AbstractQualitySelector.Companion.generateRandomId();
    }
    return new VideoQuality(str, sb.toString() + label, format.bitrate, format.codecs,
        format.frameRate, format.width, format.height);
  }

  @Override
  public boolean isEnabled() {
    return videoAdaptation != null;
  }

  @Override
  public boolean isSupportedMimeType(String str) {
    // This is a substring match: "video/avc" passes, while null and "audio/mp4a-latm" do not.
    return str != null && str.contains("video");
  }

  @Override
  public void onSelectedQualityChanged(VideoQuality videoQuality,
      VideoQuality videoQuality2) {
    getEventBus().emit(new SourceEvent.VideoQualityChanged(videoQuality, videoQuality2));
  }

  @Override
  public void createTrackQuality(ManagedSource managedSource, Format format) {
    // Without an owning source there is no emitter, so the filtered format is dropped without a
    // warning.
    if (managedSource == null) {
      return;
    }
    ((SourceEventEmitter) managedSource.getEventEmitter()).emit(new SourceEvent.Warning(SourceWarningCode.MediaFiltered,
        new StringBuilder("The video quality with ID ")
            .append(format.id)
            .append(", codecs ").append(format.codecs)
            .append(", width ")
            .append(format.width)
            .append(", height ")
            .append(format.height)
            .append(" and bitrate ").append(format.bitrate)
            .append(" was filtered out of the playback session").toString()));
  }

  @Override
  public void dispose() {
    getTrackSelector().setVideoSelectionListener((QualityAwareTrackSelection.IndexSelector) null);
    super.dispose();
  }

  @Override
  public void register() {
    // The filter is installed before the base registration and removed before the base disposal in
    // dispose(), so it stays active for the whole registered lifetime.
    getTrackSelector().setVideoSelectionListener(getFormatFilter());
    super.register();
  }

  @Override
  public void onInitialized() {
    loadAdaptationConfig();
  }

  /**
   * Left empty; change events are emitted from onSelectedQualityChanged.
   */
  @Override
  public void onQualityChanged(VideoQuality videoQuality, VideoQuality videoQuality2) {}
}
