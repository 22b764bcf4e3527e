/*
 * Produces AudioTrackSelectionObserver objects from a String, a SourceStateOwner and a
 * TrackIdMapper. get resolves the three providers each time and passes them through createReporter
 * to the observer's constructor in that order.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.audio2.TrackIdMapper;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class ReporterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<SourceStateOwner> settingsProvider;

  private final javax.inject.Provider<TrackIdMapper> storeProvider;

  public ReporterFactory(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider, javax.inject.Provider<TrackIdMapper> storeProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Each call yields a new observer; the providers are consulted afresh every time, so their own
   * scoping decides whether the dependencies are shared.
   */
  @Override
  public AudioTrackSelectionObserver get() {
    return createReporter(nameProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  public static ReporterFactory create(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider, javax.inject.Provider<TrackIdMapper> storeProvider) {
    return new ReporterFactory(nameProvider, settingsProvider, storeProvider);
  }

  /**
   * Usable without providers, with already resolved objects.
   */
  public static AudioTrackSelectionObserver createReporter(String name, SourceStateOwner settings,
      TrackIdMapper store) {
    return new AudioTrackSelectionObserver(name, settings, store);
  }
}
