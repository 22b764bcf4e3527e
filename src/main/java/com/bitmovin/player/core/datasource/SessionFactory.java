package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.core.http.BitmovinBandwidthMeter;
import com.bitmovin.player.core.source.PlayerEnvironment;

/**
 * Creates {@link DefaultDataSourceFactoryHolderProvider} instances from the given providers.
 */
public final class SessionFactory implements wb.b_2 {
    /**
     * Providers are stored unresolved; nothing is fetched until get is called.
     */
    public SessionFactory(ce.a_2 contextProvider, ce.a_2 configProvider, ce.a_2 settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DefaultDataSourceFactoryHolderProvider get() {
        // Each call builds a new holder provider from the current values of the three providers.
        return create((Context) this.contextProvider.get(), (PlayerEnvironment) this.configProvider.get(), (BitmovinBandwidthMeter) this.settingsProvider.get());
    }

    public static SessionFactory create(ce.a_2 contextProvider, ce.a_2 configProvider, ce.a_2 settingsProvider) {
        return new SessionFactory(contextProvider, configProvider, settingsProvider);
    }

    /**
     * Direct construction path for callers that already hold the resolved dependencies.
     */
    public static DefaultDataSourceFactoryHolderProvider create(Context context, PlayerEnvironment playerEnvironment, BitmovinBandwidthMeter bitmovinBandwidthMeter) {
        return new DefaultDataSourceFactoryHolderProvider(context, playerEnvironment, bitmovinBandwidthMeter);
    }

    private final ce.a_2 contextProvider;
    private final ce.a_2 configProvider;
    private final ce.a_2 settingsProvider;
}
