package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.CastStore;

/**
 * Builds a new StoreTrackParametersApplier on every get call.
 */
public final class TrackSelectionProvider implements wb.b_2 {
    private final ce.a_2 playerConfigProvider;
    private final ce.a_2 selectionConfigProvider;

    public TrackSelectionProvider(ce.a_2 playerConfigProvider, ce.a_2 selectionConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.selectionConfigProvider = selectionConfigProvider;
    }

    @Override
    public StoreTrackParametersApplier get() {
        // The first provider must return a CastStore and the second a SourceProvider, or the casts
        // throw.
        return newInstance((CastStore) this.playerConfigProvider.get(), (SourceProvider) this.selectionConfigProvider.get());
    }

    public static TrackSelectionProvider create(ce.a_2 playerConfigProvider, ce.a_2 selectionConfigProvider) {
        return new TrackSelectionProvider(playerConfigProvider, selectionConfigProvider);
    }

    public static StoreTrackParametersApplier newInstance(CastStore store, SourceProvider sourceProvider) {
        return new StoreTrackParametersApplier(store, sourceProvider);
    }
}
