package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.state.SourceStore3;

public final class LoaderFactory implements wb.b_2 {
  private final ce.a_2<String> nameProvider;

  private final ce.a_2<SourceStore3> settingsProvider;

  private final ce.a_2<SourceEventEmitter2> sinkProvider;

  public LoaderFactory(ce.a_2<String> nameProvider,
      ce.a_2<SourceStore3> settingsProvider,
      ce.a_2<SourceEventEmitter2> sinkProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public DownloadQualityObserver get() {
    // Despite the loader naming, this returns a new DownloadQualityObserver on each call.
    return createLoader(nameProvider.get(), settingsProvider.get(), sinkProvider.get());
  }

  public static LoaderFactory create(ce.a_2<String> nameProvider,
      ce.a_2<SourceStore3> settingsProvider, ce.a_2<SourceEventEmitter2> sinkProvider) {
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
