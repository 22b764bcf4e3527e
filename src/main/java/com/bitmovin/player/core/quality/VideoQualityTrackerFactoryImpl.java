package com.bitmovin.player.core.quality;

import android.os.Handler;

import androidx.media3.exoplayer.trackselection.w_2;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.factories2.FavoriteLeagueErrorListener;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

/**
 * Builds a VideoQualityTracker; the eight providers must follow the constructor parameter order.
 */
public final class VideoQualityTrackerFactoryImpl implements wb.b_2 {
  private final ce.a_2 eventEmitter;
  private final ce.a_2 favoriteLeagueErrorListener;
  private final ce.a_2 sourceProvider;
  private final ce.a_2 playerEnvironment;
  private final ce.a_2 exoPlayerWrapper;
  private final ce.a_2 codecPriorityTrackSelector;
  private final ce.a_2 trackSelectionFactory;
  private final ce.a_2 handler;

  public VideoQualityTrackerFactoryImpl(
      ce.a_2 provider,
      ce.a_2 provider2,
      ce.a_2 provider3,
      ce.a_2 provider4,
      ce.a_2 provider5,
      ce.a_2 provider6,
      ce.a_2 provider7,
      ce.a_2 provider8) {
    this.eventEmitter = provider;
    this.favoriteLeagueErrorListener = provider2;
    this.sourceProvider = provider3;
    this.playerEnvironment = provider4;
    this.exoPlayerWrapper = provider5;
    this.codecPriorityTrackSelector = provider6;
    this.trackSelectionFactory = provider7;
    this.handler = provider8;
  }

  @Override
  public VideoQualityTracker get() {
    // Each call constructs a new tracker, which registers itself and sets the viewport in its
    // constructor.
    return create(
        (EventEmitter2) this.eventEmitter.get(),
        (FavoriteLeagueErrorListener) this.favoriteLeagueErrorListener.get(),
        (SourceProvider) this.sourceProvider.get(),
        (PlayerEnvironment) this.playerEnvironment.get(),
        (ExoPlayerWrapper) this.exoPlayerWrapper.get(),
        (CodecPriorityTrackSelector) this.codecPriorityTrackSelector.get(),
        (w_2) this.trackSelectionFactory.get(),
        (Handler) this.handler.get());
  }

  public static VideoQualityTrackerFactoryImpl create(
      ce.a_2 provider,
      ce.a_2 provider2,
      ce.a_2 provider3,
      ce.a_2 provider4,
      ce.a_2 provider5,
      ce.a_2 provider6,
      ce.a_2 provider7,
      ce.a_2 provider8) {
    return new VideoQualityTrackerFactoryImpl(
        provider, provider2, provider3,
        provider4, provider5, provider6,
        provider7, provider8);
  }

  /**
   * Builds the tracker directly from resolved dependencies.
   */
  public static VideoQualityTracker create(
      EventEmitter2 eventEmitter2,
      FavoriteLeagueErrorListener favoriteLeagueErrorListener2,
      SourceProvider sourceProvider2,
      PlayerEnvironment playerEnvironment2,
      ExoPlayerWrapper exoPlayerWrapper2,
      CodecPriorityTrackSelector codecPriorityTrackSelector2,
      w_2 trackSelectionFactory2,
      Handler handler2) {
    return new VideoQualityTracker(eventEmitter2, favoriteLeagueErrorListener2,
        sourceProvider2, playerEnvironment2, exoPlayerWrapper2, codecPriorityTrackSelector2,
        trackSelectionFactory2, handler2);
  }
}
