/*
 * Dagger factory supplying the PlaybackTimeProvider that CoreServices.getAdsSchedule returns, read
 * from the stored module on each get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.time.PlaybackTimeProvider;

import dagger.internal.Factory;

public final class ScheduleFactory implements Factory<PlaybackTimeProvider> {
    private final CoreServices module;

    public ScheduleFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public PlaybackTimeProvider get() {
        return provideSchedule(module);
    }

    public static ScheduleFactory create(CoreServices coreServices) {
        return new ScheduleFactory(coreServices);
    }

    public static PlaybackTimeProvider provideSchedule(CoreServices coreServices) {
        // No non-null check wraps this value, so null would be injected.
        return coreServices.getAdsSchedule();
    }
}
