package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.SourceStore3;

/**
 * Builds a GatedBufferLevelProvider that wraps a LocalBufferLevelProvider together with the source
 * store.
 */
public final class ListenerFactory implements wb.b_2 {
  private final ce.a_2 store;
  private final ce.a_2 localBufferLevelProvider;

  public ListenerFactory(ce.a_2 provider, ce.a_2 provider2) {
    this.store = provider;
    this.localBufferLevelProvider = provider2;
  }

  @Override
  public GatedBufferLevelProvider get() {
    return create((SourceStore3) this.store.get(), (LocalBufferLevelProvider) this.localBufferLevelProvider.get());
  }

  public static ListenerFactory create(ce.a_2 provider, ce.a_2 provider2) {
    return new ListenerFactory(provider, provider2);
  }

  public static GatedBufferLevelProvider create(
      SourceStore3 sourceStore3,
      LocalBufferLevelProvider localBufferLevelProvider) {
    return new GatedBufferLevelProvider(sourceStore3, localBufferLevelProvider);
  }
}
