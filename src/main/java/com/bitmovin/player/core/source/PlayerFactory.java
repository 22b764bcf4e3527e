/*
 * Supplies LocalSourceLoader objects to the injection graph. The constructor stores seven raw
 * Providers in argument order. get() resolves them and casts each to its collaborator type: the
 * event emitter, Android Context, PlayerConfig, SourceProvider, codec-priority track selector,
 * track parameter applier and ExoPlayerWrapper. It then forwards the values to the static create.
 * Field names such as coreProvider and eventsProvider do not describe what they yield, so wiring
 * depends only on position.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.TrackParametersApplier;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link LocalSourceLoader} instance.
 */
public final class PlayerFactory implements Factory {
    /**
     * coreProvider yields the PlayerEventEmitter, the loader's first argument.
     */
    private final Provider coreProvider;
    private final Provider contextProvider;
    private final Provider configProvider;
    private final Provider schedulerProvider;
    /**
     * eventsProvider yields the CodecPriorityTrackSelector and mediaProvider the
     * TrackParametersApplier, the fifth and sixth loader arguments.
     */
    private final Provider eventsProvider;
    private final Provider mediaProvider;
    /**
     * analyticsProvider yields the ExoPlayerWrapper, which is passed last.
     */
    private final Provider analyticsProvider;

    /**
     * Resolves all seven providers on every call and returns a new LocalSourceLoader each time.
     */
    @Override
    public LocalSourceLoader get() {
        return create((PlayerEventEmitter) this.coreProvider.get(), (Context) this.contextProvider.get(), (PlayerConfig) this.configProvider.get(),
                (SourceProvider) this.schedulerProvider.get(), (CodecPriorityTrackSelector) this.eventsProvider.get(),
                (TrackParametersApplier) this.mediaProvider.get(), (ExoPlayerWrapper) this.analyticsProvider.get());
    }

    /**
     * Creates the factory only; the seven providers pass to the constructor in the same order and
     * are not resolved here.
     */
    public static PlayerFactory create(Provider coreProvider, Provider contextProvider, Provider configProvider,
                                       Provider schedulerProvider, Provider eventsProvider, Provider mediaProvider,
                                       Provider analyticsProvider) {
        return new PlayerFactory(coreProvider, contextProvider, configProvider,
                schedulerProvider, eventsProvider, mediaProvider,
                analyticsProvider);
    }

    /**
     * Stores each provider without checking it; a null provider is only noticed when get()
     * dereferences it.
     */
    public PlayerFactory(Provider coreProvider, Provider contextProvider, Provider configProvider,
                         Provider schedulerProvider, Provider eventsProvider, Provider mediaProvider,
                         Provider analyticsProvider) {
        this.coreProvider = coreProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventsProvider = eventsProvider;
        this.mediaProvider = mediaProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Arguments go to LocalSourceLoader in this exact order.
     */
    public static LocalSourceLoader create(PlayerEventEmitter eventEmitter, Context context, PlayerConfig playerConfig,
                                          SourceProvider schedulerContextManager, CodecPriorityTrackSelector trackSelector,
                                          TrackParametersApplier trackCodecPriorityApplier, ExoPlayerWrapper driverFactoryRunner) {
        return new LocalSourceLoader(eventEmitter, context, playerConfig,
                schedulerContextManager, trackSelector, trackCodecPriorityApplier,
                driverFactoryRunner);
    }
}
