/*
 * Dagger factory that hands out QualityAwareTrackSelection.AdaptiveFactory instances. The provider
 * itself is one shared instance, created lazily through the holder class, while each get call
 * builds a new factory.
 */
package com.bitmovin.player.core.trackselection;

public final class TrackSelectionFactoryProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {

        private static final TrackSelectionFactoryProvider INSTANCE = new TrackSelectionFactoryProvider();

        public static TrackSelectionFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static TrackSelectionFactoryProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static QualityAwareTrackSelection.AdaptiveFactory createFactory() {
        return new QualityAwareTrackSelection.AdaptiveFactory();
    }

    @Override
    public QualityAwareTrackSelection.AdaptiveFactory get() {
        return createFactory();
    }
}
