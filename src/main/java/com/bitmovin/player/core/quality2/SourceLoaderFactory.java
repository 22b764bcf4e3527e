/*
 * Creates SourceTrackTranslator objects from a String, a SourceStateOwner, a TrackChangeListener
 * and an ExoPlayerWrapper. The providers are held from construction, and get resolves all four on
 * each call. createSourceLoader then forwards them by position to the SourceTrackTranslator
 * constructor.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class SourceLoaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<String> idProvider;

  private final javax.inject.Provider<SourceStateOwner> settingsProvider;

  /**
   * manifestProvider supplies the TrackChangeListener and storeProvider the ExoPlayerWrapper; the
   * declared types decide what is injected.
   */
  private final javax.inject.Provider<TrackChangeListener> manifestProvider;

  private final javax.inject.Provider<ExoPlayerWrapper> storeProvider;

  public SourceLoaderFactory(javax.inject.Provider<String> idProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider, javax.inject.Provider<TrackChangeListener> manifestProvider,
      javax.inject.Provider<ExoPlayerWrapper> storeProvider) {
    this.idProvider = idProvider;
    this.settingsProvider = settingsProvider;
    this.manifestProvider = manifestProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Builds a new translator per call; no provider is called before this point.
   */
  @Override
  public SourceTrackTranslator get() {
    return createSourceLoader(idProvider.get(), settingsProvider.get(), manifestProvider.get(), storeProvider.get());
  }

  public static SourceLoaderFactory create(javax.inject.Provider<String> idProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider,
      javax.inject.Provider<TrackChangeListener> manifestProvider,
      javax.inject.Provider<ExoPlayerWrapper> storeProvider) {
    return new SourceLoaderFactory(idProvider, settingsProvider, manifestProvider, storeProvider);
  }

  /**
   * No null checks; the order here must match SourceTrackTranslator's constructor.
   */
  public static SourceTrackTranslator createSourceLoader(String id, SourceStateOwner settings,
      TrackChangeListener manifest, ExoPlayerWrapper store) {
    return new SourceTrackTranslator(id, settings, manifest, store);
  }
}
