/*
 * Dagger factory that builds a new BufferSufficiencyChecker on each get() call, around the
 * SourceProvider obtained from its single provider.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.SourceProvider;

public final class SubsystemFactory implements dagger.internal.Factory {
  /**
   * Its value must be a SourceProvider, or the cast in get() throws ClassCastException.
   */
  private final javax.inject.Provider provider;

  public SubsystemFactory(javax.inject.Provider provider) {
    this.provider = provider;
  }

  @Override
  public BufferSufficiencyChecker get() {
    return create((SourceProvider) this.provider.get());
  }

  public static SubsystemFactory create(javax.inject.Provider provider) {
    return new SubsystemFactory(provider);
  }

  public static BufferSufficiencyChecker create(SourceProvider sourceProvider) {
    return new BufferSufficiencyChecker(sourceProvider);
  }
}
