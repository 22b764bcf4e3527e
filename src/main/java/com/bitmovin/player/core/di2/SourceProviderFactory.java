/*
 * Dagger factory returning the RemoteControlSource that PlayerStateModule.getCueStore yields,
 * queried on the stored module each time get() runs.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.cast.RemoteControlSource;

import dagger.internal.Factory;

public final class SourceProviderFactory implements Factory<RemoteControlSource> {
    private final PlayerStateModule module;

    public SourceProviderFactory(PlayerStateModule playerStateModule) {
        this.module = playerStateModule;
    }

    @Override
    public RemoteControlSource get() {
        return provideSource(module);
    }

    public static SourceProviderFactory create(PlayerStateModule playerStateModule) {
        return new SourceProviderFactory(playerStateModule);
    }

    public static RemoteControlSource provideSource(PlayerStateModule playerStateModule) {
        // The value is not null-checked, so a null from getCueStore would be injected unchanged.
        return playerStateModule.getCueStore();
    }
}
