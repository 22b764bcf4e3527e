/*
 * Supplies PlaybackStateProcessor objects. get() resolves, in order, six raw Providers kept from
 * construction. It casts them to ScopeProvider, PlaybackStateOwner, PlayerEventEmitter, two
 * PlaybackService values and a PlaybackTimeTranslator, then passes them to a static create that
 * constructs the processor.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.time.PlaybackTimeTranslator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link PlaybackStateProcessor} instance.
 */
public final class ScopedLoaderFactory implements Factory {
    private final Provider scopeProvider;
    private final Provider coreProvider;
    /**
     * configProvider yields the PlayerEventEmitter, the third argument.
     */
    private final Provider configProvider;
    /**
     * firstSubProvider and secondSubProvider both yield a PlaybackService. Because the types
     * match, swapping them passes every cast and silently exchanges the fourth and fifth processor
     * arguments, which create names the first and second subtitle playback services.
     */
    private final Provider firstSubProvider;
    private final Provider secondSubProvider;
    /**
     * loaderProvider yields the PlaybackTimeTranslator, the last argument.
     */
    private final Provider loaderProvider;

    @Override
    public PlaybackStateProcessor get() {
        return create((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.coreProvider.get(),
                (PlayerEventEmitter) this.configProvider.get(), (PlaybackService) this.firstSubProvider.get(),
                (PlaybackService) this.secondSubProvider.get(), (PlaybackTimeTranslator) this.loaderProvider.get());
    }

    /**
     * Wraps the providers into a factory; order must match the constructor so the two
     * PlaybackService providers stay in place.
     */
    public static ScopedLoaderFactory create(Provider scopeProvider, Provider coreProvider, Provider configProvider,
                                             Provider firstSubProvider, Provider secondSubProvider, Provider loaderProvider) {
        return new ScopedLoaderFactory(scopeProvider, coreProvider,
                configProvider, firstSubProvider, secondSubProvider,
                loaderProvider);
    }

    public ScopedLoaderFactory(Provider scopeProvider, Provider coreProvider, Provider configProvider,
                               Provider firstSubProvider, Provider secondSubProvider, Provider loaderProvider) {
        this.scopeProvider = scopeProvider;
        this.coreProvider = coreProvider;
        this.configProvider = configProvider;
        this.firstSubProvider = firstSubProvider;
        this.secondSubProvider = secondSubProvider;
        this.loaderProvider = loaderProvider;
    }

    /**
     * Passes the values straight to PlaybackStateProcessor in declared order.
     */
    public static PlaybackStateProcessor create(ScopeProvider scopeProvider, PlaybackStateOwner playbackStateOwner,
                                                PlayerEventEmitter eventEmitter, PlaybackService firstSubtitlePlaybackService, PlaybackService secondSubtitlePlaybackService,
                                                PlaybackTimeTranslator playbackTimeTranslator) {
        return new PlaybackStateProcessor(scopeProvider, playbackStateOwner,
                eventEmitter, firstSubtitlePlaybackService, secondSubtitlePlaybackService,
                playbackTimeTranslator);
    }
}
