package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.quality2.FormatLabelProvider;
import com.bitmovin.player.core.source.SourceProvider;

/**
 * Every get() call builds a new ConfigurationSession.
 */
public final class ConfigurationFactory implements wb.b_2 {
    private final ce.a_2 configProvider;
    private final ce.a_2 identifierProvider;
    private final ce.a_2 stateProvider;
    private final ce.a_2 sessionProvider;

    @Override
    public ConfigurationSession get() {
        // The casts fix what each field must supply: a PlayerConfig, a String identifier, a
        // SourceProvider and a FormatLabelProvider, in that order.
        return newInstance((PlayerConfig) this.configProvider.get(), (String) this.identifierProvider.get(), (SourceProvider) this.stateProvider.get(), (FormatLabelProvider) this.sessionProvider.get());
    }

    public static ConfigurationFactory create(ce.a_2 configProvider, ce.a_2 identifierProvider, ce.a_2 stateProvider, ce.a_2 sessionProvider) {
        return new ConfigurationFactory(configProvider, identifierProvider, stateProvider, sessionProvider);
    }

    /**
     * Argument order must match the ConfigurationSession constructor; swapping the two last
     * arguments would fail only at the cast.
     */
    public static ConfigurationSession newInstance(PlayerConfig configProvider, String identifierProvider, SourceProvider stateProvider, FormatLabelProvider sessionProvider) {
        return new ConfigurationSession(configProvider, identifierProvider, stateProvider, sessionProvider);
    }

    public ConfigurationFactory(ce.a_2 configProvider, ce.a_2 identifierProvider, ce.a_2 stateProvider, ce.a_2 sessionProvider) {
        this.configProvider = configProvider;
        this.identifierProvider = identifierProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
    }
}
