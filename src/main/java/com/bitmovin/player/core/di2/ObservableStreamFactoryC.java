/*
 * Stateless Dagger factory for a ScheduledQueue of MetadataHolder, created through
 * PlaylistScheduleProvider.Companion.createEventStreamSchedule on each get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.factories2.ScheduledQueue;
import com.bitmovin.player.core.metadata.MetadataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObservableStreamFactoryC implements Factory<ScheduledQueue<MetadataHolder>> {

    /**
     * Lazy holder: the JVM creates INSTANCE once, when create() first reads it, and every later
     * create() returns that same object.
     */
    public static final class Holder {
        private static final ObservableStreamFactoryC INSTANCE = new ObservableStreamFactoryC();

        public static ObservableStreamFactoryC getINSTANCE() {
            return INSTANCE;
        }
    }

    public static ObservableStreamFactoryC create() {
        return Holder.getINSTANCE();
    }

    @Override
    public ScheduledQueue<MetadataHolder> get() {
        return provideObservableStreamC();
    }

    public static ScheduledQueue<MetadataHolder> provideObservableStreamC() {
        // A null schedule is rejected with NullPointerException rather than injected.
        return Preconditions.checkNotNullFromProvides(PlaylistScheduleProvider.Companion.createEventStreamSchedule());
    }
}
