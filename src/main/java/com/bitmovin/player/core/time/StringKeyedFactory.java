/*
 * Dagger factory for DvrWindowTracker. Its first constructor argument is a String supplied through
 * its own provider, followed by the source-level state owner, the SourceEventEmitter and the
 * ExoPlayerWrapper. get() resolves all four providers and builds a new tracker each time.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.state.SourceStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringKeyedFactory implements Factory<DvrWindowTracker> {
    private final Provider<ExoPlayerWrapper> contextProvider;
    /**
     * Supplies the String passed first to DvrWindowTracker. It is resolved on every get(), so each
     * tracker receives whatever value the provider returns at that moment.
     */
    private final Provider<String> keyProvider;
    private final Provider<SourceStateOwner> settingsProvider;
    private final Provider<SourceEventEmitter> stateProvider;

    @Override
    public DvrWindowTracker get() {
        // settingsProvider gives the SourceStateOwner, stateProvider the SourceEventEmitter and
        // contextProvider the ExoPlayerWrapper.
        return create((String) this.keyProvider.get(), (SourceStateOwner) this.settingsProvider.get(), (SourceEventEmitter) this.stateProvider.get(), (ExoPlayerWrapper) this.contextProvider.get());
    }

    public static StringKeyedFactory create(Provider<String> provider, Provider<SourceStateOwner> provider2, Provider<SourceEventEmitter> provider3, Provider<ExoPlayerWrapper> provider4) {
        return new StringKeyedFactory(provider, provider2, provider3, provider4);
    }

    public static DvrWindowTracker create(String str, SourceStateOwner sourceStateOwner, SourceEventEmitter sourceEventEmitter, ExoPlayerWrapper exoPlayerWrapper) {
        return new DvrWindowTracker(str, sourceStateOwner, sourceEventEmitter, exoPlayerWrapper);
    }

    public StringKeyedFactory(Provider<String> provider, Provider<SourceStateOwner> provider2, Provider<SourceEventEmitter> provider3, Provider<ExoPlayerWrapper> provider4) {
        this.keyProvider = provider;
        this.settingsProvider = provider2;
        this.stateProvider = provider3;
        this.contextProvider = provider4;
    }
}
