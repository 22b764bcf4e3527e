/*
 * Stateless Dagger factory for a ScheduledQueue of MetadataHolder, built by
 * PlaylistScheduleProvider.Companion.createSchedule each time get() runs. ObservableStreamFactoryB
 * and C provide the same type through createDateRangeSchedule and createEventStreamSchedule.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.metadata.MetadataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObservableStreamFactory implements Factory<ScheduledQueue<MetadataHolder>> {

    /**
     * The JVM initializes Holder once, on first access, so create() always returns the same
     * factory.
     */
    public static final class Holder {
        private static final ObservableStreamFactory INSTANCE = new ObservableStreamFactory();

        public static ObservableStreamFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static ObservableStreamFactory create() {
        return Holder.getINSTANCE();
    }

    @Override
    public ScheduledQueue<MetadataHolder> get() {
        return provideObservableStream();
    }

    public static ScheduledQueue<MetadataHolder> provideObservableStream() {
        return Preconditions.checkNotNullFromProvides(PlaylistScheduleProvider.Companion.createSchedule());
    }
}
