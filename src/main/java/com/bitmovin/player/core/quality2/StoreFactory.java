/*
 * Creates ConfiguredTrackSupportChecker objects from a single PlayerEnvironment provider.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.core.source.PlayerEnvironment;

public final class StoreFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<PlayerEnvironment> sourceProvider;

  public StoreFactory(javax.inject.Provider<PlayerEnvironment> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ConfiguredTrackSupportChecker get() {
    // The create overload that takes a PlayerEnvironment is chosen by argument type, so this
    // builds a checker rather than another StoreFactory.
    return create(sourceProvider.get());
  }

  public static StoreFactory create(javax.inject.Provider<PlayerEnvironment> sourceProvider) {
    return new StoreFactory(sourceProvider);
  }

  public static ConfiguredTrackSupportChecker create(PlayerEnvironment source) {
    return new ConfiguredTrackSupportChecker(source);
  }
}
