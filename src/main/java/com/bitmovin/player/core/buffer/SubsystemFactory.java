package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.SourceProvider;

/**
 * Builds a BufferSufficiencyChecker from a SourceProvider provider.
 */
public final class SubsystemFactory implements wb.b_2 {
  private final ce.a_2 provider;

  public SubsystemFactory(ce.a_2 provider) {
    this.provider = provider;
  }

  @Override
  public BufferSufficiencyChecker get() {
    return create((SourceProvider) this.provider.get());
  }

  public static SubsystemFactory create(ce.a_2 provider) {
    return new SubsystemFactory(provider);
  }

  public static BufferSufficiencyChecker create(SourceProvider sourceProvider) {
    return new BufferSufficiencyChecker(sourceProvider);
  }
}
