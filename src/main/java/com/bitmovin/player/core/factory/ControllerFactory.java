package com.bitmovin.player.core.factory;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodWindowTracker;
import com.bitmovin.player.core.http.BitmovinBandwidthMeter;
import com.bitmovin.player.core.state.CastStore;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

public final class ControllerFactory implements wb.b_2 {
  private final ce.a_2<Context> contextProvider;

  private final ce.a_2<CastStore> settingsProvider;

  private final ce.a_2<ScopeProvider> scopeProvider;

  private final ce.a_2<CodecPriorityTrackSelector> analyticsProvider;

  private final ce.a_2<StateHolder> listenerProvider;

  private final ce.a_2<ReadingPeriodWindowTracker> eventBusProvider;

  private final ce.a_2<BitmovinBandwidthMeter> sessionProvider;

  private final ce.a_2<ControllerConfig> configProvider;

  /**
   * Providers are stored, not resolved, so nothing is fetched until get is called.
   */
  public ControllerFactory(ce.a_2<Context> contextProvider,
      ce.a_2<CastStore> settingsProvider, ce.a_2<ScopeProvider> scopeProvider,
      ce.a_2<CodecPriorityTrackSelector> analyticsProvider,
      ce.a_2<StateHolder> listenerProvider,
      ce.a_2<ReadingPeriodWindowTracker> eventBusProvider,
      ce.a_2<BitmovinBandwidthMeter> sessionProvider,
      ce.a_2<ControllerConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.listenerProvider = listenerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PlayerController get() {
    // Every call pulls a value from all eight providers and builds a new PlayerController, so no
    // controller is cached here.
    return createController(contextProvider.get(), settingsProvider.get(), scopeProvider.get(), analyticsProvider.get(), listenerProvider.get(), eventBusProvider.get(), sessionProvider.get(), configProvider.get());
  }

  public static ControllerFactory create(ce.a_2<Context> contextProvider,
      ce.a_2<CastStore> settingsProvider, ce.a_2<ScopeProvider> scopeProvider,
      ce.a_2<CodecPriorityTrackSelector> analyticsProvider,
      ce.a_2<StateHolder> listenerProvider,
      ce.a_2<ReadingPeriodWindowTracker> eventBusProvider,
      ce.a_2<BitmovinBandwidthMeter> sessionProvider,
      ce.a_2<ControllerConfig> configProvider) {
    return new ControllerFactory(contextProvider, settingsProvider, scopeProvider, analyticsProvider, listenerProvider, eventBusProvider, sessionProvider, configProvider);
  }

  /**
   * Arguments pass straight through in constructor order; reordering the parameters here or in get
   * would silently swap same-typed values.
   */
  public static PlayerController createController(Context context, CastStore settings,
      ScopeProvider scope, CodecPriorityTrackSelector analytics, StateHolder listener,
      ReadingPeriodWindowTracker eventBus, BitmovinBandwidthMeter session,
      ControllerConfig config) {
    // The field names do not match the types they carry, for example analytics holds a
    // CodecPriorityTrackSelector, so go by type when wiring.
    return new PlayerController(context, settings, scope, analytics, listener, eventBus, session, config);
  }
}
