/*
 * Builds and wires three nested dependency graphs, one each for a player, a playlist and a source.
 * ComponentFactory.create checks its inputs and builds a PlayerComponentImpl. That component's
 * playlistComponentFactory creates PlaylistComponentImpl objects bound to it, and each playlist's
 * getSourceComponentFactory creates a SourceComponentImpl for each create call. Each component
 * fills its provider fields in dependency order inside initialize, wrapping most factories in
 * DoubleCheck so each builds at most one instance per component. Child components read their
 * parents' provider fields directly, so instances scoped to a parent are shared by all of its
 * children. Nothing is constructed until a getter such as getPlayer, getPlaylistManager,
 * getPlaylistSourceLoader or getSource calls get().
 */
package com.bitmovin.player.core.di;

import android.content.Context;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.buffer.ConfigFactory;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.ScopedPlaybackFactory;
import com.bitmovin.player.core.source.PlayerGraphFactory;
import com.bitmovin.player.core.source.PlaylistManager;
import com.bitmovin.player.core.source.PlaybackEngineFactory;
import com.bitmovin.player.core.source.PlayerFactory;
import com.bitmovin.player.core.source.ScopedCoreFactory;
import com.bitmovin.player.core.source.PageConnectorFactory;
import com.bitmovin.player.core.source.ScopedSessionFactory;
import com.bitmovin.player.core.source.ScopedLoaderFactory;
import com.bitmovin.player.core.source.PlaybackApi;
import com.bitmovin.player.core.time.ScopedConfigFactory;
import com.bitmovin.player.core.di2.SourceProviderFactory;
import com.bitmovin.player.core.di2.PlaylistControllerFactory;
import com.bitmovin.player.core.di2.CoreServices;
import com.bitmovin.player.core.di2.PlayerSettingsFactory;
import com.bitmovin.player.core.di2.DataStoreFactory;
import com.bitmovin.player.core.di2.NetworkFactory;
import com.bitmovin.player.core.di2.ListenerFactory;
import com.bitmovin.player.core.di2.DashManagerFactory;
import com.bitmovin.player.core.di2.AnalyticsFactory;
import com.bitmovin.player.core.di2.DrmFactory;
import com.bitmovin.player.core.di2.SchedulerFactory;
import com.bitmovin.player.core.di2.VrRendererFactory;
import com.bitmovin.player.core.di2.ObservableStreamFactoryB;
import com.bitmovin.player.core.di2.StreamModule;
import com.bitmovin.player.core.di2.ConfigHolderFactory;
import com.bitmovin.player.core.di2.CompositeSourceFactory;
import com.bitmovin.player.core.di2.NetworkModule;
import com.bitmovin.player.core.di2.ValueExtractorFactory;
import com.bitmovin.player.core.di2.PlayerStateModule;
import com.bitmovin.player.core.di2.DualSourceFactory;
import com.bitmovin.player.core.di2.SourceExtractorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Wires the player, playlist and source scoped dependency graphs.
public final class LocalPlayerComponents {
    /**
     * Entry point for the player graph. Every call returns a new factory, and each create() on
     * that factory yields an independent player component.
     */
    public static PlayerModule.PlayerModuleFactory factory() {
        // ComponentFactory has no fields and keeps no reference to the components it creates, so
        // handing out a new one per call loses nothing. A caller that keeps one factory and calls
        // create twice still gets two unrelated player graphs.
        return new ComponentFactory();
    }

    /**
     * Validates the required inputs and builds the player component with new module instances on
     * every create() call.
     */
    public static final class ComponentFactory implements PlayerModule.PlayerModuleFactory {
        /**
         * The constructor is private, so factory() is the only way to get an instance from outside
         * this class.
         */
        private ComponentFactory() {
        }

        /**
         * Each create call builds four new module objects. Two players made from one factory
         * therefore share no memoized instance, because every DoubleCheck provider lives inside
         * its own PlayerComponentImpl.
         */
        @Override
        public PlayerModule create(Context context, PlayerConfig playerConfig, LicenseKeyHolder licenseKeyHolder,
                com.bitmovin.player.core.factory.ControllerConfig controllerConfig) {
            // All four inputs are checked before any provider is built, so a null fails here
            // rather than later inside a lazily created dependency.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(playerConfig);
            Preconditions.checkNotNull(licenseKeyHolder);
            Preconditions.checkNotNull(controllerConfig);
            // The module objects are handed only to initialize and are not kept as fields. After
            // construction, module methods can be reached only through the factory objects created
            // there.
            return new PlayerComponentImpl(new com.bitmovin.player.core.di2.AndroidSystemModule(), new NetworkModule(),
                    new com.bitmovin.player.core.di2.PlaybackModule(), new PlayerStateModule(), context, playerConfig,
                    licenseKeyHolder, controllerConfig);
        }
    }

    /**
     * Player-scoped graph. Playlist and source components read its provider fields directly, so
     * these fields are shared by every child component.
     */
    public static final class PlayerComponentImpl implements PlayerModule {
        /**
         * Provider fields are raw types throughout these components. The compiler cannot catch a
         * provider passed in the wrong argument position, and the result type only matters at the
         * casts in the getter methods.
         */
        private Provider playerConfigProvider;
        /**
         * Holds the Context given to create. Besides the player-level factories, child components
         * read it through playerComponentImpl for the system event receiver, the lifecycle tracker
         * and the timeline monitor.
         */
        private Provider contextProvider;
        /**
         * Memoized, so the handler built from it, and everything built from that handler, runs
         * against a single looper per player.
         */
        private Provider looperProvider;
        private Provider handlerProvider;
        /**
         * The event bus is the provider most widely read by child components. Every playlist and
         * source of this player publishes to and reads from the same memoized bus.
         */
        private Provider eventBusProvider;
        private Provider appSchedulerProvider;
        private Provider playerSettingsProvider;
        private Provider playbackSettingsBuilderProvider;
        /**
         * Read by PlayerImpl and by many playlist and source factories, so loading for all sources
         * of a player goes through one memoized loader.
         */
        private Provider loaderProvider;
        private Provider cacheStoreProvider;
        private Provider valueExtractorProvider;
        private Provider configProvider;
        /**
         * Takes no inputs and is passed to more factories than any other provider. Playlist and
         * source components all receive this one memoized playback object.
         */
        private Provider playbackProvider;
        private Provider bandwidthMeterProvider;
        private Provider bandwidthEstimatorProvider;
        /**
         * Holds the factory object, not the player engine itself. Besides
         * ExoPlayerProvider_Factory, the playlist's BufferService and the source's
         * BufferHealthProvider receive this same factory instance.
         */
        private Provider exoPlayerFactoryProvider;
        private Provider loopFactoryProvider;
        private Provider playbackSchedulerProvider;
        private Provider analyticsProvider;
        private Provider controllerConfigProvider;
        /**
         * Built once per player. All playlist and source factories that take it read this field
         * through playerComponentImpl, so every playlist and source drives one shared engine
         * instance.
         */
        private Provider exoPlayerProvider;
        private Provider policyProvider;
        private Provider networkManagerProvider;
        private Provider scopedSessionProvider;
        /**
         * Read by PlayerImpl and, through playerComponentImpl, by each playlist's TimelineMonitor,
         * so those monitors and the player see the same time source.
         */
        private Provider timeProvider;
        private Provider deviceOrientationDetectorProvider;
        private Provider vrRendererProvider;
        private Provider vrStateProvider;
        /**
         * Read by PlayerImpl and by each playlist's VrViewController. VR handling is therefore
         * single per player even when several playlists exist.
         */
        private Provider vrHandlerProvider;
        private Provider subtitleProvider;
        private Provider thumbnailProvider;
        private Provider playbackPreferredCapabilitiesProvider;
        private Provider stateSchedulerProvider;
        /**
         * Read both by PlayerImpl and by each playlist's PlaybackApiImpl, so the player and every
         * playlist API see the same source instance.
         */
        private Provider sourceProvider;
        private Provider sourceExtractorProvider;
        private Provider playerProvider;
        /**
         * This field and the four below it are not inputs of PlayerImpl. Each is read through
         * playerComponentImpl by playlist or source components, or by the DRM session provider in
         * this component.
         */
        private Provider taskExecutorProvider;
        private Provider deviceInfoProvider;
        private Provider userAgentProvider;
        private Provider resourcesProvider;
        /**
         * Read only by the source-level LifecycleDrmHandler factory, so every source of every
         * playlist shares one DRM session object per player.
         */
        private Provider drmSessionProvider;
        /**
         * Self reference handed to child component factories so they can read this component's
         * provider fields.
         */
        private final PlayerComponentImpl playerComponentImpl = this;

