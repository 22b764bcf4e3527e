/*
 * Builds a DefaultScteMetadataTranslator, returned as a ScteMetadataTranslator, from six
 * providers: a String name, a ScopeProvider, a SourceStore, a SourceEventEmitter, an
 * ExoPlayerWrapper and a ScheduledQueue of MetadataHolder. create() or the constructor stores the
 * providers. Each get() reads every provider and passes the results to newInstance, which
 * constructs a new translator.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStore;

public final class NamedSessionFactory implements dagger.internal.Factory {
  private final javax.inject.Provider name;
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider sourceStore;
  private final javax.inject.Provider eventEmitter;
  private final javax.inject.Provider exoPlayerWrapper;
  private final javax.inject.Provider schedule;

  @Override
  public ScteMetadataTranslator get() {
    // Providers are called left to right, once each per get(). A value of the wrong type throws
    // ClassCastException at its cast, while a null passes the cast unchanged. Nothing is cached,
    // so every call returns a fresh translator.
    return newInstance((String) name.get(), (ScopeProvider) scopeProvider.get(), (SourceStore) sourceStore.get(), (SourceEventEmitter) eventEmitter.get(), (ExoPlayerWrapper) exoPlayerWrapper.get(), (ScheduledQueue) schedule.get());
  }

  public static NamedSessionFactory create(javax.inject.Provider name, javax.inject.Provider scopeProvider, javax.inject.Provider sourceStore, javax.inject.Provider eventEmitter, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider schedule) {
    return new NamedSessionFactory(name, scopeProvider, sourceStore, eventEmitter, exoPlayerWrapper, schedule);
  }

  /**
   * Lets a caller that already holds the six dependencies build the translator directly, without
   * any provider.
   */
  public static ScteMetadataTranslator newInstance(String name, ScopeProvider scopeProvider, SourceStore sourceStore, SourceEventEmitter eventEmitter, ExoPlayerWrapper exoPlayerWrapper, ScheduledQueue<MetadataHolder> schedule) {
    return new DefaultScteMetadataTranslator(name, scopeProvider, sourceStore, eventEmitter, exoPlayerWrapper, schedule);
  }

  public NamedSessionFactory(javax.inject.Provider name, javax.inject.Provider scopeProvider, javax.inject.Provider sourceStore, javax.inject.Provider eventEmitter, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider schedule) {
    this.name = name;
    this.scopeProvider = scopeProvider;
    this.sourceStore = sourceStore;
    this.eventEmitter = eventEmitter;
    this.exoPlayerWrapper = exoPlayerWrapper;
    this.schedule = schedule;
  }
}
