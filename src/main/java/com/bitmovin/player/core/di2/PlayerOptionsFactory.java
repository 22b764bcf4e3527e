/*
 * Dagger factory deriving an InternalAdConfig from the PlayerConfig: get() resolves the config
 * provider and passes the result to AdvertisingProvider.Companion.createAdsConfig, so each get()
 * calls createAdsConfig with whatever config the provider yields.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads2.InternalAdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerOptionsFactory implements Factory<InternalAdConfig> {
    /**
     * Raw Provider whose value is cast to PlayerConfig; another type fails with
     * ClassCastException.
     */
    private final Provider configProvider;

    public PlayerOptionsFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public InternalAdConfig get() {
        return providePlayerOptions((PlayerConfig) configProvider.get());
    }

    public static PlayerOptionsFactory create(Provider configProvider) {
        return new PlayerOptionsFactory(configProvider);
    }

    public static InternalAdConfig providePlayerOptions(PlayerConfig playerConfig) {
        return Preconditions.checkNotNullFromProvides(AdvertisingProvider.Companion.createAdsConfig(playerConfig));
    }
}
