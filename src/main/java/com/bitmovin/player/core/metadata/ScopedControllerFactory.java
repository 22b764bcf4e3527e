package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;

/**
 * Builds a DefaultMetadataService from five providers, resolving them afresh and creating a new
 * service on every get() call.
 */
public final class ScopedControllerFactory implements wb.Factory {
  private final ce.Provider scopeProvider;
  private final ce.Provider playbackStateOwner;
  private final ce.Provider eventEmitter;
  private final ce.Provider sourceProvider;
  private final ce.Provider exoPlayerWrapper;

  @Override
  public DefaultMetadataService get() {
    // Each cast trusts the provider binding; a mismatched binding surfaces as ClassCastException
    // at this call, not when the factory is created.
    return newInstance((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) playbackStateOwner.get(), (EventEmitter2) eventEmitter.get(), (SourceProvider) sourceProvider.get(), (ExoPlayerWrapper) exoPlayerWrapper.get());
  }

  public static ScopedControllerFactory create(ce.Provider scopeProvider, ce.Provider playbackStateOwner, ce.Provider eventEmitter, ce.Provider sourceProvider, ce.Provider exoPlayerWrapper) {
    return new ScopedControllerFactory(scopeProvider, playbackStateOwner, eventEmitter, sourceProvider, exoPlayerWrapper);
  }

  /**
   * Parameters are passed through in the same order the DefaultMetadataService constructor
   * declares them; keep the two lists aligned when either changes.
   */
  public static DefaultMetadataService newInstance(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner, EventEmitter2 eventEmitter, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper) {
    return new DefaultMetadataService(scopeProvider, playbackStateOwner, eventEmitter, sourceProvider, exoPlayerWrapper);
  }

  public ScopedControllerFactory(ce.Provider scopeProvider, ce.Provider playbackStateOwner, ce.Provider eventEmitter, ce.Provider sourceProvider, ce.Provider exoPlayerWrapper) {
    this.scopeProvider = scopeProvider;
    this.playbackStateOwner = playbackStateOwner;
    this.eventEmitter = eventEmitter;
    this.sourceProvider = sourceProvider;
    this.exoPlayerWrapper = exoPlayerWrapper;
  }
}
