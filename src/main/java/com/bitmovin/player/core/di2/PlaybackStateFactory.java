/*
 * Dagger factory handing out the AdVolumeSynchronizer that EventModule.getEventStore returns; the
 * module is fixed at construction and queried on each get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.AdVolumeSynchronizer;

import dagger.internal.Factory;

public final class PlaybackStateFactory implements Factory<AdVolumeSynchronizer> {
    private final EventModule module;

    public PlaybackStateFactory(EventModule eventModule) {
        this.module = eventModule;
    }

    @Override
    public AdVolumeSynchronizer get() {
        return providePlaybackState(module);
    }

    public static PlaybackStateFactory create(EventModule eventModule) {
        return new PlaybackStateFactory(eventModule);
    }

    public static AdVolumeSynchronizer providePlaybackState(EventModule eventModule) {
        // Passed on without checkNotNullFromProvides, so null is not caught here.
        return eventModule.getEventStore();
    }
}
