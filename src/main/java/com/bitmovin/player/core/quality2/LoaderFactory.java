/*
 * Creates DownloadQualityObserver objects from a String, a SourceStateOwner and a
 * SourceEventEmitter. get resolves the three providers on each call and passes them, in that
 * order, through createLoader to the observer's constructor.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class LoaderFactory implements dagger.internal.Factory {
  /**
   * Supplies a String that is passed through unchanged, null included; this factory does not
   * inspect it.
   */
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<SourceStateOwner> settingsProvider;

  private final javax.inject.Provider<SourceEventEmitter> sinkProvider;

  public LoaderFactory(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider,
      javax.inject.Provider<SourceEventEmitter> sinkProvider) {
    this.nameProvider = nameProvider;
    this.settingsProvider = settingsProvider;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public DownloadQualityObserver get() {
    return createLoader(nameProvider.get(), settingsProvider.get(), sinkProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are not called until get.
   */
  public static LoaderFactory create(javax.inject.Provider<String> nameProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider, javax.inject.Provider<SourceEventEmitter> sinkProvider) {
    return new LoaderFactory(nameProvider, settingsProvider, sinkProvider);
  }

  public static DownloadQualityObserver createLoader(String name, SourceStateOwner settings,
      SourceEventEmitter sink) {
    return new DownloadQualityObserver(name, settings, sink);
  }
}
