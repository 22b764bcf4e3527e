/*
 * Stateless Dagger factory for trackselection.TrackSelector, created through
 * TrackSelectorProvider.Companion.createTrackSelector on every get(); create() hands out one
 * shared factory.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Factory<trackselection.TrackSelector> {

    /**
     * The JVM initializes Holder once, on the first create() call, and that builds INSTANCE
     * exactly once.
     */
    public static final class Holder {
        private static final SchedulerFactory INSTANCE = new SchedulerFactory();

        public static SchedulerFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static SchedulerFactory create() {
        return Holder.getINSTANCE();
    }

    @Override
    public trackselection.TrackSelector get() {
        return provideScheduler();
    }

    public static trackselection.TrackSelector provideScheduler() {
        return Preconditions.checkNotNullFromProvides(TrackSelectorProvider.Companion.createTrackSelector());
    }
}
