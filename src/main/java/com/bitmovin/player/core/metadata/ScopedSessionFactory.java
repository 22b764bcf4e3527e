/*
 * Builds a DashEventStreamMetadataTranslator from six providers: a ScopeProvider, a String source
 * id, a SourceStateOwner, a SourceEventEmitter, an ExoPlayerWrapper and a ScheduledQueue of
 * MetadataHolder. Its provider list resembles NamedSessionFactory's, with two differences: the
 * ScopeProvider comes before the String, and the state object is a SourceStateOwner rather than a
 * SourceStore.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStateOwner;

public final class ScopedSessionFactory implements dagger.internal.Factory {
  private final javax.inject.Provider scopeProvider;
  private final javax.inject.Provider sourceId;
  /**
   * Must yield a SourceStateOwner; get() casts its value to that type.
   */
  private final javax.inject.Provider sourceStore;
  private final javax.inject.Provider eventEmitter;
  private final javax.inject.Provider exoPlayerWrapper;
  private final javax.inject.Provider schedule;

  @Override
  public DashEventStreamMetadataTranslator get() {
    // Resolves the six providers once each, left to right, and builds a new translator on every
    // call. A null from any provider is passed through to the constructor unchecked, and a value
    // of the wrong type throws ClassCastException.
    return newInstance((ScopeProvider) scopeProvider.get(), (String) sourceId.get(), (SourceStateOwner) sourceStore.get(), (SourceEventEmitter) eventEmitter.get(), (ExoPlayerWrapper) exoPlayerWrapper.get(), (ScheduledQueue) schedule.get());
  }

  public static ScopedSessionFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider sourceId, javax.inject.Provider sourceStore, javax.inject.Provider eventEmitter, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider schedule) {
    return new ScopedSessionFactory(scopeProvider, sourceId, sourceStore, eventEmitter, exoPlayerWrapper, schedule);
  }

  public static DashEventStreamMetadataTranslator newInstance(ScopeProvider scopeProvider, String sourceId, SourceStateOwner sourceStore, SourceEventEmitter eventEmitter, ExoPlayerWrapper exoPlayerWrapper, ScheduledQueue<MetadataHolder> schedule) {
    return new DashEventStreamMetadataTranslator(scopeProvider, sourceId, sourceStore, eventEmitter, exoPlayerWrapper, schedule);
  }

  public ScopedSessionFactory(javax.inject.Provider scopeProvider, javax.inject.Provider sourceId, javax.inject.Provider sourceStore, javax.inject.Provider eventEmitter, javax.inject.Provider exoPlayerWrapper, javax.inject.Provider schedule) {
    this.scopeProvider = scopeProvider;
    this.sourceId = sourceId;
    this.sourceStore = sourceStore;
    this.eventEmitter = eventEmitter;
    this.exoPlayerWrapper = exoPlayerWrapper;
    this.schedule = schedule;
  }
}
