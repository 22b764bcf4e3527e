/*
 * Builds PlayerController instances from eight injected dependencies. The constructor or create
 * only stores javax.inject.Provider handles. Each get call resolves every provider and passes the
 * results to createController, which forwards them to the PlayerController constructor in a fixed
 * order. The static createController can also be called directly with already resolved objects,
 * skipping the providers entirely.
 */
package com.bitmovin.player.core.factory;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodWindowTracker;
import com.bitmovin.player.core.http.BitmovinBandwidthMeter;
import com.bitmovin.player.core.state.CastStore;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

public final class ControllerFactory implements dagger.internal.Factory {
  /**
   * The eight providers are final and set once, and none is called before get, so dependencies are
   * resolved at get time, not at construction.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CastStore> settingsProvider;

  private final javax.inject.Provider<ScopeProvider> scopeProvider;

  private final javax.inject.Provider<CodecPriorityTrackSelector> analyticsProvider;

  private final javax.inject.Provider<StateHolder> listenerProvider;

  private final javax.inject.Provider<ReadingPeriodWindowTracker> eventBusProvider;

  private final javax.inject.Provider<BitmovinBandwidthMeter> sessionProvider;

  private final javax.inject.Provider<ControllerConfig> configProvider;

  public ControllerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CastStore> settingsProvider, javax.inject.Provider<ScopeProvider> scopeProvider,
      javax.inject.Provider<CodecPriorityTrackSelector> analyticsProvider,
      javax.inject.Provider<StateHolder> listenerProvider,
      javax.inject.Provider<ReadingPeriodWindowTracker> eventBusProvider,
      javax.inject.Provider<BitmovinBandwidthMeter> sessionProvider,
      javax.inject.Provider<ControllerConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.listenerProvider = listenerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves all eight providers on every call, left to right in argument order, and constructs a
   * fresh PlayerController each time; whether the dependencies themselves are shared between
   * controllers depends on what each provider returns.
   */
  @Override
  public PlayerController get() {
    return createController(contextProvider.get(), settingsProvider.get(), scopeProvider.get(), analyticsProvider.get(), listenerProvider.get(), eventBusProvider.get(), sessionProvider.get(), configProvider.get());
  }

  public static ControllerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CastStore> settingsProvider, javax.inject.Provider<ScopeProvider> scopeProvider,
      javax.inject.Provider<CodecPriorityTrackSelector> analyticsProvider,
      javax.inject.Provider<StateHolder> listenerProvider,
      javax.inject.Provider<ReadingPeriodWindowTracker> eventBusProvider,
      javax.inject.Provider<BitmovinBandwidthMeter> sessionProvider,
      javax.inject.Provider<ControllerConfig> configProvider) {
    return new ControllerFactory(contextProvider, settingsProvider, scopeProvider, analyticsProvider, listenerProvider, eventBusProvider, sessionProvider, configProvider);
  }

  /**
   * Performs no checks: a null from any provider reaches the PlayerController constructor
   * unchanged, and the parameter order here must match that constructor.
   */
  public static PlayerController createController(Context context, CastStore settings,
      ScopeProvider scope, CodecPriorityTrackSelector analytics, StateHolder listener,
      ReadingPeriodWindowTracker eventBus, BitmovinBandwidthMeter session,
      ControllerConfig config) {
    return new PlayerController(context, settings, scope, analytics, listener, eventBus, session, config);
  }
}
