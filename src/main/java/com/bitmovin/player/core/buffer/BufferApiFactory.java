/*
 * Dagger factory that yields a SourceBufferApi built from a SourceProvider and a BufferApi. Both
 * are fetched again on every get() call and passed in that order to the static create overload.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.source.SourceProvider;

public final class BufferApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider sourceProvider;
  private final javax.inject.Provider bufferApi;

  public BufferApiFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
    this.sourceProvider = provider;
    this.bufferApi = provider2;
  }

  @Override
  public SourceBufferApi get() {
    return create((SourceProvider) this.sourceProvider.get(), (BufferApi) this.bufferApi.get());
  }

  public static BufferApiFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
    return new BufferApiFactory(provider, provider2);
  }

  /**
   * Construction helper that builds a SourceBufferApi directly from ready values, outside the
   * provider path.
   */
  public static SourceBufferApi create(
      SourceProvider sourceProvider,
      BufferApi bufferApi2) {
    return new SourceBufferApi(sourceProvider, bufferApi2);
  }
}
