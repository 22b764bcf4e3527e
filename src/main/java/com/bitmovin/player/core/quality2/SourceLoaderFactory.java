package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStore3;

public final class SourceLoaderFactory implements wb.b_2 {
  private final ce.a_2<String> idProvider;

  private final ce.a_2<SourceStore3> settingsProvider;

  private final ce.a_2<TrackChangeListener> manifestProvider;

  private final ce.a_2<ExoPlayerWrapper> storeProvider;

  public SourceLoaderFactory(ce.a_2<String> idProvider,
      ce.a_2<SourceStore3> settingsProvider, ce.a_2<TrackChangeListener> manifestProvider,
      ce.a_2<ExoPlayerWrapper> storeProvider) {
    this.idProvider = idProvider;
    this.settingsProvider = settingsProvider;
    this.manifestProvider = manifestProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SourceTrackTranslator get() {
    // Each call resolves all four providers and creates a new SourceTrackTranslator.
    return createSourceLoader(idProvider.get(), settingsProvider.get(), manifestProvider.get(), storeProvider.get());
  }

  public static SourceLoaderFactory create(ce.a_2<String> idProvider,
      ce.a_2<SourceStore3> settingsProvider,
      ce.a_2<TrackChangeListener> manifestProvider,
      ce.a_2<ExoPlayerWrapper> storeProvider) {
    return new SourceLoaderFactory(idProvider, settingsProvider, manifestProvider, storeProvider);
  }

  /**
   * The factory is named for a loader but builds a SourceTrackTranslator; the id string is passed
   * first and unchanged.
   */
  public static SourceTrackTranslator createSourceLoader(String id, SourceStore3 settings,
      TrackChangeListener manifest, ExoPlayerWrapper store) {
    return new SourceTrackTranslator(id, settings, manifest, store);
  }
}
