/*
 * Builds a DefaultMetadataService from five providers: ScopeProvider, PlaybackStateOwner,
 * PlayerEventEmitter, SourceProvider and ExoPlayerWrapper. create() or the constructor stores the
 * providers. get() resolves each one and newInstance constructs the service from the results.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

public final class ScopedControllerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider playbackStateOwner;
  private final javax.inject.Provider eventEmitter;
  private final javax.inject.Provider sourceProvider;
  private final javax.inject.Provider exoPlayerWrapper;

  @Override
  public DefaultMetadataService get() {
    // Calls each provider once, in field order, and builds a new service from whatever they return
    // at that moment; nothing is kept between calls. A provider yielding the wrong type throws
    // ClassCastException at its cast.
    return newInstance((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) playbackStateOwner.get(), (PlayerEventEmitter) eventEmitter.get(), (SourceProvider) sourceProvider.get(), (ExoPlayerWrapper) exoPlayerWrapper.get());
  }

  public static ScopedControllerFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider sourceProvider, javax.inject.Provider exoPlayerWrapper) {
    return new ScopedControllerFactory(scopeProvider, playbackStateOwner, eventEmitter, sourceProvider, exoPlayerWrapper);
  }

  /**
   * Passes the five resolved arguments through to the DefaultMetadataService constructor in the
   * same order, so a caller holding real objects can skip the providers.
   */
  public static DefaultMetadataService newInstance(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper) {
    return new DefaultMetadataService(scopeProvider, playbackStateOwner, eventEmitter, sourceProvider, exoPlayerWrapper);
  }

  public ScopedControllerFactory(javax.inject.Provider scopeProvider, javax.inject.Provider playbackStateOwner, javax.inject.Provider eventEmitter, javax.inject.Provider sourceProvider, javax.inject.Provider exoPlayerWrapper) {
    this.scopeProvider = scopeProvider;
    this.playbackStateOwner = playbackStateOwner;
    this.eventEmitter = eventEmitter;
    this.sourceProvider = sourceProvider;
    this.exoPlayerWrapper = exoPlayerWrapper;
  }
}
