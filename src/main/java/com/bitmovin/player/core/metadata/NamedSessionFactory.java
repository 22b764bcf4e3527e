package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStore3;

/**
 * Builds a ScteMetadataTranslator; unlike the other session factory, the String name comes first,
 * before the scope provider.
 */
public final class NamedSessionFactory implements wb.Factory {
  private final ce.Provider name;
  private final ce.Provider scopeProvider;
  private final ce.Provider sourceStore;
  private final ce.Provider eventEmitter;
  private final ce.Provider exoPlayerWrapper;
  private final ce.Provider schedule;

  @Override
  public ScteMetadataTranslator get() {
    // The raw ScheduledQueue cast drops the MetadataHolder type argument, so the element type is
    // not checked here.
    return newInstance((String) name.get(), (ScopeProvider) scopeProvider.get(), (SourceStore3) sourceStore.get(), (SourceEventEmitter2) eventEmitter.get(), (ExoPlayerWrapper) exoPlayerWrapper.get(), (ScheduledQueue) schedule.get());
  }

  public static NamedSessionFactory create(ce.Provider name, ce.Provider scopeProvider, ce.Provider sourceStore, ce.Provider eventEmitter, ce.Provider exoPlayerWrapper, ce.Provider schedule) {
    return new NamedSessionFactory(name, scopeProvider, sourceStore, eventEmitter, exoPlayerWrapper, schedule);
  }

  /**
   * Argument order mirrors the ScteMetadataTranslator constructor, with name leading; reordering
   * the providers in create() must match this order.
   */
  public static ScteMetadataTranslator newInstance(String name, ScopeProvider scopeProvider, SourceStore3 sourceStore, SourceEventEmitter2 eventEmitter, ExoPlayerWrapper exoPlayerWrapper, ScheduledQueue<MetadataHolder> schedule) {
    return new ScteMetadataTranslator(name, scopeProvider, sourceStore, eventEmitter, exoPlayerWrapper, schedule);
  }

  public NamedSessionFactory(ce.Provider name, ce.Provider scopeProvider, ce.Provider sourceStore, ce.Provider eventEmitter, ce.Provider exoPlayerWrapper, ce.Provider schedule) {
    this.name = name;
    this.scopeProvider = scopeProvider;
    this.sourceStore = sourceStore;
    this.eventEmitter = eventEmitter;
    this.exoPlayerWrapper = exoPlayerWrapper;
    this.schedule = schedule;
  }
}
