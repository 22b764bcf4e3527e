/*
 * Tracks video qualities for a cast session. The constructor creates two CastEventListener objects
 * and registers them on castEvents after the base controller's own registration.
 * onAvailableVideoQualities feeds incoming quality lists into updateQualities.
 * onRemoteVideoQualityChanged applies a remote switch to currentQuality and emits
 * VideoQualityChanged. register() and dispose() are paired, so the listeners added by one are
 * removed by the other; playback data is read from the base class's playerState field.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.quality2.BaseQualityController;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.event.PrivateCastEvent;

public class CastVideoQualityTracker extends BaseQualityController<VideoQuality>
    implements VideoQualityProvider {
  private final PrivateEventListener<PrivateCastEvent.GetAvailableVideoQualities> availableQualitiesListener;
  private final PrivateEventListener<PrivateCastEvent.RemoteVideoQualityChanged> remoteQualityListener;

  public CastVideoQualityTracker(CastPlaybackHandler castPlaybackHandler, PlayerEventEmitter eventEmitter,
      SourceProvider sourceProvider) {
    super(VideoQualityProvider.Companion.getAUTO_QUALITY(), castPlaybackHandler, eventEmitter, sourceProvider);
    // The listeners must be assigned before register() runs below, because register() passes these
    // fields to addListener. Calling register() earlier would hand null to addListener.
    availableQualitiesListener = new CastEventListener(this, 0);
    remoteQualityListener = new CastEventListener(this, 1);
    register();
  }

  private void onAvailableVideoQualities(PrivateCastEvent.GetAvailableVideoQualities availableQualities) {
    updateQualities(availableQualities.getVideoQualities());
  }

  private void onRemoteVideoQualityChanged(PrivateCastEvent.RemoteVideoQualityChanged qualityChanged) {
    // A remote change with no target id is ignored, leaving currentQuality untouched.
    if (qualityChanged.getTargetQualityId() == null) {
      return;
    }
    VideoQuality targetQuality = findQualityById(qualityChanged.getTargetQualityId());
    VideoQuality sourceQuality = findQualityById(qualityChanged.getSourceQualityId());
    // Nothing is emitted when the target id matches no known quality, or when it resolves to the
    // same object as the source, e.g. a switch from "a" to "a". Otherwise the event's old quality
    // is whatever the lookup returned for the source id, which may be null.
    if (targetQuality == null || targetQuality == sourceQuality) {
      return;
    }
    // The stored quality is updated before the event goes out, so it already matches the event's
    // target when the event is emitted.
    this.currentQuality = targetQuality;
    this.eventEmitter.emit(new SourceEvent.VideoQualityChanged(sourceQuality, targetQuality));
  }

  public static void handleAvailableVideoQualities(CastVideoQualityTracker tracker,
      PrivateCastEvent.GetAvailableVideoQualities availableQualities) {
    tracker.onAvailableVideoQualities(availableQualities);
  }

  public static void handleRemoteVideoQualityChanged(CastVideoQualityTracker tracker,
      PrivateCastEvent.RemoteVideoQualityChanged qualityChanged) {
    tracker.onRemoteVideoQualityChanged(qualityChanged);
  }

  @Override
  public VideoQuality getPlaybackVideoData() {
    PlayerState playerState = this.playerState;
    // Returns null until a cast player state is available.
    return playerState != null ? playerState.getPlaybackVideoData() : null;
  }

  @Override
  public void dispose() {
    // Listeners are removed before the base disposal. This is the reverse of register(), which
    // adds them after the base registration.
    this.castEvents.removeListener(availableQualitiesListener);
    this.castEvents.removeListener(remoteQualityListener);
    super.dispose();
  }

  @Override
  public void register() {
    super.register();
    this.castEvents.addListener(
        PrivateCastEvent.GetAvailableVideoQualities.class,
        availableQualitiesListener);
    this.castEvents.addListener(
        PrivateCastEvent.RemoteVideoQualityChanged.class,
        remoteQualityListener);
  }

  @Override
  public VideoQuality createLabeledQuality(VideoQuality videoQuality, String str) {
    // Copies every field of the given quality except the label, which is replaced by str.
    return new VideoQuality(videoQuality.getId(), str, videoQuality.getBitrate(),
        videoQuality.getCodec(), videoQuality.getFrameRate(), videoQuality.getWidth(),
        videoQuality.getHeight());
  }
}
