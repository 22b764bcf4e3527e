package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.state.SourceStore3;

public final class LoaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<SourceStore3> settingsProvider;

  private final javax.inject.Provider<SourceEventEmitter2> sinkProvider;

  public LoaderFactory(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStore3> settingsProvider,
      javax.inject.Provider<SourceEventEmitter2> sinkProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public DownloadQualityObserver get() {
    // Despite the loader naming, this returns a new DownloadQualityObserver on each call.
    return createLoader(nameProvider.get(), settingsProvider.get(), sinkProvider.get());
  }

  public static LoaderFactory create(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStore3> settingsProvider, javax.inject.Provider<SourceEventEmitter2> sinkProvider) {
    return new LoaderFactory(nameProvider, settingsProvider, sinkProvider);
  }

  /**
   * The name string comes first, then the store, then the event emitter, matching the observer
   * constructor.
   */
  public static DownloadQualityObserver createLoader(String name, SourceStore3 settings,
      SourceEventEmitter2 sink) {
    return new DownloadQualityObserver(name, settings, sink);
  }
}
