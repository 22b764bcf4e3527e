/*
 * Stateless Dagger factory producing a ScheduledQueue of MetadataHolder from
 * PlaylistScheduleProvider.Companion.createDateRangeSchedule, one call per get(); only the
 * creation method differs from ObservableStreamFactory.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.metadata.MetadataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObservableStreamFactoryB implements Factory<ScheduledQueue<MetadataHolder>> {

    /**
     * The shared INSTANCE is built when Holder is first touched, which happens in create().
     */
    public static final class Holder {
        private static final ObservableStreamFactoryB INSTANCE = new ObservableStreamFactoryB();

        public static ObservableStreamFactoryB getINSTANCE() {
            return INSTANCE;
        }
    }

    public static ObservableStreamFactoryB create() {
        return Holder.getINSTANCE();
    }

    @Override
    public ScheduledQueue<MetadataHolder> get() {
        return provideObservableStreamB();
    }

    public static ScheduledQueue<MetadataHolder> provideObservableStreamB() {
        // checkNotNullFromProvides throws NullPointerException if the schedule is null.
        return Preconditions.checkNotNullFromProvides(PlaylistScheduleProvider.Companion.createDateRangeSchedule());
    }
}
