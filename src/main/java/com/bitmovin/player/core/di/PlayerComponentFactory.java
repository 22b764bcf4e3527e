/*
 * Wires three nested object graphs with the Dagger runtime. The player graph is built from a
 * context, a player config, a license key holder and engine options; a playlist graph is built per
 * playlist config on top of one player graph; and a source graph is built per source id and event
 * consumer on top of one playlist graph. Every binding is a javax.inject.Provider field assigned
 * in a private initialize method, and almost all are wrapped in DoubleCheck, so each component
 * instance creates at most one object per binding, lazily, on the first get. Inner graphs read
 * their parents' provider fields directly, so an object from an outer graph is shared by every
 * inner graph made from it. Control enters through create(), passes through the factory objects
 * returned by getPlaylistFactory and getSourceComponentFactory, and objects come out through
 * getPlayer, getStreamDataProvider, getPlaybackProvider and getPlayerGraph.
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.ads.SessionFactory;
import com.bitmovin.player.core.ads.PlayerCoreFactory;
import com.bitmovin.player.core.buffer.ConfigFactory;
import com.bitmovin.player.core.config.SourceProviderFactory;
import com.bitmovin.player.core.cast.MediaSessionFactory;
import com.bitmovin.player.core.cast.CastSessionFactory;
import com.bitmovin.player.core.cast.HandlerFactory;
import com.bitmovin.player.core.cast.ChannelFactory;
import com.bitmovin.player.core.cast.CastContextFactory;
import com.bitmovin.player.core.cast.UnitFactory;
import com.bitmovin.player.core.cast.SessionConfigFactory;
import com.bitmovin.player.core.cast.SourceFactory;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.ScopedPlaybackFactory;
import com.bitmovin.player.core.source.PlayerGraphFactory;
import com.bitmovin.player.core.source.PlaylistManager;
import com.bitmovin.player.core.player.PlayerFactory;
import com.bitmovin.player.core.source.ScopedCoreFactory;
import com.bitmovin.player.core.source.PageConnectorFactory;
import com.bitmovin.player.core.player.ScopedSessionFactory;
import com.bitmovin.player.core.time.StringKeyedFactory;
import com.bitmovin.player.core.time.ScopedConfigFactory;
import com.bitmovin.player.core.module.PlaylistControllerFactory;
import com.bitmovin.player.core.di2.PlayerSettingsFactory;
import com.bitmovin.player.core.di2.CombinedSourceFactory;
import com.bitmovin.player.core.di2.DashManagerFactory;
import com.bitmovin.player.core.di2.MediaItemFactory;
import com.bitmovin.player.core.di2.SchedulerFactory;
import com.bitmovin.player.core.di2.VrRendererFactory;
import com.bitmovin.player.core.di2.ObservableStreamFactoryB;
import com.bitmovin.player.core.di2.CompositeSourceFactory;
import com.bitmovin.player.core.di2.DualSourceFactory;
import com.bitmovin.player.core.module.PlaybackSessionFactory;
import com.bitmovin.player.core.quality2.CoordinatorFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the player scoped, playlist scoped and source scoped dependency graphs.
 */
public final class PlayerComponentFactory {

  /**
   * Returns a new, stateless builder on each call. No graph exists until the builder's create
   * method runs, and each such call yields a player graph that shares nothing with any other.
   */
  public static AdsPlayerModule.AdsPlayerModuleFactory create() {
    return new PlayerFactoryImpl();
  }

  /**
   * Holds no state. Its private constructor means instances come only from the outer create
   * method.
   */
  public static final class PlayerFactoryImpl implements AdsPlayerModule.AdsPlayerModuleFactory {
    private PlayerFactoryImpl() {
    }

    /**
     * Checks all four arguments, then builds a player graph with new AndroidSystemModule and
     * SessionModule instances. Two calls therefore never share modules, cached singletons or
     * providers, even when they are given the same context and config.
     */
    @Override
    public AdsPlayerModule create(
        Context context,
        PlayerConfig config,
        LicenseKeyHolder licenseKeyHolder,
        com.bitmovin.player.core.engine.EngineOptions engineOptions) {
      // Preconditions.checkNotNull throws NullPointerException here, at the caller. Without these
      // checks, a null would only show up later inside some provider's get, far from the call that
      // passed it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(licenseKeyHolder);
      Preconditions.checkNotNull(engineOptions);
      return new PlayerComponent(
          new com.bitmovin.player.core.di2.AndroidSystemModule(),
          new com.bitmovin.player.core.module.SessionModule(),
          context,
          config,
          licenseKeyHolder,
          engineOptions);
    }
  }

  /**
   * Player-scope graph. Its provider fields are private but still readable by the sibling nested
   * classes, because they share one top-level class. That is how PlaylistComponentImpl and
   * SourceComponentImpl reuse player-level bindings such as threadHandlerProvider and
   * controllerProvider instead of building their own copies.
   */
  public static final class PlayerComponent implements AdsPlayerModule {
    /**
     * Refers to the same object as this. It is handed to PlaylistComponentFactory, which keeps it
     * as the parent for every playlist graph it creates.
     */
    private final PlayerComponent self = this;

    /**
     * Every provider field is raw-typed and stays null until initialize assigns it. The
     * constructor runs initialize before returning, so no caller ever sees an unset field.
     */
    private Provider playerConfigProvider;

    private Provider contextProvider;

    private Provider looperProvider;

    private Provider mainHandlerProvider;

    private Provider threadHandlerProvider;

    private Provider builderProvider;

    private Provider playerSettingsProvider;

    private Provider playerStoreProvider;

    private Provider playerConfigModelProvider;

    private Provider cacheStoreProvider;

    private Provider scopeProvider;

    private Provider licenseKeyHolderProvider;

    private Provider connectorProvider;

    private Provider licensingServiceProvider;

    private Provider configProvider;

    private Provider clockProvider;

    private Provider timerProvider;

    private Provider engineConfigProvider;

    private Provider httpClientProvider;

    private Provider networkServiceProvider;

    private Provider systemInfoProvider;

    private Provider engineOptionsProvider;

    private Provider controllerProvider;

    private Provider resourceLoaderProvider;

    private Provider resourceServiceProvider;

    private Provider scopedSessionProvider;

    private Provider viewStateProvider;

    private Provider deviceServiceProvider;

    private Provider observableStreamProvider;

    private Provider displayModeProvider;

    private Provider displayServiceProvider;

    private Provider bufferConfigProvider;

    private Provider lifecycleObserverProvider;

    private Provider sessionModuleProvider;

    private Provider analyticsConfigProvider;

    private Provider combinedSourceProvider;

    private Provider castManagerProvider;

    private Provider handlerProvider;

    private Provider eventHandlerProvider;

    private Provider channelProvider;

    private Provider castContextProvider;

    private Provider playerApiProvider;

    private Provider analyticsSessionProvider;

    private Provider analyticsContextProvider;

    private Provider sharedPreferencesProvider;

    private Provider assetManagerProvider;

    private Provider subtitleServiceProvider;

