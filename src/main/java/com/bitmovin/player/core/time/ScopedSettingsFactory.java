/*
 * Dagger factory for DurationProcessor, built from a scope plus the source-level state owner and
 * event emitter, unlike the player-level ones used by most factories here. get() resolves the
 * three providers and constructs a new processor on each call.
 */
package com.bitmovin.player.core.time;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStateOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScopedSettingsFactory implements Factory<DurationProcessor> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStateOwner> settingsProvider;
    private final Provider<SourceEventEmitter> stateProvider;

    @Override
    public DurationProcessor get() {
        // settingsProvider yields the SourceStateOwner and stateProvider the SourceEventEmitter;
        // the names do not match these types.
        return create((ScopeProvider) this.scopeProvider.get(), (SourceStateOwner) this.settingsProvider.get(), (SourceEventEmitter) this.stateProvider.get());
    }

    public static ScopedSettingsFactory create(Provider<ScopeProvider> provider, Provider<SourceStateOwner> provider2, Provider<SourceEventEmitter> provider3) {
        return new ScopedSettingsFactory(provider, provider2, provider3);
    }

    /**
     * Direct construction from already resolved dependencies; get() delegates here.
     */
    public static DurationProcessor create(ScopeProvider scopeProvider2, SourceStateOwner sourceStateOwner, SourceEventEmitter sourceEventEmitter) {
        return new DurationProcessor(scopeProvider2, sourceStateOwner, sourceEventEmitter);
    }

    public ScopedSettingsFactory(Provider<ScopeProvider> provider, Provider<SourceStateOwner> provider2, Provider<SourceEventEmitter> provider3) {
        this.scopeProvider = provider;
        this.settingsProvider = provider2;
        this.stateProvider = provider3;
    }
}
