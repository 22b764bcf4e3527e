package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.source.SourceProvider;

/**
 * Builds a SourceBufferApi from a source provider and a BufferApi.
 */
public final class BufferApiFactory implements wb.b_2 {
  private final ce.a_2 sourceProvider;
  private final ce.a_2 bufferApi;

  public BufferApiFactory(ce.a_2 provider, ce.a_2 provider2) {
    this.sourceProvider = provider;
    this.bufferApi = provider2;
  }

  @Override
  public SourceBufferApi get() {
    return create((SourceProvider) this.sourceProvider.get(), (BufferApi) this.bufferApi.get());
  }

  public static BufferApiFactory create(ce.a_2 provider, ce.a_2 provider2) {
    return new BufferApiFactory(provider, provider2);
  }

  public static SourceBufferApi create(
      SourceProvider sourceProvider,
      BufferApi bufferApi2) {
    return new SourceBufferApi(sourceProvider, bufferApi2);
  }
}
