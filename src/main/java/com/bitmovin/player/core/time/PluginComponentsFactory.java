/*
 * Dagger factory for PlayheadModeHandler, which takes six dependencies. The constructor keeps the
 * six providers unresolved. Each get() resolves every one of them and forwards them to the static
 * create, which constructs a fresh PlayheadModeHandler, so this class holds no handler state of
 * its own.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PluginComponentsFactory implements Factory<PlayheadModeHandler> {
    private final Provider<ExoPlayerWrapper> contextProvider;
    private final Provider<SourceProvider> loaderProvider;
    private final Provider<PlayerEventEmitter> mediaProvider;
    /**
     * pluginProvider supplies the PlaybackTimeTranslator, the only dependency from this same
     * package.
     */
    private final Provider<PlaybackTimeTranslator> pluginProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlaybackStateOwner> sessionProvider;

    @Override
    public PlayheadModeHandler get() {
        // Arguments go in constructor order: scope, PlaybackStateOwner from sessionProvider,
        // PlayerEventEmitter from mediaProvider, SourceProvider from loaderProvider,
        // ExoPlayerWrapper from contextProvider, PlaybackTimeTranslator from pluginProvider. All
        // six types differ, so a reordering mistake fails to compile instead of mixing up values.
        return create((ScopeProvider) this.scopeProvider.get(), (PlaybackStateOwner) this.sessionProvider.get(), (PlayerEventEmitter) this.mediaProvider.get(), (SourceProvider) this.loaderProvider.get(), (ExoPlayerWrapper) this.contextProvider.get(), (PlaybackTimeTranslator) this.pluginProvider.get());
    }

    /**
     * Takes providers in the same order as the product constructor and only stores them.
     */
    public static PluginComponentsFactory create(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlayerEventEmitter> provider3, Provider<SourceProvider> provider4, Provider<ExoPlayerWrapper> provider5, Provider<PlaybackTimeTranslator> provider6) {
        return new PluginComponentsFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PlayheadModeHandler create(ScopeProvider scopeProvider2, PlaybackStateOwner playbackStateOwner, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper, PlaybackTimeTranslator playbackTimeTranslator) {
        return new PlayheadModeHandler(scopeProvider2, playbackStateOwner, eventEmitter, sourceProvider, exoPlayerWrapper, playbackTimeTranslator);
    }

    public PluginComponentsFactory(Provider<ScopeProvider> provider, Provider<PlaybackStateOwner> provider2, Provider<PlayerEventEmitter> provider3, Provider<SourceProvider> provider4, Provider<ExoPlayerWrapper> provider5, Provider<PlaybackTimeTranslator> provider6) {
        this.scopeProvider = provider;
        this.sessionProvider = provider2;
        this.mediaProvider = provider3;
        this.loaderProvider = provider4;
        this.contextProvider = provider5;
        this.pluginProvider = provider6;
    }
}
