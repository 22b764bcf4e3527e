package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.CastStore;

/**
 * Builds a StoreBufferApi backed by the cast store.
 */
public final class ConfigFactory implements wb.b_2 {
  private final ce.a_2 castStore;

  public ConfigFactory(ce.a_2 provider) {
    this.castStore = provider;
  }

  @Override
  public StoreBufferApi get() {
    return create((CastStore) this.castStore.get());
  }

  public static ConfigFactory create(ce.a_2 provider) {
    return new ConfigFactory(provider);
  }

  public static StoreBufferApi create(CastStore castStore2) {
    return new StoreBufferApi(castStore2);
  }
}