    /**
     * Private, so it is reached only through PlayerFactoryImpl.create, which has already rejected
     * null arguments.
     */
    private PlayerComponent(
        com.bitmovin.player.core.di2.AndroidSystemModule androidSystemModule,
        com.bitmovin.player.core.module.SessionModule sessionModule,
        Context context,
        PlayerConfig config,
        LicenseKeyHolder licenseKeyHolder,
        com.bitmovin.player.core.engine.EngineOptions engineOptions) {
      // Wiring happens inside the constructor, so the component is complete before
      // PlayerFactoryImpl hands it out.
      initialize(androidSystemModule, sessionModule, context, config, licenseKeyHolder, engineOptions);
    }

    /**
     * Returns a new factory bound to this player graph on each call. Playlist graphs built through
     * it share this graph's singletons but not one another's.
     */
    @Override
    public ChannelItemClickListener.PlaylistConfigFactory getPlaylistFactory() {
      return new PlaylistComponentFactory(self);
    }

    /**
     * Assigns providers strictly in dependency order. Each factory's create receives the provider
     * fields as they are at that moment, so moving an assignment below a line that passes its
     * field would give that factory null instead of the real provider. Nothing is constructed
     * here: DoubleCheck defers construction to the first get and then caches the result for the
     * life of this component.
     */
    private void initialize(
        com.bitmovin.player.core.di2.AndroidSystemModule androidSystemModule,
        com.bitmovin.player.core.module.SessionModule sessionModule,
        Context context,
        PlayerConfig config,
        LicenseKeyHolder licenseKeyHolder,
        com.bitmovin.player.core.engine.EngineOptions engineOptions) {
      // The four constructor inputs are wrapped with InstanceFactory, which hands back the given
      // object on every get and runs no factory code.
      this.playerConfigProvider = InstanceFactory.create(config);
      this.contextProvider = InstanceFactory.create(context);
      // The Android chain runs from contextProvider to looperProvider, then to
      // mainHandlerProvider, then to threadHandlerProvider. Each of these takes the one before it,
      // so the four lines must stay in this order. The thread handler binding is then passed into
      // many later player, playlist and source bindings.
      this.looperProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.di2.LooperFactory.create(
          androidSystemModule, contextProvider));
      this.mainHandlerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.module.MainHandlerFactory.create(
          androidSystemModule, looperProvider));
      this.threadHandlerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.events.ThreadHandlerFactory.create(
          mainHandlerProvider));
      // Factories created with no arguments depend on nothing in this graph, so their position
      // does not matter. Every factory below that takes arguments must follow them.
      this.builderProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.state.BuilderFactory.create());
      // playerSettingsProvider and builderProvider must come before playerStoreProvider, which
      // takes both. The player store binding is then read by several later bindings here and by
      // PlaylistStoreFactory and TimeoutFactory in every playlist graph.
      this.playerSettingsProvider = DoubleCheck.provider((Provider) PlayerSettingsFactory.create(playerConfigProvider));
      this.playerStoreProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.state.PlayerProviderFactory.create(
          builderProvider, playerSettingsProvider));
      this.playerConfigModelProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.source.PlayerConfigFactory.create(
          contextProvider, playerConfigProvider));
      this.cacheStoreProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.util2.CacheStoreProvider.create(
          contextProvider, threadHandlerProvider));
      this.scopeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.di2.ScopeProviderFactory.create());
      // Assigned just before the licensing service, the first binding that consumes it.
      // RemoteControlFactory in each playlist graph reads it as well.
      this.licenseKeyHolderProvider = InstanceFactory.create(licenseKeyHolder);
      this.connectorProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.ConnectorProviderFactory.create(
          scopeProvider));
      // Takes six earlier providers, so the scope, thread handler, license key holder, config
      // model, cache store and connector bindings must all be assigned above this line.
      this.licensingServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.licensing.LicensingServiceFactory.create(
          scopeProvider, threadHandlerProvider, licenseKeyHolderProvider, playerConfigModelProvider, cacheStoreProvider,
          connectorProvider));
      this.configProvider = DoubleCheck.provider((Provider) ConfigFactory.create(playerStoreProvider));
      // clockProvider must come before timerProvider, which takes it. The cached timer is then
      // shared by the controller and by time-related bindings in playlist and source graphs, such
      // as VideoTime, AudioTime and ThumbnailTime.
      this.clockProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.time.ClockFactory.create());
      this.timerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.time.TimerFactory.create(clockProvider));
      this.engineConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.engine.EngineConfigFactory.create());
      this.httpClientProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.network.HttpClientFactory.create());
      this.networkServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.network.NetworkServiceFactory.create(
          httpClientProvider));
      this.systemInfoProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.system.SystemInfoFactory.create());
      // Created immediately before controllerProvider, which is the only binding in this graph
      // that receives it.
      this.engineOptionsProvider = InstanceFactory.create(engineOptions);
      // The InstanceFactory is cast to dagger Factory, which it implements, so the cast holds at
      // runtime. controllerProvider is then passed to many player, playlist and source bindings,
      // and all of them share its single cached instance per player graph.
      this.controllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.engine.ControllerFactory.create(
          contextProvider, playerStoreProvider, scopeProvider, timerProvider, engineConfigProvider, networkServiceProvider,
          systemInfoProvider, (Factory) engineOptionsProvider));
      this.resourceLoaderProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.resource.ResourceLoaderFactory.create());
      this.resourceServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.resource.ResourceServiceFactory.create(
          threadHandlerProvider, playerConfigModelProvider, resourceLoaderProvider));
      this.scopedSessionProvider = DoubleCheck.provider((Provider) ScopedSessionFactory.create(
          scopeProvider, playerStoreProvider, threadHandlerProvider, controllerProvider));
      this.viewStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.view.ViewStateFactory.create());
      this.deviceServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.device.DeviceServiceFactory.create(
          contextProvider, threadHandlerProvider));
      this.observableStreamProvider = DoubleCheck.provider((Provider) ObservableStreamFactoryB.create());
      this.displayModeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.display.DisplayModeFactory.create(
          observableStreamProvider));
      this.displayServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.display.DisplayServiceFactory.create(
          threadHandlerProvider, deviceServiceProvider, displayModeProvider));
      this.bufferConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.buffer.BufferConfigFactory.create(
          threadHandlerProvider));
      this.lifecycleObserverProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.lifecycle.LifecycleObserverFactory.create(
          threadHandlerProvider));
      // Captures the SessionModule instance given to the constructor. Because DoubleCheck caches
      // the result, that value is built once per player graph and shared by PlayerApiFactory and
      // by the PlayerCoreFactory of every playlist.
      this.sessionModuleProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.module.SessionModuleFactory.create(
          sessionModule));
      this.analyticsConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.analytics.AnalyticsConfigFactory.create());
      // combinedSourceProvider is shared by the cast bindings: CastManager and CastContext here,
      // and CastSession, SessionConfig, CastMessage, CastPlayer, PlaylistCast and
      // PlaylistCoordinator in each playlist graph.
      this.combinedSourceProvider = DoubleCheck.provider((Provider) CombinedSourceFactory.create(
          analyticsConfigProvider, contextProvider));
      this.castManagerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.cast.CastManagerFactory.create(
          scopeProvider, playerStoreProvider, threadHandlerProvider, combinedSourceProvider));
      // HandlerFactory takes both handler bindings, so they must be assigned first. The resulting
      // binding reaches PlayerApiFactory here and the PlaybackApiFactory of each playlist.
      this.handlerProvider = DoubleCheck.provider((Provider) HandlerFactory.create(mainHandlerProvider, threadHandlerProvider));
      this.eventHandlerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.event.EventHandlerFactory.create(
          mainHandlerProvider));
      this.channelProvider = DoubleCheck.provider((Provider) ChannelFactory.create(
          playerStoreProvider, threadHandlerProvider, eventHandlerProvider));
      this.castContextProvider = DoubleCheck.provider((Provider) CastContextFactory.create(
          combinedSourceProvider, channelProvider));
      // Top of the player graph. PlayerApiFactory takes nineteen earlier providers, so this
      // assignment has to follow all of them. Because it is wrapped in DoubleCheck, getPlayer
      // hands out one Player per graph.
      this.playerApiProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.api.PlayerApiFactory.create(
          playerConfigProvider, mainHandlerProvider, threadHandlerProvider, playerStoreProvider, playerConfigModelProvider,
          cacheStoreProvider, licensingServiceProvider, configProvider, controllerProvider, resourceServiceProvider,
          scopedSessionProvider, viewStateProvider, displayServiceProvider, bufferConfigProvider, lifecycleObserverProvider,
          sessionModuleProvider, castManagerProvider, handlerProvider, castContextProvider));
      // The next five bindings (analyticsSession, analyticsContext, sharedPreferences,
      // assetManager and subtitleService) are not passed to PlayerApiFactory. Only bindings in
      // playlist and source graphs take them, so their objects are created only if such a binding
      // asks for them.
      this.analyticsSessionProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.analytics.AnalyticsSessionFactory.create());
      this.analyticsContextProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.analytics.AnalyticsContextFactory.create(
          contextProvider));
      this.sharedPreferencesProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.di2.SharedPreferencesFactory.create(
          androidSystemModule, contextProvider));
      this.assetManagerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.di2.AssetManagerFactory.create(
          androidSystemModule, contextProvider));
      this.subtitleServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.subtitle.SubtitleServiceFactory.create(
          resourceServiceProvider));
    }

    /**
     * The first call creates the Player through playerApiProvider, and later calls on the same
     * graph return that same instance. The cast is needed because the provider field is raw.
     */
    @Override
    public Player getPlayer() {
      return (Player) playerApiProvider.get();
    }
  }

  /**
   * Playlist-scope graph, with one instance per PlaylistComponentFactory.create call. It owns its
   * playlist-level singletons and borrows player-level ones through playerComponent. For example,
   * two playlists of one player share controllerProvider's instance, but each has its own
   * playlistStoreProvider instance.
   */
  public static final class PlaylistComponentImpl implements ChannelItemClickListener {
    /**
     * Refers to the same object as this. It is passed to each SourceComponentFactoryImpl, so that
     * source graphs can read this graph's providers.
     */
    private final PlaylistComponentImpl self = this;

    /**
     * Parent graph, read directly for player-scope providers. It is never reassigned, so every
     * binding in this playlist resolves player-level dependencies from one player graph.
     */
    private final PlayerComponent playerComponent;

    /**
     * Like the player graph's fields, these stay null until initialize runs from the constructor.
     * Source graphs read several of them directly, among them playlistStoreProvider,
     * playlistStateProvider, mediaSessionProvider and analyticsCollectorProvider.
     */
    private Provider playlistConfigProvider;

    private Provider playlistControllerProvider;

    private Provider playlistStoreProvider;

    private Provider playlistManagerProvider;

    private Provider playlistStateProvider;

    private Provider timeoutProvider;

    private Provider playerInstanceProvider;

    private Provider playlistConfigServiceProvider;

    private Provider playbackStateProvider;

    private Provider playbackServiceProvider;

    private Provider playbackEventProvider;

    private Provider scopedConfigProvider;

    private Provider pageConnectorProvider;

    private Provider playbackTimeProvider;

    private Provider scopedPlaybackProvider;

    private Provider playbackSessionProvider;

    private Provider audioServiceProvider;

    private Provider videoServiceProvider;

    private Provider qualityServiceProvider;

    private Provider adsConfigProvider;

    private Provider adScheduleProvider;

    private Provider playlistModuleBindingProvider;

    private Provider adsSessionProvider;

    private Provider playerCoreProvider;

    private Provider adsEventProvider;

    private Provider videoConfigProvider;

    private Provider playlistCacheProvider;

    private Provider lifecycleServiceProvider;

    private Provider displayStateProvider;

    private Provider playlistServiceProvider;

    private Provider remoteControlProvider;

    private Provider bufferServiceProvider;

    private Provider playlistEventProvider;

    private Provider castDeviceProvider;

    private Provider castSessionProvider;

    private Provider sessionConfigProvider;

    private Provider mediaSessionProvider;

    private Provider castSourceProvider;

    private Provider castMessageProvider;

    private Provider castPlayerProvider;

    private Provider playlistCastProvider;

    private Provider playbackSpeedProvider;

    private Provider dashManagerProvider;

    private Provider playbackQualityProvider;

    private Provider playbackControllerProvider;

    private Provider playlistTransitionProvider;

    private Provider playbackVolumeProvider;

    private Provider bufferControllerProvider;

    private Provider configUpdaterProvider;

    private Provider configObserverProvider;

    private Provider drmServiceProvider;

    private Provider metadataServiceProvider;

    private Provider coordinatorProvider;

    private Provider audioTrackServiceProvider;

    private Provider scopedCoreProvider;

    private Provider videoEventProvider;

    private Provider qualityEventProvider;

    private Provider castEventProvider;

    private Provider unitProvider;

    private Provider displayEventProvider;

    private Provider playlistCoordinatorProvider;

    private Provider castControllerProvider;

    private Provider audioEventProvider;

    private Provider thumbnailServiceProvider;

    private Provider playbackApiProvider;

    private Provider analyticsCollectorProvider;

    private Provider streamConfigProvider;

    private Provider downloadServiceProvider;

    private Provider viewControllerProvider;

    /**
     * The parent reference is stored before initialize runs, because initialize dereferences
     * playerComponent. Swapping these two lines would throw NullPointerException on the first
     * access to a playerComponent field.
     */
    private PlaylistComponentImpl(
        PlayerComponent playerComponent,
        com.bitmovin.player.core.module.PlaylistModule playlistModule,
        PlaylistConfig config) {
      this.playerComponent = playerComponent;
      initialize(playlistModule, config);
    }

    /**
     * Follows the same ordering rule as the player graph: each binding comes after the bindings it
     * takes. Here the backbone is config, controller, store, manager and state, and
     * playlistStoreProvider, playlistManagerProvider and playlistStateProvider feed many of the
     * bindings below.
     */
    private void initialize(com.bitmovin.player.core.module.PlaylistModule playlistModule, PlaylistConfig config) {
      // The PlaylistConfig, together with the fresh PlaylistModule, is what distinguishes one
      // playlist graph of a player from another.
      this.playlistConfigProvider = InstanceFactory.create(config);
      this.playlistControllerProvider = DoubleCheck.provider((Provider) PlaylistControllerFactory.create(
          playerComponent.playerConfigProvider, playlistConfigProvider));
      // Combines the player-level store with this playlist's controller. Each source graph later
      // builds its source store from this binding.
      this.playlistStoreProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.store.PlaylistStoreFactory.create(
          playerComponent.playerStoreProvider, playlistControllerProvider));
      // This is the binding that getStreamDataProvider returns. PlaylistState, BufferController
      // and PlaybackApi receive this same provider, so any of them that asks for the manager gets
      // the same instance.
      this.playlistManagerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistManagerFactory.create(
          playerComponent.threadHandlerProvider, playlistStoreProvider, playlistConfigProvider));
      this.playlistStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistStateFactory.create(
          playlistStoreProvider, playlistManagerProvider));
      this.timeoutProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.time.TimeoutFactory.create(
          playerComponent.playerStoreProvider, playlistStateProvider));
      // Mixes seven providers from both scopes: five player-level (thread handler, context, player
      // config, timer, controller) and two playlist-level (playlist state, timeout). It is
      // consumed by BufferController and PlaybackApi below.
      this.playerInstanceProvider = DoubleCheck.provider((Provider) PlayerFactory.create(
          playerComponent.threadHandlerProvider, playerComponent.contextProvider, playerComponent.playerConfigProvider,
          playlistStateProvider, playerComponent.timerProvider, timeoutProvider, playerComponent.controllerProvider));
      this.playlistConfigServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.config.PlaylistConfigServiceFactory.create(
          playlistStateProvider));
      this.playbackStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackStateFactory.create(
          playlistStoreProvider, playerComponent.controllerProvider, playerComponent.analyticsSessionProvider,
          playerComponent.scopeProvider, playerComponent.playerConfigProvider));
      // Must follow playlistConfigServiceProvider and playbackStateProvider, both of which it
      // takes. It is then passed to PageConnector, PlaybackSession, AdSchedule, PlayerCore,
      // LifecycleService and PlaylistService below.
      this.playbackServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackServiceFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.threadHandlerProvider,
          playerComponent.playerConfigModelProvider, playlistConfigServiceProvider, playerComponent.controllerProvider,
          playerComponent.analyticsSessionProvider, playbackStateProvider));
      this.playbackEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackEventFactory.create(
          playlistStoreProvider, playlistStateProvider, playerComponent.controllerProvider));
      this.scopedConfigProvider = DoubleCheck.provider((Provider) ScopedConfigFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.playerConfigProvider,
          playerComponent.threadHandlerProvider));
      this.pageConnectorProvider = DoubleCheck.provider((Provider) PageConnectorFactory.create(
          playlistStoreProvider, playlistStateProvider, playbackServiceProvider));
      this.playbackTimeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackTimeFactory.create(
          playlistStoreProvider));
      this.scopedPlaybackProvider = DoubleCheck.provider((Provider) ScopedPlaybackFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.threadHandlerProvider,
          playerComponent.playerConfigModelProvider, playerComponent.controllerProvider, playlistStateProvider,
          pageConnectorProvider, playbackTimeProvider));
      // Comes after both of its inputs and before its consumers: AdSchedule, PlaylistService,
      // PlaylistTransition, BufferController and CastController.
      this.playbackSessionProvider = DoubleCheck.provider((Provider) PlaybackSessionFactory.create(
          scopedPlaybackProvider, playbackServiceProvider));
      this.audioServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioServiceFactory.create(
          playlistStoreProvider, playerComponent.threadHandlerProvider, playerComponent.controllerProvider));
      this.videoServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.video.VideoServiceFactory.create(
          playerComponent.threadHandlerProvider, playerComponent.analyticsContextProvider, playlistStateProvider,
          playerComponent.playerConfigModelProvider, playerComponent.controllerProvider, playerComponent.timerProvider,
          playerComponent.clockProvider, playerComponent.mainHandlerProvider));
      this.qualityServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.quality.QualityServiceFactory.create(
          playerComponent.threadHandlerProvider, playlistStateProvider, playerComponent.playerConfigModelProvider,
          playerComponent.controllerProvider, playerComponent.timerProvider, playerComponent.clockProvider,
          playerComponent.mainHandlerProvider));
      this.adsConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.ads.AdsConfigFactory.create(
          playerComponent.threadHandlerProvider));
      this.adScheduleProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.advertising.AdScheduleFactory.create(
          playerComponent.threadHandlerProvider, playbackServiceProvider, playlistStoreProvider, playerComponent.scopeProvider,
          playbackSessionProvider, playerComponent.mainHandlerProvider));
      // Not scoped: a new instance is created on every request.
      this.playlistModuleBindingProvider = com.bitmovin.player.core.module.PlaylistModuleFactory.create(playlistModule);
      // adsSessionProvider itself is DoubleCheck-wrapped, so whatever the unscoped module binding
      // yields, only one ads session object is kept per playlist graph.
      this.adsSessionProvider = DoubleCheck.provider((Provider) SessionFactory.create(
          playerComponent.threadHandlerProvider, adScheduleProvider, playlistModuleBindingProvider));
      this.playerCoreProvider = DoubleCheck.provider((Provider) PlayerCoreFactory.create(
          playerComponent.scopeProvider, playerComponent.contextProvider, playlistStoreProvider,
          playerComponent.threadHandlerProvider, playerComponent.playerConfigProvider, playbackServiceProvider,
          adsConfigProvider, playerComponent.sessionModuleProvider, adsSessionProvider));
      this.adsEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.ads.AdsEventFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerCoreProvider));
      this.videoConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.video.VideoConfigFactory.create(
          playerComponent.controllerProvider, playerComponent.analyticsSessionProvider));
      this.playlistCacheProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistCacheFactory.create(
          playerComponent.cacheStoreProvider, playerComponent.controllerProvider, playlistStateProvider));
      this.lifecycleServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.lifecycle.LifecycleServiceFactory.create(
          playbackServiceProvider));
      this.displayStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.subtitle.DisplayStateFactory.create(
          playerComponent.threadHandlerProvider, playlistStateProvider, playerComponent.deviceServiceProvider,
          playerComponent.displayServiceProvider, playerComponent.displayModeProvider));
      // PlaylistServiceFactory takes nineteen providers from both scopes. This line must therefore
      // follow each of its playlist-level inputs, from playbackServiceProvider through
      // displayStateProvider.
      this.playlistServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistServiceFactory.create(
          playlistStoreProvider, playerComponent.threadHandlerProvider, playerComponent.playerConfigModelProvider,
          playbackServiceProvider, playbackEventProvider, scopedConfigProvider, playbackSessionProvider, audioServiceProvider,
          videoServiceProvider, qualityServiceProvider, playerCoreProvider, adsEventProvider, videoConfigProvider,
          playlistCacheProvider, lifecycleServiceProvider, displayStateProvider, playerComponent.displayServiceProvider,
          playerComponent.timerProvider, playerComponent.controllerProvider));
      this.remoteControlProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.remote.RemoteControlFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.threadHandlerProvider,
          playerComponent.licenseKeyHolderProvider, playerComponent.playerConfigModelProvider,
          playerComponent.sharedPreferencesProvider, playerComponent.connectorProvider, playerComponent.analyticsSessionProvider));
      this.bufferServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.buffer.BufferServiceFactory.create(
          playlistStoreProvider, playerComponent.controllerProvider, playerComponent.threadHandlerProvider,
          playlistStateProvider));
      this.playlistEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistEventFactory.create(
          playlistStoreProvider, playerComponent.threadHandlerProvider, playerComponent.controllerProvider));
      this.castDeviceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.cast.CastDeviceFactory.create(
          playerComponent.analyticsConfigProvider, playerComponent.scopeProvider, playerComponent.threadHandlerProvider));
      // The cast chain runs in a fixed order. CastDevice and CastSession feed SessionConfig;
      // CastSession and MediaSession feed castSourceProvider, which feeds CastMessage; then
      // CastMessage and CastSession feed CastPlayer. Many later bindings take castPlayerProvider,
      // so this part cannot be reordered freely.
      this.castSessionProvider = DoubleCheck.provider((Provider) CastSessionFactory.create(
          playerComponent.combinedSourceProvider, playerComponent.threadHandlerProvider, playlistStateProvider));
      this.sessionConfigProvider = DoubleCheck.provider((Provider) SessionConfigFactory.create(
          playerComponent.playerConfigProvider, playerComponent.analyticsConfigProvider, playlistStateProvider,
          playerComponent.combinedSourceProvider, castDeviceProvider, castSessionProvider));
      this.mediaSessionProvider = DoubleCheck.provider((Provider) MediaSessionFactory.create(
          playerComponent.threadHandlerProvider, bufferServiceProvider));
      this.castSourceProvider = DoubleCheck.provider((Provider) SourceFactory.create(castSessionProvider, mediaSessionProvider));
      this.castMessageProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.cast.CastMessageFactory.create(
          playerComponent.combinedSourceProvider, castSourceProvider, playerComponent.eventHandlerProvider,
          playerComponent.threadHandlerProvider, playerComponent.mainHandlerProvider));
      this.castPlayerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.cast.CastPlayerFactory.create(
          playerComponent.combinedSourceProvider, playerComponent.mainHandlerProvider, playerComponent.threadHandlerProvider,
          playlistStateProvider, castMessageProvider, castSessionProvider));
      this.playlistCastProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistCastFactory.create(
          playlistStoreProvider, playlistStateProvider, sessionConfigProvider, playerComponent.combinedSourceProvider,
          castPlayerProvider, playerComponent.mainHandlerProvider, playerComponent.threadHandlerProvider,
          playerComponent.playerConfigModelProvider));
      this.playbackSpeedProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackSpeedFactory.create(
          castPlayerProvider, playerComponent.threadHandlerProvider, playerComponent.playerConfigModelProvider));
      // Needs playlistCast and playbackSpeed, which both depend on castPlayerProvider. It then
      // feeds PlaylistTransition, BufferController and PlaylistCoordinator.
      this.dashManagerProvider = DoubleCheck.provider((Provider) DashManagerFactory.create(
          playlistCastProvider, playbackSpeedProvider));
      this.playbackQualityProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackQualityFactory.create(
          castPlayerProvider));
      // Takes playbackQualityProvider, so it must follow that line. PlaylistTransition,
      // PlaybackVolume and PlaybackApi each take this binding afterwards.
      this.playbackControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.ads4.PlaybackControllerFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playbackEventProvider, playbackQualityProvider));
      this.playlistTransitionProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistTransitionFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.threadHandlerProvider, playbackSessionProvider,
          dashManagerProvider, playbackControllerProvider));
      this.playbackVolumeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackVolumeFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.threadHandlerProvider, playlistStateProvider,
          playerComponent.controllerProvider, playbackControllerProvider));
      this.bufferControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.buffer.BufferControllerFactory.create(
          playlistStoreProvider, playlistManagerProvider, playlistStateProvider, playerComponent.threadHandlerProvider,
          playerInstanceProvider, sessionConfigProvider, playbackSessionProvider, dashManagerProvider));
      this.configUpdaterProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.config.ConfigUpdaterFactory.create(
          playlistStateProvider, playerComponent.configProvider));
      this.configObserverProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.config.ConfigObserverFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.engineConfigProvider));
      this.drmServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.drm.DrmServiceFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playerComponent.threadHandlerProvider, playlistStateProvider,
          playerComponent.controllerProvider));
      this.metadataServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.metadata.MetadataServiceFactory.create(
          playlistStoreProvider, playlistStateProvider, playerComponent.controllerProvider));
      this.coordinatorProvider = DoubleCheck.provider((Provider) CoordinatorFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, playlistStateProvider, playerComponent.threadHandlerProvider,
          playerComponent.controllerProvider));
      this.audioTrackServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioTrackServiceFactory.create(
          playlistStoreProvider, playerComponent.scopeProvider, audioServiceProvider));
      this.scopedCoreProvider = DoubleCheck.provider((Provider) ScopedCoreFactory.create(
          playlistStoreProvider, playlistStateProvider, playerComponent.scopeProvider, pageConnectorProvider,
          playbackTimeProvider, playbackStateProvider));
      this.videoEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.video.VideoEventFactory.create(
          castPlayerProvider, playerComponent.threadHandlerProvider, playlistStateProvider));
      this.qualityEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.quality.QualityEventFactory.create(
          castPlayerProvider, playerComponent.threadHandlerProvider, playlistStateProvider));
      this.castEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.cast.CastEventFactory.create(
          playlistStoreProvider, castPlayerProvider));
      this.unitProvider = DoubleCheck.provider((Provider) UnitFactory.create(playlistStoreProvider, castPlayerProvider));
      this.displayEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.display.DisplayEventFactory.create());
      // PlaylistCoordinatorFactory gathers seventeen providers, including the cast bindings and
      // the event bindings just above. It must therefore come after videoEvent, qualityEvent,
      // castEvent, unit and displayEvent.
      this.playlistCoordinatorProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaylistCoordinatorFactory.create(
          playlistStoreProvider, playerComponent.combinedSourceProvider, castPlayerProvider,
          playerComponent.threadHandlerProvider, playerComponent.playerConfigModelProvider, playbackSpeedProvider,
          playbackQualityProvider, dashManagerProvider, videoEventProvider, qualityEventProvider, castEventProvider,
          unitProvider, lifecycleServiceProvider, displayEventProvider, mediaSessionProvider, castSessionProvider,
          castMessageProvider));
      // Takes both playlistServiceProvider and playlistCoordinatorProvider, which joins the
      // non-cast service branch and the cast coordinator branch before PlaybackApi.
      this.castControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.source.CastControllerFactory.create(
          playlistStoreProvider, playerComponent.threadHandlerProvider, playlistStateProvider, bufferControllerProvider,
          playbackSessionProvider, playlistServiceProvider, sessionConfigProvider, playlistCoordinatorProvider,
          playerComponent.eventHandlerProvider));
      this.audioEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioEventFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, castPlayerProvider));
      this.thumbnailServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory.create(
          playerComponent.scopeProvider, playlistStoreProvider, castPlayerProvider));
      // Top of the playlist graph. PlaybackApiFactory takes twenty-seven providers, so it comes
      // after each of them, and getPlaybackProvider returns its single cached result.
      this.playbackApiProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.PlaybackApiFactory.create(
          playlistConfigProvider, playlistStoreProvider, playerComponent.threadHandlerProvider, playlistManagerProvider,
          playlistStateProvider, playerInstanceProvider, playlistServiceProvider, remoteControlProvider, bufferServiceProvider,
          playlistEventProvider, playlistTransitionProvider, playbackVolumeProvider, bufferControllerProvider,
          configUpdaterProvider, configObserverProvider, drmServiceProvider, metadataServiceProvider, coordinatorProvider,
          audioTrackServiceProvider, playbackControllerProvider, scopedCoreProvider, playerComponent.handlerProvider,
          sessionConfigProvider, playlistCoordinatorProvider, castControllerProvider, audioEventProvider,
          thumbnailServiceProvider));
      // The four bindings from here on are not passed to PlaybackApiFactory. Source graphs read
      // analyticsCollector, downloadService and viewController from here, so their objects are
      // shared by every source of this playlist. streamConfig feeds only downloadService.
      this.analyticsCollectorProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.analytics.AnalyticsCollectorFactory.create());
      this.streamConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.stream.StreamConfigFactory.create());
      this.downloadServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.download.DownloadServiceFactory.create(
          streamConfigProvider));
      this.viewControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.view.ViewControllerFactory.create(
          playerComponent.viewStateProvider, playerComponent.contextProvider, playerComponent.playerConfigModelProvider,
          playerComponent.threadHandlerProvider));
    }

    /**
     * Returns the playlist's single cached manager. The cast is needed because the field is raw.
     */
    @Override
    public PlaylistManager getStreamDataProvider() {
      return (PlaylistManager) playlistManagerProvider.get();
    }

    /**
     * The first call creates the playback API through its DoubleCheck wrapper, and later calls
     * return that same instance.
     */
    @Override
    public com.bitmovin.player.core.source.PlaybackApi getPlaybackProvider() {
      return (com.bitmovin.player.core.source.PlaybackApi) playbackApiProvider.get();
    }

    /**
     * Returns a new factory object on each call, but every such factory carries the same player
     * and playlist references. Source graphs made through any of them therefore share this
     * playlist's singletons.
     */
    @Override
    public SourceComponent.SourceComponentFactory getSourceComponentFactory() {
      return new SourceComponentFactoryImpl(playerComponent, self);
    }
  }

  /**
   * Source-scope graph, with one instance per SourceComponentFactoryImpl.create call. Two graphs
   * for the same source id are still separate, each with its own source store, scheduler, caches
   * and player graph object.
   */
  public static final class SourceComponentImpl implements SourceComponent {
    private final SourceComponentImpl self = this;

    /**
     * Both parents are kept so that initialize can read player-level and playlist-level providers
     * directly. The playlist must belong to this player, which SourceComponentFactoryImpl ensures
     * by passing the pair it was built with.
     */
    private final PlayerComponent playerComponent;

    private final PlaylistComponentImpl playlistComponent;

    /**
     * Source-level providers, null until initialize assigns them. Only this class reads them, and
     * getPlayerGraph is the only method that reaches one.
     */
    private Provider sourceIdProvider;

    private Provider sourceKeyProvider;

    private Provider sourceStoreProvider;

    private Provider eventConsumerProvider;

    private Provider schedulerProvider;

    private Provider playbackSourceProvider;

    private Provider sourceStateProvider;

    private Provider trackSelectorProvider;

    private Provider sourceCacheProvider;

    private Provider videoTrackListProvider;

    private Provider trackListProvider;

    private Provider audioTrackListProvider;

    private Provider qualityListProvider;

    private Provider thumbnailParserProvider;

    private Provider thumbnailTrackListProvider;

    private Provider trackServiceProvider;

    private Provider metadataParserProvider;

    private Provider sourceConfigProvider;

    private Provider sourceConfigServiceProvider;

    private Provider trackTranslatorProvider;

    private Provider metadataControllerProvider;

    private Provider streamParserProvider;

    private Provider streamServiceProvider;

    private Provider vrRendererProvider;

    private Provider vrConfigProvider;

    private Provider vrServiceProvider;

    private Provider latencyControllerProvider;

    private Provider mediaItemProvider;

    private Provider subtitleParserProvider;

    private Provider streamLoaderProvider;

    private Provider streamKeyProvider;

    private Provider streamFilterProvider;

    private Provider compositeSourceProvider;

    private Provider dualSourceProvider;

    private Provider loadControlProvider;

    private Provider loaderServiceProvider;

    private Provider loaderEventProvider;

    private Provider trackEventProvider;

    private Provider mediaLoaderProvider;

    private Provider videoStateProvider;

    private Provider drmSessionProvider;

    private Provider drmConfigProvider;

    private Provider timelineConfigProvider;

    private Provider timelineParserProvider;

    private Provider timelineServiceProvider;

    private Provider timelineProvider;

    private Provider stringKeyedProvider;

    private Provider viewEventProvider;

    private Provider metadataEventProvider;

    private Provider sourceProviderServiceProvider;

    private Provider sourceOptionsProvider;

    private Provider trackStateProvider;

    private Provider trackControllerProvider;

    private Provider videoTimeProvider;

    private Provider audioStateProvider;

    private Provider audioTimeProvider;

    private Provider audioControllerProvider;

    private Provider thumbnailStateProvider;

    private Provider thumbnailEventProvider;

    private Provider thumbnailTimeProvider;

    private Provider qualityControllerProvider;

    private Provider playerGraphProvider;

    /**
     * Private, so only SourceComponentFactoryImpl.create calls it, after rejecting null arguments.
     */
    private SourceComponentImpl(
        PlayerComponent playerComponent,
        PlaylistComponentImpl playlistComponent,
        String sourceId,
        com.bitmovin.player.core.events.EventConsumer eventConsumer) {
      // Both parent references must be set before initialize, which dereferences them.
      this.playerComponent = playerComponent;
      this.playlistComponent = playlistComponent;
      initialize(sourceId, eventConsumer);
    }

    /**
     * Ordered by dependency as in the other graphs. sourceIdProvider, sourceStoreProvider and
     * schedulerProvider are passed to many of the bindings below, so they are assigned first.
     */
    private void initialize(String sourceId, com.bitmovin.player.core.events.EventConsumer eventConsumer) {
      // Returns the given id string on every get. It is threaded into the source key and into many
      // source bindings.
      this.sourceIdProvider = InstanceFactory.create(sourceId);
      this.sourceKeyProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.store.SourceKeyFactory.create(
          sourceIdProvider));
      // Built from the playlist's store and this source's key, so each source store is tied to the
      // playlist graph that created this source.
      this.sourceStoreProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.store.SourceStoreFactory.create(
          playlistComponent.playlistStoreProvider, sourceKeyProvider));
      this.eventConsumerProvider = InstanceFactory.create(eventConsumer);
      // Combines the caller's event consumer with the player's thread handler. Both must be
      // assigned before this line, and many later source bindings take the scheduler.
      this.schedulerProvider = DoubleCheck.provider((Provider) SchedulerFactory.create(
          eventConsumerProvider, playerComponent.threadHandlerProvider));
      this.playbackSourceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.playback.PlaybackSourceFactory.create(
          playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider));
      this.sourceStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.player.SourceStateFactory.create(
          sourceIdProvider, schedulerProvider, sourceStoreProvider, playlistComponent.playlistStateProvider));
      this.trackSelectorProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackSelectorFactory.create(
          playerComponent.playerConfigModelProvider));
      this.sourceCacheProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.cache.SourceCacheFactory.create(
          playerComponent.contextProvider, schedulerProvider));
      // videoTrackList and qualityList both take trackSelectorProvider and sourceCacheProvider, so
      // those two come first. qualityListProvider must also come before
      // thumbnailTrackListProvider, which consumes it.
      this.videoTrackListProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.video.VideoTrackListFactory.create(
          sourceIdProvider, playlistComponent.playlistStateProvider, trackSelectorProvider, sourceCacheProvider));
      this.trackListProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackListFactory.create());
      this.audioTrackListProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioTrackListFactory.create(
          playerComponent.playerConfigProvider, sourceIdProvider, playlistComponent.playlistStateProvider, trackListProvider));
      this.qualityListProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.quality.QualityListFactory.create(
          sourceIdProvider, playlistComponent.playlistStateProvider, trackSelectorProvider, sourceCacheProvider));
      this.thumbnailParserProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.thumbnail.ThumbnailParserFactory.create());
      this.thumbnailTrackListProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.thumbnail.ThumbnailTrackListFactory.create(
          sourceIdProvider, playlistComponent.playlistStateProvider, qualityListProvider, sourceCacheProvider,
          thumbnailParserProvider));
      // Gathers the video, audio and thumbnail track lists, and is itself needed by
      // metadataControllerProvider and trackControllerProvider further down.
      this.trackServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackServiceFactory.create(
          sourceIdProvider, sourceStoreProvider, videoTrackListProvider, audioTrackListProvider, thumbnailTrackListProvider,
          schedulerProvider));
      this.metadataParserProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.metadata.MetadataParserFactory.create(
          playerComponent.playerConfigModelProvider));
      this.sourceConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.config.SourceConfigFactory.create(
          sourceIdProvider, sourceStoreProvider, metadataParserProvider));
      this.sourceConfigServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.config.SourceConfigServiceFactory.create(
          sourceIdProvider, sourceStoreProvider, playerComponent.scopeProvider, sourceConfigProvider,
          playerComponent.controllerProvider, schedulerProvider, playerComponent.analyticsConfigProvider));
      this.trackTranslatorProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackTranslatorFactory.create(
          sourceIdProvider, sourceStoreProvider, thumbnailParserProvider));
      this.metadataControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.metadata.MetadataControllerFactory.create(
          sourceIdProvider, playerComponent.scopeProvider, sourceStoreProvider, playerComponent.controllerProvider,
          sourceStateProvider, trackServiceProvider, sourceConfigServiceProvider, trackTranslatorProvider,
          playerComponent.timerProvider, schedulerProvider));
      this.streamParserProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.stream.StreamParserFactory.create());
      this.streamServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.stream.StreamServiceFactory.create(
          playerComponent.assetManagerProvider, playerComponent.scopeProvider));
      this.vrRendererProvider = DoubleCheck.provider((Provider) VrRendererFactory.create());
      this.vrConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.vr.VrConfigFactory.create(vrRendererProvider));
      this.vrServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.vr.VrServiceFactory.create(
          streamServiceProvider, vrConfigProvider, sourceCacheProvider));
      // Reads the playlist-level analyticsCollectorProvider. As a result, the latency controller,
      // stream loader and timeline config in every source of a playlist receive one shared
      // collector binding.
      this.latencyControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.latency.LatencyControllerFactory.create(
          playerComponent.scopeProvider, streamServiceProvider, sourceCacheProvider,
          playlistComponent.analyticsCollectorProvider));
      this.mediaItemProvider = DoubleCheck.provider((Provider) MediaItemFactory.create());
      this.subtitleParserProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.subtitle.SubtitleParserFactory.create(
          mediaItemProvider));
      // StreamLoaderFactory mixes fifteen providers from all three scopes, so it must come after
      // vrServiceProvider, latencyControllerProvider and subtitleParserProvider.
      this.streamLoaderProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.stream.StreamLoaderFactory.create(
          sourceIdProvider, playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider,
          playlistComponent.playlistStateProvider, playerComponent.playerConfigProvider, playerComponent.controllerProvider,
          playerComponent.analyticsContextProvider, sourceCacheProvider, streamParserProvider, vrServiceProvider,
          latencyControllerProvider, playlistComponent.downloadServiceProvider, playlistComponent.analyticsCollectorProvider,
          subtitleParserProvider));
      this.streamKeyProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.module.StreamKeyFactory.create());
      this.streamFilterProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.module.StreamFilterFactory.create());
      this.compositeSourceProvider = DoubleCheck.provider((Provider) CompositeSourceFactory.create());
      // streamKey, streamFilter and compositeSource take no dependencies but are each reused
      // elsewhere: streamKey by DrmConfig, streamFilter by Timeline, and compositeSource by
      // DrmSession, in addition to all three going into dualSourceProvider.
      this.dualSourceProvider = DoubleCheck.provider((Provider) DualSourceFactory.create(
          streamKeyProvider, streamFilterProvider, compositeSourceProvider));
      this.loadControlProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.loader.LoadControlFactory.create(
          playerComponent.contextProvider, playerComponent.playerConfigModelProvider, playerComponent.systemInfoProvider));
      this.loaderServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.loader.LoaderServiceFactory.create(
          playerComponent.playerConfigModelProvider, playerComponent.subtitleServiceProvider, metadataParserProvider,
          mediaItemProvider, schedulerProvider));
      this.loaderEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.loader.LoaderEventFactory.create(
          sourceCacheProvider, playerComponent.controllerProvider));
      this.trackEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackEventFactory.create(
          sourceIdProvider, sourceStoreProvider, schedulerProvider));
      // Needs metadataController, loadControl, loaderService, loaderEvent and trackEvent, so all
      // five are assigned above this line.
      this.mediaLoaderProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.loader.MediaLoaderFactory.create(
          sourceIdProvider, playerComponent.playerConfigProvider, playerComponent.mainHandlerProvider,
          playlistComponent.playlistStateProvider, metadataControllerProvider, loadControlProvider, loaderServiceProvider,
          loaderEventProvider, trackEventProvider));
      this.videoStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.video.VideoStateFactory.create(
          playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider));
      this.drmSessionProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.drm.DrmSessionFactory.create(
          playerComponent.scopeProvider, sourceIdProvider, sourceStoreProvider, schedulerProvider,
          playerComponent.controllerProvider, compositeSourceProvider));
      this.drmConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.drm.DrmConfigFactory.create(
          sourceIdProvider, playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider,
          playerComponent.controllerProvider, streamKeyProvider));
      this.timelineConfigProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.timeline.TimelineConfigFactory.create(
          playlistComponent.analyticsCollectorProvider));
      this.timelineParserProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.timeline.TimelineParserFactory.create());
      this.timelineServiceProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.timeline.TimelineServiceFactory.create(
          timelineConfigProvider, timelineParserProvider));
      this.timelineProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.timeline.TimelineFactory.create(
          sourceIdProvider, playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider,
          playerComponent.controllerProvider, streamFilterProvider, timelineServiceProvider, sourceCacheProvider));
      this.stringKeyedProvider = DoubleCheck.provider((Provider) StringKeyedFactory.create(
          sourceIdProvider, sourceStoreProvider, schedulerProvider, playerComponent.controllerProvider));
      this.viewEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.view.ViewEventFactory.create(
          sourceIdProvider, playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider,
          playerComponent.controllerProvider));
      // The only source binding that reads the playlist's viewControllerProvider, so one view
      // controller instance is shared across all sources of a playlist.
      this.metadataEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.metadata.MetadataEventFactory.create(
          sourceIdProvider, playerComponent.playerConfigProvider, playlistComponent.playlistStoreProvider,
          playlistComponent.playlistStateProvider, playlistComponent.viewControllerProvider, schedulerProvider));
      // sourceOptionsProvider takes this binding, so it must be assigned first.
      this.sourceProviderServiceProvider = DoubleCheck.provider((Provider) SourceProviderFactory.create(
          sourceIdProvider, sourceStoreProvider, playerComponent.engineConfigProvider));
      this.sourceOptionsProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.config.SourceOptionsFactory.create(
          sourceStoreProvider, sourceProviderServiceProvider));
      this.trackStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackStateFactory.create(
          sourceIdProvider, sourceStoreProvider));
      this.trackControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.track.TrackControllerFactory.create(
          sourceIdProvider, sourceStoreProvider, trackServiceProvider, playerComponent.controllerProvider));
      this.videoTimeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.video.VideoTimeFactory.create(
          sourceStoreProvider, schedulerProvider, playerComponent.timerProvider, playerComponent.scopeProvider));
      this.audioStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioStateFactory.create(
          playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider));
      this.audioTimeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioTimeFactory.create(
          sourceStoreProvider, schedulerProvider, playerComponent.timerProvider, playerComponent.scopeProvider));
      this.audioControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.audio.AudioControllerFactory.create(
          sourceIdProvider, sourceStoreProvider, playerComponent.scopeProvider));
      this.thumbnailStateProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.thumbnail.ThumbnailStateFactory.create(
          playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider));
      this.thumbnailEventProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.thumbnail.ThumbnailEventFactory.create(
          playerComponent.scopeProvider, sourceStoreProvider, schedulerProvider));
      this.thumbnailTimeProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.thumbnail.ThumbnailTimeFactory.create(
          sourceStoreProvider, playerComponent.timerProvider, playerComponent.scopeProvider));
      this.qualityControllerProvider = DoubleCheck.provider((Provider) com.bitmovin.player.core.quality.QualityControllerFactory.create(
          sourceIdProvider, sourceStoreProvider, playerComponent.scopeProvider));
      // Top of the source graph. PlayerGraphFactory takes thirty providers, including the
      // playlist's mediaSessionProvider, so it follows all of them, and getPlayerGraph returns its
      // single cached result.
      this.playerGraphProvider = DoubleCheck.provider((Provider) PlayerGraphFactory.create(
          playerComponent.controllerProvider, sourceStoreProvider, playlistComponent.mediaSessionProvider,
          playbackSourceProvider, metadataControllerProvider, streamLoaderProvider, dualSourceProvider, mediaLoaderProvider,
          videoStateProvider, drmSessionProvider, drmConfigProvider, timelineProvider, stringKeyedProvider, viewEventProvider,
          metadataEventProvider, metadataParserProvider, sourceOptionsProvider, trackEventProvider, trackStateProvider,
          trackControllerProvider, videoTimeProvider, audioStateProvider, audioTimeProvider, audioControllerProvider,
          thumbnailParserProvider, thumbnailStateProvider, thumbnailEventProvider, thumbnailTimeProvider,
          qualityControllerProvider, sourceCacheProvider));
    }

    /**
     * The first call creates the graph object, and repeated calls on this component return the
     * same one.
     */
    @Override
    public com.bitmovin.player.core.player.PlayerGraph getPlayerGraph() {
      return (com.bitmovin.player.core.player.PlayerGraph) playerGraphProvider.get();
    }
  }

  /**
   * Bound to one player and playlist pair, and every source graph it creates hangs off that pair.
   */
  public static final class SourceComponentFactoryImpl implements SourceComponent.SourceComponentFactory {
    private final PlayerComponent playerComponent;

    private final PlaylistComponentImpl playlistComponent;

    private SourceComponentFactoryImpl(PlayerComponent playerComponent, PlaylistComponentImpl playlistComponent) {
      this.playerComponent = playerComponent;
      this.playlistComponent = playlistComponent;
    }

    /**
     * Checks both arguments and returns a new, uncached graph on each call. Calling it twice with
     * one sourceId therefore yields two independent source graphs.
     */
    @Override
    public SourceComponent create(String sourceId, com.bitmovin.player.core.events.EventConsumer eventConsumer) {
      Preconditions.checkNotNull(sourceId);
      Preconditions.checkNotNull(eventConsumer);
      return new SourceComponentImpl(playerComponent, playlistComponent, sourceId, eventConsumer);
    }
  }

  /**
   * Player-bound factory for playlist graphs, obtained from getPlaylistFactory.
   */
  public static final class PlaylistComponentFactory implements ChannelItemClickListener.PlaylistConfigFactory {
    private final PlayerComponent playerComponent;

    private PlaylistComponentFactory(PlayerComponent playerComponent) {
      this.playerComponent = playerComponent;
    }

    /**
     * Rejects a null config, then builds a playlist graph with a new PlaylistModule, so no
     * PlaylistModule instance is ever shared between playlists.
     */
    @Override
    public ChannelItemClickListener create(PlaylistConfig config) {
      Preconditions.checkNotNull(config);
      return new PlaylistComponentImpl(playerComponent, new com.bitmovin.player.core.module.PlaylistModule(), config);
    }
  }
}