        /**
         * Private, so only ComponentFactory.create builds a player component. The provider fields
         * cannot be final because they are assigned in initialize rather than in the constructor.
         */
        private PlayerComponentImpl(com.bitmovin.player.core.di2.AndroidSystemModule androidSystemModule,
                NetworkModule networkModule, com.bitmovin.player.core.di2.PlaybackModule playbackModule,
                PlayerStateModule playerStateModule, Context context, PlayerConfig playerConfig,
                LicenseKeyHolder licenseKeyHolder, com.bitmovin.player.core.factory.ControllerConfig controllerConfig) {
            // No get() is called during initialize, so constructing the component creates only
            // factory and provider wrappers, never the objects they build.
            initialize(androidSystemModule, networkModule, playbackModule, playerStateModule, context, playerConfig,
                    licenseKeyHolder, controllerConfig);
        }

        @Override
        public PlaylistComponent.Factory playlistComponentFactory() {
            // A new PlaylistComponentFactory is made on every call, but each holds this same
            // component. Playlists from any of them share this player's memoized providers.
            return new PlaylistComponentFactory(playerComponentImpl);
        }

        /**
         * The four module objects are used only here. The AndroidSystemModule feeds the looper,
         * handler and resources factories, and the PlayerStateModule feeds the scheduler, source
         * and source extractor factories.
         */
        private void initialize(com.bitmovin.player.core.di2.AndroidSystemModule androidSystemModule,
                NetworkModule networkModule, com.bitmovin.player.core.di2.PlaybackModule playbackModule,
                PlayerStateModule playerStateModule, Context context, PlayerConfig playerConfig,
                LicenseKeyHolder licenseKeyHolder, com.bitmovin.player.core.factory.ControllerConfig controllerConfig) {
            // The order of assignments in initialize matters. Each factory captures the provider
            // field value at the moment it is created, so every provider must be assigned before
            // any line that passes it on. Moving a line above its dependencies would hand a null
            // provider to the factory.
            playerConfigProvider = InstanceFactory.create(playerConfig);
            // InstanceFactory returns the same supplied object on every get(), so the Context and
            // PlayerConfig providers need no DoubleCheck wrapper.
            contextProvider = InstanceFactory.create(context);
            // DoubleCheck.provider memoizes the first get(), so every dependent within this player
            // shares one looper. The same holds for every DoubleCheck-wrapped provider below; each
            // creates at most one instance per component.
            looperProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.di2.AndroidSystemModule_LooperFactory.create(androidSystemModule, contextProvider));
            // The handler factory takes looperProvider, so the first get() on the handler also
            // builds the memoized looper, and through it reads the Context.
            handlerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.di2.AndroidSystemModule_HandlerFactory.create(androidSystemModule, looperProvider));
            // The event bus depends on the handler. A first get() here therefore builds the
            // handler and the looper before the bus itself.
            eventBusProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.event.WithLooperProviderFactory.create(handlerProvider));
            // The app scheduler takes no inputs. Within this component it is read only by the
            // playback settings builder below.
            appSchedulerProvider = DoubleCheck.provider(com.bitmovin.player.core.store.ODMSchedulerFactory.create());
            playerSettingsProvider = DoubleCheck.provider(PlayerSettingsFactory.create(playerConfigProvider));
            // Combines the app scheduler and the player settings. Child components reach it
            // through playerComponentImpl for the playlist store, the playlist bandwidth and
            // PlaylistController chains, so all of them share one builder.
            playbackSettingsBuilderProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.store.PlaybackSettingsBuilderProviderImpl_Factory.create(appSchedulerProvider,
                            playerSettingsProvider));
            // Built from the Context and the PlayerConfig. The network manager, stream loader,
            // playback data, lifecycle and many playlist providers all receive this one memoized
            // loader.
            loaderProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.source.AndroidLoaderProvider_Factory.create(contextProvider, playerConfigProvider));
            // Also read by each playlist's SourceCacheProvider, so source caching for all
            // playlists goes through this player's single cache store.
            cacheStoreProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.system.CacheStoreProviderImpl_Factory.create(contextProvider, eventBusProvider));
            // Built from the NetworkModule alone. Within the shown code it is passed only to
            // PlayerImpl.
            valueExtractorProvider = DoubleCheck.provider(ValueExtractorFactory.create(networkModule));
            // Built from the playback settings builder. Besides PlayerImpl, each playlist's
            // BufferLevelProvider reads it, so buffer levels follow the player's settings.
            configProvider = DoubleCheck.provider(ConfigFactory.create(playbackSettingsBuilderProvider));
            playbackProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.PlaybackFactory.create());
            // The meter must be assigned before the estimator, which takes it. Playlist video
            // quality and quality controller factories receive both, and so get the same memoized
            // meter the estimator factory was given.
            bandwidthMeterProvider = DoubleCheck.provider(com.bitmovin.player.core.bandwidth.BandwidthMeter_Factory.create());
            bandwidthEstimatorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.bandwidth.BandwidthEstimator_Factory.create(bandwidthMeterProvider));
            // No inputs. It must precede exoPlayerProvider, which takes it as an argument.
            exoPlayerFactoryProvider = DoubleCheck.provider(com.bitmovin.player.core.engine.ExoPlayerFactory_Factory.create());
            loopFactoryProvider = DoubleCheck.provider(com.bitmovin.player.core.scheduling.LoopFactory_Factory.create());
            // The loop factory is memoized and passed in here, so the scheduler and any later user
            // of loopFactoryProvider see one loop factory.
            playbackSchedulerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.scheduling.PlaybackScheduler_Factory.create(loopFactoryProvider));
            // This is the player-level analytics object. Each source builds its own separate
            // analytics through AnalyticsFactory, while the source-level LifecycleTracker still
            // receives this player-level one.
            analyticsProvider = DoubleCheck.provider(com.bitmovin.player.core.analytics.AnalyticsProvider_Factory.create());
            // The same InstanceFactory is kept in a local and passed straight to
            // ExoPlayerProvider_Factory. The field holds the same object, so either reference
            // yields the same controller config.
            Factory controllerConfigFactory = InstanceFactory.create(controllerConfig);
            controllerConfigProvider = controllerConfigFactory;
            // This provider is shared by many playlist and source providers through
            // playerComponentImpl, so all playlists and sources of one player get the same
            // memoized instance.
            exoPlayerProvider = DoubleCheck.provider(com.bitmovin.player.core.engine.ExoPlayerProvider_Factory.create(
                    contextProvider, playbackSettingsBuilderProvider, playbackProvider, bandwidthEstimatorProvider,
                    exoPlayerFactoryProvider, playbackSchedulerProvider, analyticsProvider, controllerConfigFactory));
            // Takes no inputs and is read only by the network manager below.
            policyProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkPolicy_Factory.create());
            // Depends on the event bus, the loader and the policy, so those three must be assigned
            // above. The DRM session provider at the end of initialize depends on this manager.
            networkManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkManager_Factory.create(
                    eventBusProvider, loaderProvider, policyProvider));
            // Takes exoPlayerProvider and so must come after it. A first get() on the scoped
            // session can therefore build the engine.
            scopedSessionProvider = DoubleCheck.provider(ScopedSessionFactory.create(playbackProvider,
                    playbackSettingsBuilderProvider, eventBusProvider, exoPlayerProvider));
            timeProvider = DoubleCheck.provider(com.bitmovin.player.core.timeline.TimeProvider_Factory.create());
            // Depends on Context and the event bus, and is read by the VR handler here and by each
            // playlist's VrViewController.
            deviceOrientationDetectorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.display.DeviceOrientationDetector_Factory.create(contextProvider, eventBusProvider));
            // The renderer, state and handler form a chain and must stay in this order. The state
            // object is also read by every playlist's VrViewController, so one VR state exists per
            // player.
            vrRendererProvider = DoubleCheck.provider(VrRendererFactory.create());
            vrStateProvider = DoubleCheck.provider(com.bitmovin.player.core.vr.VrStateProvider_Factory.create(vrRendererProvider));
            vrHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.vr.VrHandler_Factory.create(eventBusProvider,
                    deviceOrientationDetectorProvider, vrStateProvider));
            // Subtitle and thumbnail providers each take only the event bus. Both are inputs of
            // PlayerImpl.
            subtitleProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.subtitle.SubtitleProvider_Factory.create(eventBusProvider));
            thumbnailProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.thumbnail.ThumbnailProvider_Factory.create(eventBusProvider));
            // Comes from the PlaybackModule created in ComponentFactory.create, so each player has
            // its own capabilities object.
            playbackPreferredCapabilitiesProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.di2.PlaybackModule_PreferredCapabilitiesFactory.create(playbackModule));
            // The state scheduler, source and source extractor all come from the one
            // PlayerStateModule instance. A change to that module's methods affects all three.
            stateSchedulerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.di2.PlayerStateModule_ProvideSchedulerFactory.create(playerStateModule));
            sourceProvider = DoubleCheck.provider(SourceProviderFactory.create(playerStateModule));
            sourceExtractorProvider = DoubleCheck.provider(SourceExtractorFactory.create(playerStateModule));
            // Nothing is constructed during initialize; the player and its whole dependency chain
            // are built on the first getPlayer() call, and later calls return the same instance.
            playerProvider = DoubleCheck.provider(com.bitmovin.player.core.player.PlayerImpl_Factory.create(
                    playerConfigProvider, handlerProvider, eventBusProvider, playbackSettingsBuilderProvider,
                    loaderProvider, cacheStoreProvider, valueExtractorProvider, configProvider, exoPlayerProvider,
                    networkManagerProvider, scopedSessionProvider, timeProvider, vrHandlerProvider, subtitleProvider,
                    thumbnailProvider, playbackPreferredCapabilitiesProvider, stateSchedulerProvider, sourceProvider,
                    sourceExtractorProvider));
            // None of the five providers assigned from here down is passed to PlayerImpl_Factory.
            // Their position after playerProvider does not break the capture rule, because no
            // factory above takes them.
            taskExecutorProvider = DoubleCheck.provider(com.bitmovin.player.core.util.TaskExecutor_Factory.create());
            deviceInfoProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.util.DeviceInfoProvider_Factory.create(contextProvider));
            userAgentProvider = DoubleCheck.provider(com.bitmovin.player.core.util.UserAgentProvider_Factory.create());
            // Built from the AndroidSystemModule and Context. It is read only by each source's
            // LoaderBuilder.
            resourcesProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.di2.AndroidSystemModule_ResourcesFactory.create(androidSystemModule, contextProvider));
            // Must follow networkManagerProvider, which it takes as input. Moving it above that
            // assignment would hand the DRM session factory a null provider.
            drmSessionProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.drm.DrmSessionProvider_Factory.create(networkManagerProvider));
        }

        /**
         * DoubleCheck is Dagger's double-checked locking wrapper, so two threads calling getPlayer
         * for the first time still receive a single player.
         */
        @Override
        public Player getPlayer() {
            // The cast is unchecked because the provider fields are raw types; the factory wired
            // into playerProvider determines the runtime type.
            return (Player) playerProvider.get();
        }
    }

    /**
     * Playlist-scoped graph. It holds player-level providers through playerComponentImpl and
     * exposes its own fields to source components.
     */
    public static final class PlaylistComponentImpl implements PlaylistComponent {
        /**
         * Holds the PlaylistConfig given to PlaylistComponentFactory.create. It is read by the
         * playlist controller, the playlist manager and PlaybackApiImpl.
         */
        private Provider playlistConfigProvider;
        /**
         * Combines the player-level PlayerConfig with this playlist's own config, so each
         * playlist's controller reflects both.
         */
        private Provider playlistControllerProvider;
        /**
         * The playlist store is read by most providers in this component. Through
         * playlistComponentImpl it also feeds each source's ScopedStore and
         * PlaybackPositionTracker.
         */
        private Provider playlistStoreProvider;
        private Provider playlistManagerProvider;
        /**
         * The source registry is read by many playlist providers and, through
         * playlistComponentImpl, by many source providers. All sources of a playlist see one
         * registry.
         */
        private Provider sourceRegistryProvider;
        private Provider playlistBandwidthProvider;
        private Provider playerFactoryProvider;
        private Provider bufferConfigProvider;
        private Provider timeOffsetProvider;
        private Provider playbackTimeProvider;
        private Provider durationProvider;
        private Provider scopedConfigProvider;
        private Provider pageConnectorProvider;
        private Provider liveEdgeProvider;
        private Provider scopedPlaybackProvider;
        private Provider dualSourceProvider;
        private Provider audioTrackProvider;
        private Provider videoQualityProvider;
        /**
         * Each call builds a new component with fresh StreamModule, EventModule and CoreServices
         * instances, so nothing wrapped in DoubleCheck here is shared between two playlists. Only
         * the player-level providers reached through playerComponentImpl are shared.
         */
        private Provider qualityControllerProvider;
        /**
         * Scoped with DoubleCheck, unlike the listeners provider next to it. The playback engine
         * therefore receives one memoized handler per playlist.
         */
        private Provider eventHandlerProvider;
        private Provider eventListenersProvider;
        private Provider videoSizeProvider;
        private Provider sourceCacheProvider;
        private Provider thumbnailTimeProvider;
        private Provider vrViewControllerProvider;
        /**
         * The playback engine gathers nineteen providers. It includes the unscoped
         * eventListenersProvider, so it receives that provider, not a memoized instance.
         */
        private Provider playbackEngineProvider;
        private Provider configHolderProvider;
        private Provider subtitleTrackProvider;
        private Provider sourceEventProvider;
        /**
         * Unscoped like the other CoreServices providers. Both the scoped loader and the subtitle
         * manager receive this same provider object, but get() on it is not memoized.
         */
        private Provider networkProvider;
        private Provider timeShiftConfigProvider;
        private Provider timeShiftProvider;
        private Provider scopedLoaderProvider;
        private Provider timeServiceProvider;
        private Provider drmProvider;
        private Provider subtitleManagerProvider;
        private Provider bufferLevelProvider;
        private Provider bufferServiceProvider;
        private Provider trackServiceProvider;
        private Provider playbackStateTrackerProvider;
        private Provider streamServiceProvider;
        private Provider audioServiceProvider;
        private Provider scopedCoreProvider;
        private Provider listenerProvider;
        private Provider dataStoreProvider;
        private Provider playlistOptionsProvider;
        private Provider playbackOptionsProvider;
        /**
         * PlaybackApiImpl takes more providers than any other playlist object. It is what
         * getPlaylistSourceLoader returns.
         */
        private Provider playbackApiProvider;
        private Provider sourceOptionsProvider;
        /**
         * Read only by source components, by the download tracker, the source loader and the
         * latency clock. All three within a playlist share this runtime.
         */
        private Provider runtimeProvider;
        private Provider loaderPoolProvider;
        private Provider preloadManagerProvider;
        private Provider timelineMonitorProvider;
        /**
         * Self reference handed to SourceComponentFactory so source components can read this
         * playlist's providers.
         */
        private final PlaylistComponentImpl playlistComponentImpl = this;
        /**
         * Set in the constructor and never changed. Every reference to player-level providers in
         * this component goes through this field.
         */
        private final PlayerComponentImpl playerComponentImpl;

        /**
         * Only PlaylistComponentFactory.create calls this constructor, and it always passes new
         * module objects, so the DoubleCheck providers here are per playlist.
         */
        private PlaylistComponentImpl(PlayerComponentImpl playerComponentImpl, StreamModule streamModule,
                com.bitmovin.player.core.di2.EventModule eventModule, CoreServices coreServices,
                PlaylistConfig playlistConfig) {
            // This must be set before initialize, which reads provider fields through
            // playerComponentImpl.
            this.playerComponentImpl = playerComponentImpl;
            initialize(streamModule, eventModule, coreServices, playlistConfig);
        }

        /**
         * StreamModule feeds only ConfigHolderFactory, EventModule feeds the event handler and
         * listeners, and CoreServices feeds every unscoped provider in this method.
         */
        private void initialize(StreamModule streamModule, com.bitmovin.player.core.di2.EventModule eventModule,
                CoreServices coreServices, PlaylistConfig playlistConfig) {
            // Assignment order in this method follows the same capture rule: a provider must be
            // assigned before any factory that takes it.
            playlistConfigProvider = InstanceFactory.create(playlistConfig);
            playlistControllerProvider = DoubleCheck.provider(
                    PlaylistControllerFactory.create(playerComponentImpl.playerConfigProvider, playlistConfigProvider));
            // The playlist store takes the player's playback settings builder and this playlist's
            // controller. Both must be assigned before this line.
            playlistStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.store.PlaylistStore_Factory.create(
                    playerComponentImpl.playbackSettingsBuilderProvider, playlistControllerProvider));
            // The playlist manager takes the player's event bus. A first getPlaylistManager call
            // can therefore build the bus, handler and looper in the player component if nothing
            // has built them yet.
            playlistManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.source.PlaylistManagerImpl_Factory.create(
                    playerComponentImpl.eventBusProvider, playlistStoreProvider, playlistConfigProvider));
            // Takes the store and the manager. The registry in turn is input to the bandwidth,
            // player factory, buffer config and many later providers, so it must stay near the
            // top.
            sourceRegistryProvider = DoubleCheck.provider(com.bitmovin.player.core.source.SourceRegistry_Factory.create(
                    playlistStoreProvider, playlistManagerProvider));
            playlistBandwidthProvider = DoubleCheck.provider(com.bitmovin.player.core.bandwidth.PlaylistBandwidth_Factory.create(
                    playerComponentImpl.playbackSettingsBuilderProvider, sourceRegistryProvider));
            // Receives the player-level exoPlayerProvider and bandwidth estimator. Player
            // factories of different playlists are separate objects, but they are handed the same
            // engine and estimator instances.
            playerFactoryProvider = DoubleCheck.provider(PlayerFactory.create(playerComponentImpl.eventBusProvider,
                    playerComponentImpl.contextProvider, playerComponentImpl.playerConfigProvider, sourceRegistryProvider,
                    playerComponentImpl.bandwidthEstimatorProvider, playlistBandwidthProvider,
                    playerComponentImpl.exoPlayerProvider));
            bufferConfigProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.buffer.BufferConfigProvider_Factory.create(sourceRegistryProvider));
            // The time offset is built before playbackTimeProvider and scopedCoreProvider, both of
            // which take it.
            timeOffsetProvider = DoubleCheck.provider(com.bitmovin.player.core.time.TimeOffsetProvider_Factory.create(
                    playlistStoreProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.taskExecutorProvider,
                    playerComponentImpl.playbackProvider, playerComponentImpl.playerConfigProvider));
            // Needs the buffer config and time offset assigned above. The page connector, dual
            // source, thumbnail time and playback engine all take this one memoized playback time.
            playbackTimeProvider = DoubleCheck.provider(com.bitmovin.player.core.time.PlaybackTimeProvider_Factory.create(
                    playerComponentImpl.playbackProvider, playlistStoreProvider, playerComponentImpl.eventBusProvider,
                    playerComponentImpl.loaderProvider, bufferConfigProvider, playerComponentImpl.exoPlayerProvider,
                    playerComponentImpl.taskExecutorProvider, timeOffsetProvider));
            durationProvider = DoubleCheck.provider(com.bitmovin.player.core.time.DurationProvider_Factory.create(
                    playlistStoreProvider, sourceRegistryProvider, playerComponentImpl.exoPlayerProvider));
            scopedConfigProvider = DoubleCheck.provider(ScopedConfigFactory.create(playerComponentImpl.playbackProvider,
                    playlistStoreProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.eventBusProvider));
            // The page connector depends on the playback time, and is itself taken by the scoped
            // playback and the scoped core providers below.
            pageConnectorProvider = DoubleCheck.provider(
                    PageConnectorFactory.create(playlistStoreProvider, sourceRegistryProvider, playbackTimeProvider));
            liveEdgeProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.time.LiveEdgeProvider_Factory.create(playlistStoreProvider));
            // Takes the page connector and the live edge, so both must be assigned first. The dual
            // source provider then builds on this scoped playback.
            scopedPlaybackProvider = DoubleCheck.provider(ScopedPlaybackFactory.create(playerComponentImpl.playbackProvider,
                    playlistStoreProvider, playerComponentImpl.eventBusProvider, playerComponentImpl.loaderProvider,
                    playerComponentImpl.exoPlayerProvider, sourceRegistryProvider, pageConnectorProvider, liveEdgeProvider));
            // Built from the scoped playback and the playback time. The playback engine, scoped
            // loader and subtitle manager all receive this same dual source instance.
            dualSourceProvider = DoubleCheck.provider(DualSourceFactory.create(scopedPlaybackProvider, playbackTimeProvider));
            // This audio track provider is passed both to the playback engine and to the audio
            // service further down, so both use one instance.
            audioTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackProvider_Factory.create(
                    playlistStoreProvider, playerComponentImpl.eventBusProvider, playerComponentImpl.exoPlayerProvider));
            // Video quality and the quality controller take the same player-level bandwidth meter,
            // estimator, loader and handler, so both read one bandwidth measurement per player.
            videoQualityProvider = DoubleCheck.provider(com.bitmovin.player.core.video.VideoQualityProvider_Factory.create(
                    playerComponentImpl.eventBusProvider, playerComponentImpl.deviceInfoProvider, sourceRegistryProvider,
                    playerComponentImpl.loaderProvider, playerComponentImpl.exoPlayerProvider,
                    playerComponentImpl.bandwidthEstimatorProvider, playerComponentImpl.bandwidthMeterProvider,
                    playerComponentImpl.handlerProvider));
            qualityControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.quality.QualityController_Factory.create(
                    playerComponentImpl.eventBusProvider, sourceRegistryProvider, playerComponentImpl.loaderProvider,
                    playerComponentImpl.exoPlayerProvider, playerComponentImpl.bandwidthEstimatorProvider,
                    playerComponentImpl.bandwidthMeterProvider, playerComponentImpl.handlerProvider));
            // Comes from the EventModule created in PlaylistComponentFactory.create, so each
            // playlist has its own memoized event handler.
            eventHandlerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.di2.EventModule_ProvideHandlerFactory.create(eventModule));
            // This provider is not wrapped in DoubleCheck, so each get() goes to the module method
            // again and may return a new object. Its consumers must not assume it is a single
            // shared instance.
            eventListenersProvider = com.bitmovin.player.core.di2.EventModule_ProvideListenersFactory.create(eventModule);
            videoSizeProvider = DoubleCheck.provider(com.bitmovin.player.core.video.VideoSizeProvider_Factory.create(
                    playerComponentImpl.exoPlayerProvider, playerComponentImpl.taskExecutorProvider));
            sourceCacheProvider = DoubleCheck.provider(com.bitmovin.player.core.source.SourceCacheProvider_Factory.create(
                    playerComponentImpl.cacheStoreProvider, playerComponentImpl.exoPlayerProvider, sourceRegistryProvider));
            // The thumbnail time only reads the playback time, which is why it must follow
            // playbackTimeProvider.
            thumbnailTimeProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.thumbnail.ThumbnailTimeProvider_Factory.create(playbackTimeProvider));
            vrViewControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.vr.VrViewController_Factory.create(
                    playerComponentImpl.eventBusProvider, sourceRegistryProvider,
                    playerComponentImpl.deviceOrientationDetectorProvider, playerComponentImpl.vrHandlerProvider,
                    playerComponentImpl.vrStateProvider));
            // Every provider in this call is assigned above it. A first get() here builds most of
            // the playback time, duration, quality and VR chains of this playlist.
            playbackEngineProvider = DoubleCheck.provider(PlaybackEngineFactory.create(playlistStoreProvider,
                    playerComponentImpl.eventBusProvider, playerComponentImpl.loaderProvider, playbackTimeProvider,
                    durationProvider, scopedConfigProvider, dualSourceProvider, audioTrackProvider, videoQualityProvider,
                    qualityControllerProvider, eventHandlerProvider, eventListenersProvider, videoSizeProvider,
                    sourceCacheProvider, thumbnailTimeProvider, vrViewControllerProvider,
                    playerComponentImpl.vrHandlerProvider, playerComponentImpl.bandwidthEstimatorProvider,
                    playerComponentImpl.exoPlayerProvider));
            // StreamModule is created fresh per playlist, so each playlist's config holder is
            // separate.
            configHolderProvider = DoubleCheck.provider(ConfigHolderFactory.create(streamModule));
            subtitleTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.subtitle.SubtitleTrackProvider_Factory.create(
                    playlistStoreProvider, playerComponentImpl.exoPlayerProvider, playerComponentImpl.eventBusProvider,
                    sourceRegistryProvider));
            sourceEventProvider = DoubleCheck.provider(com.bitmovin.player.core.source.SourceEventTranslator_Factory.create(
                    playlistStoreProvider, playerComponentImpl.eventBusProvider, playerComponentImpl.exoPlayerProvider));
            // networkProvider, timeShiftConfigProvider, drmProvider and the other CoreServices
            // factories are left unscoped. Each get() calls into coreServices again rather than
            // returning a memoized value.
            networkProvider = NetworkFactory.create(coreServices);
            // Unscoped, so each get() calls into coreServices again. The memoized time shift
            // provider below still takes this provider object as input.
            timeShiftConfigProvider = com.bitmovin.player.core.di2.TimeShiftConfigFactory.create(coreServices);
            // Depends on the duration and the time shift config. The scoped loader and time
            // service below both take this memoized time shift.
            timeShiftProvider = DoubleCheck.provider(com.bitmovin.player.core.time.TimeShiftProvider_Factory.create(
                    playerComponentImpl.playbackProvider, playlistStoreProvider, durationProvider, timeShiftConfigProvider));
            scopedLoaderProvider = DoubleCheck.provider(ScopedLoaderFactory.create(playerComponentImpl.playbackProvider,
                    playlistStoreProvider, playerComponentImpl.eventBusProvider, dualSourceProvider, networkProvider,
                    timeShiftProvider));
            timeServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.time.TimeService_Factory.create(
                    playerComponentImpl.playbackProvider, playlistStoreProvider, playerComponentImpl.eventBusProvider,
                    sourceRegistryProvider, playerComponentImpl.exoPlayerProvider, timeShiftProvider));
            // Unscoped like the network provider. The subtitle manager and PlaybackApiImpl both
            // receive this same provider object.
            drmProvider = DrmFactory.create(coreServices);
            // Takes the player factory, DRM, dual source and network providers, so all of them
            // must be assigned first.
            subtitleManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.subtitle.SubtitleManager_Factory.create(
                    playlistStoreProvider, playlistManagerProvider, sourceRegistryProvider,
                    playerComponentImpl.eventBusProvider, playerFactoryProvider, drmProvider, dualSourceProvider,
                    networkProvider));
            // Uses the player-level configProvider, so buffer levels for every playlist derive
            // from the one config built from the player settings.
            bufferLevelProvider = DoubleCheck.provider(com.bitmovin.player.core.buffer.BufferLevelProvider_Factory.create(
                    sourceRegistryProvider, playerComponentImpl.configProvider));
            bufferServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.buffer.BufferService_Factory.create(
                    playerComponentImpl.playbackProvider, playlistStoreProvider, playerComponentImpl.exoPlayerFactoryProvider));
            trackServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackService_Factory.create(
                    playerComponentImpl.playbackProvider, playlistStoreProvider, playerComponentImpl.eventBusProvider,
                    sourceRegistryProvider, playerComponentImpl.exoPlayerProvider));
            playbackStateTrackerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.playback.PlaybackStateTracker_Factory.create(playlistStoreProvider,
                            sourceRegistryProvider, playerComponentImpl.exoPlayerProvider));
            streamServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.stream.StreamService_Factory.create(
                    playerComponentImpl.playbackProvider, playlistStoreProvider, sourceRegistryProvider,
                    playerComponentImpl.eventBusProvider, playerComponentImpl.exoPlayerProvider));
            // Receives the same memoized audio track provider as the playback engine, so audio
            // service and engine read one audio track object.
            audioServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioService_Factory.create(
                    playlistStoreProvider, playerComponentImpl.playbackProvider, audioTrackProvider));
            // Takes the page connector, live edge and time offset. Through these it shares the
            // playback time chain with the scoped playback.
            scopedCoreProvider = DoubleCheck.provider(ScopedCoreFactory.create(playlistStoreProvider, sourceRegistryProvider,
                    playerComponentImpl.playbackProvider, pageConnectorProvider, liveEdgeProvider, timeOffsetProvider));
            // The listener, data store, playlist options and playback options providers are all
            // unscoped, so each get() goes back to coreServices.
            listenerProvider = ListenerFactory.create(coreServices);
            dataStoreProvider = DataStoreFactory.create(coreServices);
            playlistOptionsProvider = com.bitmovin.player.core.di2.PlaylistOptionsFactory.create(coreServices);
            playbackOptionsProvider = com.bitmovin.player.core.di2.PlaybackOptionsFactory.create(coreServices);
            // Every provider passed here must be assigned above it. The call also reads the
            // player-level sourceProvider, so the playback API and PlayerImpl share that source
            // instance.
            playbackApiProvider = DoubleCheck.provider(com.bitmovin.player.core.source.PlaybackApiImpl_Factory.create(
                    playlistConfigProvider, playlistStoreProvider, playerComponentImpl.eventBusProvider,
                    playlistManagerProvider, sourceRegistryProvider, playerFactoryProvider, playbackEngineProvider,
                    configHolderProvider, subtitleTrackProvider, sourceEventProvider, scopedLoaderProvider,
                    timeServiceProvider, subtitleManagerProvider, bufferLevelProvider, bufferServiceProvider,
                    trackServiceProvider, playbackStateTrackerProvider, streamServiceProvider, audioServiceProvider,
                    timeShiftProvider, scopedCoreProvider, playerComponentImpl.sourceProvider, drmProvider,
                    listenerProvider, dataStoreProvider, playlistOptionsProvider, playbackOptionsProvider));
            // Assigned after playbackApiProvider because nothing in this component uses it. It is
            // read only by SourceComponentImpl through playlistComponentImpl.
            sourceOptionsProvider = com.bitmovin.player.core.di2.SourceOptionsFactory.create(coreServices);
            // runtimeProvider and preloadManagerProvider are used only by source components. Since
            // they are DoubleCheck-scoped here, all sources of one playlist share them.
            runtimeProvider = DoubleCheck.provider(com.bitmovin.player.core.util.RuntimeProvider_Factory.create());
            // The loader pool is memoized per playlist and feeds only the preload manager below,
            // so all sources of a playlist share one pool.
            loaderPoolProvider = DoubleCheck.provider(com.bitmovin.player.core.loader.LoaderPool_Factory.create());
            preloadManagerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.preload.PreloadManager_Factory.create(loaderPoolProvider));
            // This provider is consumed only by source components through positionTrackerProvider,
            // so one instance is shared across the playlist's sources.
            timelineMonitorProvider = DoubleCheck.provider(com.bitmovin.player.core.timeline.TimelineMonitor_Factory.create(
                    playerComponentImpl.timeProvider, playerComponentImpl.contextProvider,
                    playerComponentImpl.loaderProvider, playerComponentImpl.eventBusProvider));
        }

        /**
         * For example, a first call here builds the playlist controller, the playlist store and
         * the playlist manager, and if still unbuilt, the player's event bus, handler and looper.
         */
        @Override
        public PlaylistManager getPlaylistManager() {
            // The first call builds the manager and its store chain; later calls return the same
            // instance.
            return (PlaylistManager) playlistManagerProvider.get();
        }

        /**
         * The API is built from the same memoized playlistManagerProvider, sourceRegistryProvider
         * and playlistStoreProvider that other getters and source components use.
         */
        @Override
        public PlaybackApi getPlaylistSourceLoader() {
            // Building the API triggers construction of most of this playlist's graph on the first
            // call only.
            return (PlaybackApi) playbackApiProvider.get();
        }

        @Override
        public SourceComponent.SourceComponentFactory getSourceComponentFactory() {
            // Each call returns a new factory, but all factories for one playlist share the same
            // parent components and so the same playlist-scoped instances.
            return new SourceComponentFactory(playerComponentImpl, playlistComponentImpl);
        }
    }

    /**
     * Source-scoped graph, created once per source id, with access to both parent graphs'
     * providers.
     */
    public static final class SourceComponentImpl implements SourceComponent {
        /**
         * Holds the source id given to SourceComponentFactory.create. Most per-source factories
         * take it to key their work to this source.
         */
        private Provider sourceIdProvider;
        /**
         * Keyed by the source id, so each source component has its own source store.
         */
        private Provider sourceStoreProvider;
        /**
         * Every source component of a playlist combines its own store with the same playlist
         * store. Per-source state stays separate while playlist-level state is shared.
         */
        private Provider scopedStoreProvider;
        private Provider eventConsumerProvider;
        /**
         * Built per source, unlike the player-level analyticsProvider. Almost every per-source
         * provider below takes it, so all of them report through the same source analytics.
         */
        private Provider sourceAnalyticsProvider;
        private Provider sourceTimeProvider;
        private Provider sourceItemProvider;
        private Provider streamLoaderProvider;
        private Provider systemEventReceiverProvider;
        private Provider videoTrackProvider;
        private Provider streamParserProvider;
        private Provider audioTrackSelectorProvider;
        private Provider qualityTrackProvider;
        private Provider segmentParserProvider;
        private Provider segmentTrackProvider;
        private Provider streamTrackProvider;
        private Provider playbackDataProvider;
        private Provider bufferTranslatorProvider;
        private Provider bufferControllerProvider;
        private Provider streamSegmentProvider;
        private Provider mediaSourceBuilderProvider;
        private Provider loaderConfigProvider;
        private Provider loaderBuilderProvider;
        private Provider schedulerProvider;
        private Provider cacheSchedulerProvider;
        private Provider cacheManagerProvider;
        private Provider downloadTrackerProvider;
        private Provider dashManagerProvider;
        private Provider drmConfigProvider;
        private Provider sourceLoaderProvider;
        private Provider playbackStateProvider;
        private Provider mediaItemProvider;
        /**
         * Passed both to the composite source and to the track selector, so both work with one
         * observable stream per source.
         */
        private Provider observableStreamProvider;
        private Provider compositeSourceProvider;
        private Provider lifecycleTrackerProvider;
        private Provider lifecycleDrmProvider;
        private Provider lifecycleEventProvider;
        private Provider streamEventProvider;
        private Provider lifecycleManagerProvider;
        private Provider videoEventProvider;
        private Provider trackSelectorProvider;
        private Provider trackTranslatorProvider;
        private Provider latencyClockProvider;
        private Provider latencyConfigProvider;
        private Provider latencyEstimatorProvider;
        private Provider latencyControllerProvider;
        private Provider sourceTimelineProvider;
        private Provider timelineTrackerProvider;
        private Provider positionTrackerProvider;
        private Provider bufferHealthProvider;
        private Provider bufferHealthMonitorProvider;
        private Provider streamInfoProvider;
        private Provider streamTrackSelectorProvider;
        private Provider videoQualitySelectorProvider;
        private Provider audioEventProvider;
        private Provider audioQualitySelectorProvider;
        private Provider audioInfoProvider;
        private Provider segmentEventProvider;
        private Provider segmentInfoProvider;
        private Provider segmentQualitySelectorProvider;
        private Provider qualityInfoProvider;
        /**
         * Holds the source bundle that getSource returns. It draws on providers from all three
         * components.
         */
        private Provider sourceBundleProvider;
        private final SourceComponentImpl sourceComponentImpl = this;
        /**
         * Both parent links are final and set before initialize, so every parent provider read
         * during initialize goes to a fixed player and playlist.
         */
        private final PlayerComponentImpl playerComponentImpl;
        private final PlaylistComponentImpl playlistComponentImpl;

        /**
         * A new SourceComponentImpl is created per source. Its DoubleCheck providers are therefore
         * memoized per source, while providers read from the parents remain shared.
         */
        private SourceComponentImpl(PlayerComponentImpl playerComponentImpl, PlaylistComponentImpl playlistComponentImpl,
                String sourceId, com.bitmovin.player.core.events.EventConsumer eventConsumer) {
            // Both parents must be stored before initialize, which reads their provider fields.
            this.playerComponentImpl = playerComponentImpl;
            // The playlist link must be set here as well, because initialize reads
            // playlistStoreProvider, sourceRegistryProvider, runtimeProvider and other playlist
            // fields.
            this.playlistComponentImpl = playlistComponentImpl;
            initialize(sourceId, eventConsumer);
        }

        private void initialize(String sourceId, com.bitmovin.player.core.events.EventConsumer eventConsumer) {
            // Assignment order in this method follows the same capture rule as the parent
            // components: a provider must be assigned before any factory that takes it.
            sourceIdProvider = InstanceFactory.create(sourceId);
            // The source store takes only the id provider, which must therefore be assigned first.
            sourceStoreProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.store.SourceStore_Factory.create(sourceIdProvider));
            // The store combines the playlist-level store with this source's own store, and most
            // per-source providers below take this scoped store.
            scopedStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.store.ScopedStore_Factory.create(
                    playlistComponentImpl.playlistStoreProvider, sourceStoreProvider));
            // Holds the event consumer given to create, used only to build this source's
            // analytics.
            eventConsumerProvider = InstanceFactory.create(eventConsumer);
            // Analytics here are built per source from the consumer passed to create, and are
            // routed together with the player's event bus.
            sourceAnalyticsProvider = DoubleCheck.provider(
                    AnalyticsFactory.create(eventConsumerProvider, playerComponentImpl.eventBusProvider));
            // The source time takes the scoped store and the per-source analytics, so both must be
            // assigned above.
            sourceTimeProvider = DoubleCheck.provider(com.bitmovin.player.core.time.SourceTimeProvider_Factory.create(
                    playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider));
            // Reads the playlist's source registry, so the item for this source is resolved
            // against the same registry all sources of the playlist use.
            sourceItemProvider = DoubleCheck.provider(com.bitmovin.player.core.source.SourceItemProvider_Factory.create(
                    sourceIdProvider, sourceAnalyticsProvider, scopedStoreProvider, playlistComponentImpl.sourceRegistryProvider));
            // Built from the player's loader, once per source. Video and quality track providers
            // both take this same stream loader.
            streamLoaderProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.stream.StreamLoader_Factory.create(playerComponentImpl.loaderProvider));
            // The system event receiver is taken by many providers below, including track
            // providers, cache, download tracker, source loader, latency controller and the
            // bundle, so all of them share one receiver per source.
            systemEventReceiverProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.system.SystemEventReceiver_Factory.create(playerComponentImpl.contextProvider,
                            sourceAnalyticsProvider));
            videoTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.video.VideoTrackProvider_Factory.create(
                    sourceIdProvider, playlistComponentImpl.sourceRegistryProvider, streamLoaderProvider,
                    systemEventReceiverProvider));
            // No inputs. It is read only by the audio track selector.
            streamParserProvider = DoubleCheck.provider(com.bitmovin.player.core.stream.StreamParser_Factory.create());
            audioTrackSelectorProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackSelector_Factory.create(
                    playerComponentImpl.playerConfigProvider, sourceIdProvider, playlistComponentImpl.sourceRegistryProvider,
                    streamParserProvider));
            qualityTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.quality.QualityTrackProvider_Factory.create(
                    sourceIdProvider, playlistComponentImpl.sourceRegistryProvider, streamLoaderProvider,
                    systemEventReceiverProvider));
            // No inputs. The segment track, stream segment and the source bundle all receive this
            // same parser.
            segmentParserProvider = DoubleCheck.provider(com.bitmovin.player.core.segment.SegmentParser_Factory.create());
            // Takes the quality track provider, so qualityTrackProvider must be assigned before
            // it.
            segmentTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.segment.SegmentTrackProvider_Factory.create(
                    sourceIdProvider, playlistComponentImpl.sourceRegistryProvider, qualityTrackProvider,
                    systemEventReceiverProvider, segmentParserProvider));
            // Combines the video track, audio track selector and segment track providers. The
            // media source builder and stream track selector both take this translator.
            streamTrackProvider = DoubleCheck.provider(com.bitmovin.player.core.stream.StreamTrackTranslator_Factory.create(
                    sourceIdProvider, scopedStoreProvider, videoTrackProvider, audioTrackSelectorProvider,
                    segmentTrackProvider, sourceAnalyticsProvider));
            // Built from the player's loader. The buffer translator, the lifecycle DRM handler and
            // the bundle all receive this same playback data object.
            playbackDataProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.playback.PlaybackDataProvider_Factory.create(playerComponentImpl.loaderProvider));
            bufferTranslatorProvider = DoubleCheck.provider(com.bitmovin.player.core.buffer.BufferTranslator_Factory.create(
                    sourceIdProvider, scopedStoreProvider, playbackDataProvider));
            // Needs the buffer translator above and the player-level userAgentProvider, which is
            // why that player provider exists.
            bufferControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.buffer.BufferController_Factory.create(
                    sourceIdProvider, scopedStoreProvider, playerComponentImpl.playbackProvider, bufferTranslatorProvider,
                    playerComponentImpl.exoPlayerProvider, sourceAnalyticsProvider, playerComponentImpl.userAgentProvider));
            streamSegmentProvider = DoubleCheck.provider(com.bitmovin.player.core.stream.StreamSegmentProvider_Factory.create(
                    sourceIdProvider, scopedStoreProvider, segmentParserProvider));
            // Gathers the source item, stream track, buffer controller and stream segment
            // providers. The lifecycle manager takes this builder, so it must follow them all.
            mediaSourceBuilderProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.playback.MediaSourceBuilder_Factory.create(sourceIdProvider,
                            playerComponentImpl.playbackProvider, scopedStoreProvider, playerComponentImpl.exoPlayerProvider,
                            sourceItemProvider, streamTrackProvider, bufferControllerProvider, streamSegmentProvider,
                            playerComponentImpl.bandwidthEstimatorProvider, sourceAnalyticsProvider));
            loaderConfigProvider = DoubleCheck.provider(com.bitmovin.player.core.loader.LoaderConfig_Factory.create());
            // Uses the player-level resources provider. Both the cache manager and the download
            // tracker take this same loader builder.
            loaderBuilderProvider = DoubleCheck.provider(com.bitmovin.player.core.loader.LoaderBuilder_Factory.create(
                    playerComponentImpl.resourcesProvider, playerComponentImpl.playbackProvider));
            // A separate scheduler per source, distinct from the player-level app and state
            // schedulers. Only the cache scheduler uses it.
            schedulerProvider = DoubleCheck.provider(SchedulerFactory.create());
            cacheSchedulerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.cache.CacheScheduler_Factory.create(schedulerProvider));
            // The cache manager needs the loader builder, the cache scheduler and the system event
            // receiver, all assigned above.
            cacheManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.cache.CacheManager_Factory.create(
                    loaderBuilderProvider, cacheSchedulerProvider, systemEventReceiverProvider));
            // runtimeProvider comes from the playlist component, so every source of a playlist
            // shares one runtime while each source gets its own tracker.
            downloadTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.download.DownloadTracker_Factory.create(
                    playerComponentImpl.playbackProvider, loaderBuilderProvider, systemEventReceiverProvider,
                    playlistComponentImpl.runtimeProvider));
            // One DASH manager per source. The DRM config provider and the lifecycle DRM handler
            // both take it, so they share the same manager.
            dashManagerProvider = DoubleCheck.provider(DashManagerFactory.create());
            // Built from the DASH manager above. It is passed only to the source loader.
            drmConfigProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.drm.DrmConfigProvider_Factory.create(dashManagerProvider));
            // The preload manager and runtime are playlist-scoped, so sources within one playlist
            // share preloading state.
            sourceLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.loader.SourceLoader_Factory.create(
                    sourceIdProvider, playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider,
                    playlistComponentImpl.sourceRegistryProvider, playerComponentImpl.playerConfigProvider,
                    playerComponentImpl.exoPlayerProvider, playerComponentImpl.deviceInfoProvider,
                    systemEventReceiverProvider, loaderConfigProvider, cacheManagerProvider, downloadTrackerProvider,
                    playlistComponentImpl.preloadManagerProvider, playlistComponentImpl.runtimeProvider,
                    drmConfigProvider));
            // The playback state, media item and observable stream each take no inputs. They are
            // passed to the composite source and again to the track translator, latency controller
            // and track selector, which then share those instances.
            playbackStateProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.PlaybackStateFactory.create());
            mediaItemProvider = DoubleCheck.provider(com.bitmovin.player.core.di2.MediaItemFactory.create());
            observableStreamProvider = DoubleCheck.provider(ObservableStreamFactoryB.create());
            compositeSourceProvider = DoubleCheck.provider(
                    CompositeSourceFactory.create(playbackStateProvider, mediaItemProvider, observableStreamProvider));
            // The lifecycle tracker uses the player-level analytics, not this source's analytics,
            // unlike most providers in this component.
            lifecycleTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.lifecycle.LifecycleTracker_Factory.create(
                    playerComponentImpl.contextProvider, playerComponentImpl.loaderProvider,
                    playerComponentImpl.analyticsProvider));
            // Combines the player's DRM session with this source's DASH manager and playback data.
            // Must follow all three.
            lifecycleDrmProvider = DoubleCheck.provider(com.bitmovin.player.core.lifecycle.LifecycleDrmHandler_Factory.create(
                    playerComponentImpl.loaderProvider, playerComponentImpl.drmSessionProvider, playbackDataProvider,
                    dashManagerProvider, sourceAnalyticsProvider));
            lifecycleEventProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.lifecycle.LifecycleEventHandler_Factory.create(systemEventReceiverProvider,
                            playerComponentImpl.exoPlayerProvider));
            // The stream event translator is taken both by the lifecycle manager and by the source
            // bundle, so both share it.
            streamEventProvider = DoubleCheck.provider(com.bitmovin.player.core.stream.StreamEventTranslator_Factory.create(
                    sourceIdProvider, scopedStoreProvider, sourceAnalyticsProvider));
            // Needs the media source builder and the three lifecycle handlers, plus the stream
            // event translator, all assigned above.
            lifecycleManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.lifecycle.LifecycleManager_Factory.create(
                    sourceIdProvider, playerComponentImpl.playerConfigProvider, playerComponentImpl.handlerProvider,
                    playlistComponentImpl.sourceRegistryProvider, mediaSourceBuilderProvider, lifecycleTrackerProvider,
                    lifecycleDrmProvider, lifecycleEventProvider, streamEventProvider));
            videoEventProvider = DoubleCheck.provider(com.bitmovin.player.core.video.VideoEventTranslator_Factory.create(
                    playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider));
            trackSelectorProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackSelector_Factory.create(
                    playerComponentImpl.playbackProvider, sourceIdProvider, scopedStoreProvider, sourceAnalyticsProvider,
                    playerComponentImpl.exoPlayerProvider, observableStreamProvider));
            trackTranslatorProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackTranslator_Factory.create(
                    sourceIdProvider, playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider,
                    playerComponentImpl.exoPlayerProvider, playbackStateProvider));
            // The latency clock reads the playlist's runtime, so clocks of different sources in a
            // playlist rely on one runtime object.
            latencyClockProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.latency.LatencyClock_Factory.create(playlistComponentImpl.runtimeProvider));
            latencyConfigProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LatencyConfig_Factory.create());
            // The clock and config must precede the estimator, and the estimator must precede the
            // latency controller.
            latencyEstimatorProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LatencyEstimator_Factory.create(
                    latencyClockProvider, latencyConfigProvider));
            latencyControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LatencyController_Factory.create(
                    sourceIdProvider, playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider,
                    playerComponentImpl.exoPlayerProvider, mediaItemProvider, latencyEstimatorProvider,
                    systemEventReceiverProvider));
            sourceTimelineProvider = DoubleCheck.provider(com.bitmovin.player.core.time.SourceTimelineProvider_Factory.create(
                    sourceIdProvider, scopedStoreProvider, sourceAnalyticsProvider, playerComponentImpl.exoPlayerProvider));
            timelineTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.timeline.TimelineTracker_Factory.create(
                    sourceIdProvider, playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider,
                    playerComponentImpl.exoPlayerProvider));
            // Reads the playlist store directly rather than the scoped store, and takes the
            // playlist's timeline monitor. All sources' position trackers in a playlist share that
            // monitor.
            positionTrackerProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.playback.PlaybackPositionTracker_Factory.create(sourceIdProvider,
                            playerComponentImpl.playerConfigProvider, playlistComponentImpl.playlistStoreProvider,
                            playlistComponentImpl.sourceRegistryProvider, playlistComponentImpl.timelineMonitorProvider,
                            sourceAnalyticsProvider));
            // Receives the player-level engine factory, not the engine. The buffer health monitor
            // then wraps this provider.
            bufferHealthProvider = DoubleCheck.provider(com.bitmovin.player.core.buffer.BufferHealthProvider_Factory.create(
                    sourceIdProvider, scopedStoreProvider, playerComponentImpl.exoPlayerFactoryProvider));
            bufferHealthMonitorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.buffer.BufferHealthMonitor_Factory.create(scopedStoreProvider, bufferHealthProvider));
            // The stream info provider takes only the source id and the scoped store.
            streamInfoProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.stream.StreamInfoProvider_Factory.create(sourceIdProvider, scopedStoreProvider));
            streamTrackSelectorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.stream.StreamTrackSelector_Factory.create(sourceIdProvider, scopedStoreProvider,
                            streamTrackProvider, playerComponentImpl.exoPlayerProvider));
            // The video, audio and segment quality selectors all take the same player-level
            // bandwidth estimator, so they work from one estimate per player.
            videoQualitySelectorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.video.VideoQualitySelector_Factory.create(scopedStoreProvider,
                            sourceAnalyticsProvider, playerComponentImpl.bandwidthEstimatorProvider,
                            playerComponentImpl.playbackProvider));
            audioEventProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioEventTranslator_Factory.create(
                    playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider));
            audioQualitySelectorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.audio.AudioQualitySelector_Factory.create(scopedStoreProvider,
                            sourceAnalyticsProvider, playerComponentImpl.bandwidthEstimatorProvider,
                            playerComponentImpl.playbackProvider));
            // The audio info provider takes only the id, the scoped store and the player's
            // playback object.
            audioInfoProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioInfoProvider_Factory.create(
                    sourceIdProvider, scopedStoreProvider, playerComponentImpl.playbackProvider));
            segmentEventProvider = DoubleCheck.provider(com.bitmovin.player.core.segment.SegmentEventTranslator_Factory.create(
                    playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider));
            segmentInfoProvider = DoubleCheck.provider(com.bitmovin.player.core.segment.SegmentInfoProvider_Factory.create(
                    playerComponentImpl.playbackProvider, scopedStoreProvider, sourceAnalyticsProvider));
            segmentQualitySelectorProvider = DoubleCheck.provider(
                    com.bitmovin.player.core.segment.SegmentQualitySelector_Factory.create(scopedStoreProvider,
                            playerComponentImpl.bandwidthEstimatorProvider, playerComponentImpl.playbackProvider));
            // The quality info provider is the last input of the bundle that needs assigning
            // before it.
            qualityInfoProvider = DoubleCheck.provider(com.bitmovin.player.core.quality.QualityInfoProvider_Factory.create(
                    sourceIdProvider, scopedStoreProvider, playerComponentImpl.playbackProvider));
            // The bundle depends on nearly every per-source provider, so the first getSource()
            // call builds this source's entire graph.
            sourceBundleProvider = DoubleCheck.provider(PlayerGraphFactory.create(playerComponentImpl.exoPlayerProvider,
                    scopedStoreProvider, playlistComponentImpl.sourceOptionsProvider, sourceTimeProvider,
                    mediaSourceBuilderProvider, sourceLoaderProvider, compositeSourceProvider, lifecycleManagerProvider,
                    videoEventProvider, trackSelectorProvider, trackTranslatorProvider, latencyControllerProvider,
                    sourceTimelineProvider, timelineTrackerProvider, positionTrackerProvider, playbackDataProvider,
                    bufferHealthMonitorProvider, streamEventProvider, streamInfoProvider, streamTrackSelectorProvider,
                    videoQualitySelectorProvider, audioEventProvider, audioQualitySelectorProvider, audioInfoProvider,
                    segmentParserProvider, segmentEventProvider, segmentInfoProvider, segmentQualitySelectorProvider,
                    qualityInfoProvider, systemEventReceiverProvider));
        }

        /**
         * DoubleCheck memoizes the bundle, so concurrent first calls still produce one bundle per
         * source component.
         */
        @Override
        public com.bitmovin.player.core.source.SourceBundle getSource() {
            // The cast is unchecked because the provider fields are raw; the factory wired into
            // sourceBundleProvider decides the runtime type. Repeated calls return the same
            // bundle.
            return (com.bitmovin.player.core.source.SourceBundle) sourceBundleProvider.get();
        }
    }

    /**
     * Binds new source components to one fixed player and playlist pair.
     */
    public static final class SourceComponentFactory implements SourceComponent.SourceComponentFactory {
        /**
         * The parent links are final, so every component this factory creates belongs to the same
         * player and playlist.
         */
        private final PlayerComponentImpl playerComponentImpl;
        private final PlaylistComponentImpl playlistComponentImpl;

        /**
         * Private, so only PlaylistComponentImpl.getSourceComponentFactory can create one.
         */
        private SourceComponentFactory(PlayerComponentImpl playerComponentImpl, PlaylistComponentImpl playlistComponentImpl) {
            this.playerComponentImpl = playerComponentImpl;
            this.playlistComponentImpl = playlistComponentImpl;
        }

        @Override
        public SourceComponent create(String sourceId, com.bitmovin.player.core.events.EventConsumer eventConsumer) {
            // Checking here makes a null id or consumer fail at creation time instead of when the
            // graph first asks for it. InstanceFactory.create is handed these values directly
            // during initialize.
            Preconditions.checkNotNull(sourceId);
            Preconditions.checkNotNull(eventConsumer);
            // Nothing here looks up an existing component. Calling create twice with the same
            // sourceId yields two independent components, each with its own per-source instances,
            // sharing only parent-scoped providers.
            return new SourceComponentImpl(playerComponentImpl, playlistComponentImpl, sourceId, eventConsumer);
        }
    }

    /**
     * Binds new playlist components to one player component.
     */
    public static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
        /**
         * Holds the player component that every playlist from this factory reads player-level
         * providers from.
         */
        private final PlayerComponentImpl playerComponentImpl;

        /**
         * Private, so only PlayerComponentImpl.playlistComponentFactory creates it.
         */
        private PlaylistComponentFactory(PlayerComponentImpl playerComponentImpl) {
            this.playerComponentImpl = playerComponentImpl;
        }

        @Override
        public PlaylistComponent create(PlaylistConfig playlistConfig) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a missing config
            // fails before any module object is allocated.
            Preconditions.checkNotNull(playlistConfig);
            // Each call builds a new component with fresh StreamModule, EventModule and
            // CoreServices instances. So nothing wrapped in DoubleCheck here is shared between two
            // playlists, and only the player-level providers reached through playerComponentImpl
            // are shared.
            return new PlaylistComponentImpl(playerComponentImpl, new StreamModule(),
                    new com.bitmovin.player.core.di2.EventModule(), new CoreServices(), playlistConfig);
        }
    }
}
