/*
 * Dagger factory that turns a CastStore provider into a StoreBufferApi: get() fetches the store
 * and passes it to the static create, which only calls the constructor.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.CastStore;

public final class ConfigFactory implements dagger.internal.Factory {
  private final javax.inject.Provider castStore;

  public ConfigFactory(javax.inject.Provider provider) {
    this.castStore = provider;
  }

  @Override
  public StoreBufferApi get() {
    return create((CastStore) this.castStore.get());
  }

  public static ConfigFactory create(javax.inject.Provider provider) {
    return new ConfigFactory(provider);
  }

  public static StoreBufferApi create(CastStore castStore2) {
    return new StoreBufferApi(castStore2);
  }
}
