/*
 * Dagger factory that builds a CodecPriorityTrackSelector around the track selection factory taken
 * from its one injected provider, creating a new selector on each get call.
 */
package com.bitmovin.player.core.trackselection;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public final class TrackSelectorProvider implements dagger.internal.Factory {
    private final javax.inject.Provider parametersProvider;

    public TrackSelectorProvider(javax.inject.Provider parametersProvider) {
        this.parametersProvider = parametersProvider;
    }

    @Override
    public CodecPriorityTrackSelector get() {
        // The provider must return a ExoTrackSelection.Factory, or the cast throws ClassCastException.
        return newInstance((ExoTrackSelection.Factory) this.parametersProvider.get());
    }

    public static TrackSelectorProvider create(javax.inject.Provider parametersProvider) {
        return new TrackSelectorProvider(parametersProvider);
    }

    /**
     * Returns an unconfigured selector; its codec maps, listeners and resolver are set afterwards.
     */
    public static CodecPriorityTrackSelector newInstance(ExoTrackSelection.Factory trackSelectionFactory) {
        return new CodecPriorityTrackSelector(trackSelectionFactory);
    }
}
