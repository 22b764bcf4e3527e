/*
 * Builds TrackUpdateEmitter objects from six dependencies: a String, the source state owner, a
 * video quality filter, a Bridge, an audio quality mapper and a source event emitter. The
 * providers are kept from construction and resolved only in get, which calls createService.
 * createService forwards the six values by position to the TrackUpdateEmitter constructor.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.audio2.AudioQualityMapper;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.quality.VideoQualityFilter;
import com.bitmovin.player.core.state.SourceStateOwner;
import com.bitmovin.player.core.subtitle.Bridge;

public final class PlayerServiceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<SourceStateOwner> settingsProvider;

  /**
   * trackerProvider supplies the VideoQualityFilter and bufferProvider the AudioQualityMapper; the
   * declared types, not the names, decide what is injected.
   */
  private final javax.inject.Provider<VideoQualityFilter> trackerProvider;

  private final javax.inject.Provider<Bridge> bridgeProvider;

  private final javax.inject.Provider<AudioQualityMapper> bufferProvider;

  private final javax.inject.Provider<SourceEventEmitter> sinkProvider;

  public PlayerServiceFactory(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider, javax.inject.Provider<VideoQualityFilter> trackerProvider,
      javax.inject.Provider<Bridge> bridgeProvider, javax.inject.Provider<AudioQualityMapper> bufferProvider,
      javax.inject.Provider<SourceEventEmitter> sinkProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.bridgeProvider = bridgeProvider;
    this.bufferProvider = bufferProvider;
    this.sinkProvider = sinkProvider;
  }

  /**
   * Resolves all six providers on every call, in field order, so each call constructs a separate
   * TrackUpdateEmitter.
   */
  @Override
  public TrackUpdateEmitter get() {
    return createService(nameProvider.get(), settingsProvider.get(), trackerProvider.get(), bridgeProvider.get(), bufferProvider.get(), sinkProvider.get());
  }

  public static PlayerServiceFactory create(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider, javax.inject.Provider<VideoQualityFilter> trackerProvider,
      javax.inject.Provider<Bridge> bridgeProvider, javax.inject.Provider<AudioQualityMapper> bufferProvider,
      javax.inject.Provider<SourceEventEmitter> sinkProvider) {
    return new PlayerServiceFactory(nameProvider, settingsProvider, trackerProvider, bridgeProvider, bufferProvider, sinkProvider);
  }

  /**
   * Applies no validation; any null argument reaches the TrackUpdateEmitter constructor unchanged.
   */
  public static TrackUpdateEmitter createService(String name, SourceStateOwner settings,
      VideoQualityFilter tracker, Bridge bridge, AudioQualityMapper buffer,
      SourceEventEmitter sink) {
    return new TrackUpdateEmitter(name, settings, tracker, bridge, buffer, sink);
  }
}
