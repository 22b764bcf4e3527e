/*
 * Dagger factory that builds a ConfigurationSession on each get() from a PlayerConfig, a String
 * identifier, a SourceProvider and a FormatLabelProvider.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.quality2.FormatLabelProvider;
import com.bitmovin.player.core.source.SourceProvider;

public final class ConfigurationFactory implements dagger.internal.Factory {
    private final javax.inject.Provider configProvider;
    private final javax.inject.Provider identifierProvider;
    private final javax.inject.Provider stateProvider;
    private final javax.inject.Provider sessionProvider;

    @Override
    public ConfigurationSession get() {
        // stateProvider supplies the SourceProvider and sessionProvider the FormatLabelProvider;
        // identifierProvider must yield a String. A provider of the wrong type makes its cast
        // throw ClassCastException.
        return newInstance((PlayerConfig) this.configProvider.get(), (String) this.identifierProvider.get(), (SourceProvider) this.stateProvider.get(), (FormatLabelProvider) this.sessionProvider.get());
    }

    /**
     * All three entry points take the config, the identifier, the source provider and the label
     * provider in that order.
     */
    public static ConfigurationFactory create(javax.inject.Provider configProvider, javax.inject.Provider identifierProvider, javax.inject.Provider stateProvider, javax.inject.Provider sessionProvider) {
        return new ConfigurationFactory(configProvider, identifierProvider, stateProvider, sessionProvider);
    }

    public static ConfigurationSession newInstance(PlayerConfig configProvider, String identifierProvider, SourceProvider stateProvider, FormatLabelProvider sessionProvider) {
        return new ConfigurationSession(configProvider, identifierProvider, stateProvider, sessionProvider);
    }

    /**
     * The providers are held unresolved until get(), so building the factory creates no
     * dependency.
     */
    public ConfigurationFactory(javax.inject.Provider configProvider, javax.inject.Provider identifierProvider, javax.inject.Provider stateProvider, javax.inject.Provider sessionProvider) {
        this.configProvider = configProvider;
        this.identifierProvider = identifierProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
    }
}
