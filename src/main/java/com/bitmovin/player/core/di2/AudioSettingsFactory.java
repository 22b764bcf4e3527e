/*
 * Dagger factory that hands out the RemoteVolumeProcessingService returned by
 * PlayerStateModule.getRequestStore; the module is fixed at construction and asked again on each
 * get() call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.cast.RemoteVolumeProcessingService;

import dagger.internal.Factory;

public final class AudioSettingsFactory implements Factory<RemoteVolumeProcessingService> {
    private final PlayerStateModule module;

    public AudioSettingsFactory(PlayerStateModule playerStateModule) {
        this.module = playerStateModule;
    }

    @Override
    public RemoteVolumeProcessingService get() {
        return provideAudioSettings(module);
    }

    public static AudioSettingsFactory create(PlayerStateModule playerStateModule) {
        return new AudioSettingsFactory(playerStateModule);
    }

    public static RemoteVolumeProcessingService provideAudioSettings(PlayerStateModule playerStateModule) {
        // No non-null check is applied, so whatever getRequestStore returns, null included,
        // reaches the injection site.
        return playerStateModule.getRequestStore();
    }
}
