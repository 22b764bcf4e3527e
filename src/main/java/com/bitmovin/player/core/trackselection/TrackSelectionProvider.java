/*
 * Dagger factory that builds a StoreTrackParametersApplier from a CastStore and a SourceProvider,
 * each taken from an injected provider. The first provider must yield a CastStore and the second a
 * SourceProvider, or the casts in get throw ClassCastException.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.CastStore;

public final class TrackSelectionProvider implements dagger.internal.Factory {
    private final javax.inject.Provider playerConfigProvider;
    private final javax.inject.Provider selectionConfigProvider;

    public TrackSelectionProvider(javax.inject.Provider playerConfigProvider, javax.inject.Provider selectionConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.selectionConfigProvider = selectionConfigProvider;
    }

    @Override
    public StoreTrackParametersApplier get() {
        return newInstance((CastStore) this.playerConfigProvider.get(), (SourceProvider) this.selectionConfigProvider.get());
    }

    public static TrackSelectionProvider create(javax.inject.Provider playerConfigProvider, javax.inject.Provider selectionConfigProvider) {
        return new TrackSelectionProvider(playerConfigProvider, selectionConfigProvider);
    }

    /**
     * Same construction that get uses, for callers that already hold both dependencies.
     */
    public static StoreTrackParametersApplier newInstance(CastStore store, SourceProvider sourceProvider) {
        return new StoreTrackParametersApplier(store, sourceProvider);
    }
}
