package com.bitmovin.player.core.trackselection;

import androidx.media3.exoplayer.trackselection.w_2;

/**
 * Builds a new CodecPriorityTrackSelector on every get call, using the factory from the provider.
 */
public final class TrackSelectorProvider implements wb.b_2 {
    private final ce.a_2 parametersProvider;

    public TrackSelectorProvider(ce.a_2 parametersProvider) {
        this.parametersProvider = parametersProvider;
    }

    @Override
    public CodecPriorityTrackSelector get() {
        // The provider must return a w_2, or the cast throws ClassCastException.
        return newInstance((w_2) this.parametersProvider.get());
    }

    public static TrackSelectorProvider create(ce.a_2 parametersProvider) {
        return new TrackSelectorProvider(parametersProvider);
    }

    public static CodecPriorityTrackSelector newInstance(w_2 trackSelectionFactory) {
        return new CodecPriorityTrackSelector(trackSelectionFactory);
    }
}
