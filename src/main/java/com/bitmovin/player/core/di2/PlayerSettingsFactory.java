/*
 * Dagger factory producing a PlayerStateReducer from the PlayerConfig: get() resolves the config
 * and hands it to PlayerSettingsProvider.Companion.createSettings, repeating that call each time.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.state.PlayerStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerSettingsFactory implements Factory<PlayerStateReducer> {
    /**
     * Untyped Provider; get() casts its value to PlayerConfig, so a binding of another type throws
     * ClassCastException.
     */
    private final Provider configProvider;

    public PlayerSettingsFactory(Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public PlayerStateReducer get() {
        return providePlayerSettings((PlayerConfig) configProvider.get());
    }

    public static PlayerSettingsFactory create(Provider configProvider) {
        return new PlayerSettingsFactory(configProvider);
    }

    public static PlayerStateReducer providePlayerSettings(PlayerConfig playerConfig) {
        // A null result from createSettings becomes a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(PlayerSettingsProvider.Companion.createSettings(playerConfig));
    }
}
