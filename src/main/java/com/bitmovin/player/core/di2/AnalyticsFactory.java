/*
 * Dagger factory that exposes the RemoteSelectedSubtitleTrackProcessor held by a CoreServices
 * instance, fetched through getBufferState on each get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<RemoteSelectedSubtitleTrackProcessor> {
    private final CoreServices module;

    public AnalyticsFactory(CoreServices coreServices) {
        this.module = coreServices;
    }

    @Override
    public RemoteSelectedSubtitleTrackProcessor get() {
        return provideAnalytics(module);
    }

    public static AnalyticsFactory create(CoreServices coreServices) {
        return new AnalyticsFactory(coreServices);
    }

    public static RemoteSelectedSubtitleTrackProcessor provideAnalytics(CoreServices coreServices) {
        // Returned as is, without the checkNotNullFromProvides wrapping other factories here use,
        // so a null from getBufferState passes through.
        return coreServices.getBufferState();
    }
}
