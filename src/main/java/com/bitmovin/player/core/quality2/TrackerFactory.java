/*
 * Creates SourceTrackSelector objects from a String and a SourceStateOwner. get resolves both
 * providers on each call and passes them, key first, to createTracker, which calls the
 * SourceTrackSelector constructor.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.state.SourceStateOwner;

public final class TrackerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<String> keyProvider;

  private final javax.inject.Provider<SourceStateOwner> settingsProvider;

  public TrackerFactory(javax.inject.Provider<String> keyProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider) {
    this.keyProvider = keyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SourceTrackSelector get() {
    return createTracker(keyProvider.get(), settingsProvider.get());
  }

  public static TrackerFactory create(javax.inject.Provider<String> keyProvider,
      javax.inject.Provider<SourceStateOwner> settingsProvider) {
    return new TrackerFactory(keyProvider, settingsProvider);
  }

  /**
   * Builds a selector directly from resolved values with no checks; a null key or settings passes
   * through unchanged.
   */
  public static SourceTrackSelector createTracker(String key, SourceStateOwner settings) {
    return new SourceTrackSelector(key, settings);
  }
}
