package com.bitmovin.player.core.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless singleton factory; each get() asks TrackSelectorProvider again.
 */
public final class SchedulerFactory implements Factory<j3.k_2> {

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
    public j3.k_2 get() {
        return provideScheduler();
    }

    /**
     * A null scheduler fails here with NullPointerException.
     */
    public static j3.k_2 provideScheduler() {
        return Preconditions.checkNotNullFromProvides(TrackSelectorProvider.Companion.createScheduler());
    }
}
