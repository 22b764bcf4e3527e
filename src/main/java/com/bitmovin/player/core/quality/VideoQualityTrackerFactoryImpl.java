/*
 * Dagger factory that produces VideoQualityTracker instances from eight providers. In order, they
 * supply the event emitter, display size source, source provider, player environment, ExoPlayer
 * wrapper, codec priority track selector, Media3 track selection factory and Handler. get()
 * resolves them in that order and passes them to the static create overload, which calls the
 * constructor by position. That constructor registers the tracker and sets the viewport from the
 * display size, so each get() returns a registered tracker that must be disposed on its own.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factories2.DisplaySizeSource;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

public final class VideoQualityTrackerFactoryImpl implements dagger.internal.Factory {
  private final javax.inject.Provider eventEmitter;
  /**
   * Holds the second provider; get() casts its value to DisplaySizeSource, and create passes it as
   * the display size argument.
   */
  private final javax.inject.Provider favoriteLeagueErrorListener;
  private final javax.inject.Provider sourceProvider;
  private final javax.inject.Provider playerEnvironment;
  private final javax.inject.Provider exoPlayerWrapper;
  private final javax.inject.Provider codecPriorityTrackSelector;
  private final javax.inject.Provider trackSelectionFactory;
  private final javax.inject.Provider handler;

  public VideoQualityTrackerFactoryImpl(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6,
      javax.inject.Provider provider7,
      javax.inject.Provider provider8) {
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
    // Each dependency is requested again on every call. A provider bound to a different type fails
    // here with ClassCastException before the tracker is built.
    return create(
        (PlayerEventEmitter) this.eventEmitter.get(),
        (DisplaySizeSource) this.favoriteLeagueErrorListener.get(),
        (SourceProvider) this.sourceProvider.get(),
        (PlayerEnvironment) this.playerEnvironment.get(),
        (ExoPlayerWrapper) this.exoPlayerWrapper.get(),
        (CodecPriorityTrackSelector) this.codecPriorityTrackSelector.get(),
        (ExoTrackSelection.Factory) this.trackSelectionFactory.get(),
        (Handler) this.handler.get());
  }

  /**
   * Only stores the eight providers; no dependency is resolved until get() is called.
   */
  public static VideoQualityTrackerFactoryImpl create(
      javax.inject.Provider provider,
      javax.inject.Provider provider2,
      javax.inject.Provider provider3,
      javax.inject.Provider provider4,
      javax.inject.Provider provider5,
      javax.inject.Provider provider6,
      javax.inject.Provider provider7,
      javax.inject.Provider provider8) {
    return new VideoQualityTrackerFactoryImpl(
        provider, provider2, provider3,
        provider4, provider5, provider6,
        provider7, provider8);
  }

  /**
   * Argument order must follow the VideoQualityTracker constructor: emitter, display size source,
   * source provider, environment, wrapper, selector, selection factory, handler.
   */
  public static VideoQualityTracker create(
      PlayerEventEmitter eventEmitter,
      DisplaySizeSource favoriteLeagueErrorListener2,
      SourceProvider sourceProvider2,
      PlayerEnvironment playerEnvironment2,
      ExoPlayerWrapper exoPlayerWrapper2,
      CodecPriorityTrackSelector codecPriorityTrackSelector2,
      ExoTrackSelection.Factory trackSelectionFactory2,
      Handler handler2) {
    return new VideoQualityTracker(eventEmitter, favoriteLeagueErrorListener2,
        sourceProvider2, playerEnvironment2, exoPlayerWrapper2, codecPriorityTrackSelector2,
        trackSelectionFactory2, handler2);
  }
}
