/*
 * Supplies DefaultImpressionService instances to a dagger object graph. The graph hands eight
 * javax.inject.Provider objects to the constructor or to the static provider-taking create. Each
 * get() call pulls one value from every provider, casts it, and passes it through the static
 * value-taking create to the DefaultImpressionService constructor. Nothing is cached, so the
 * providers decide whether dependencies are shared, while the service itself is new on each call.
 */
package com.bitmovin.player.core.impression;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.source.LicenseKeyHolder;
import com.bitmovin.player.core.source.HttpClient;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.state.PlaybackStateOwner;
import com.bitmovin.player.core.factories2.ConnectionMonitor;
import com.bitmovin.player.core.events.PlayerEventEmitter;

public final class StorageFactory implements dagger.internal.Factory {
    /**
     * The eight providers are stored in the same order as the DefaultImpressionService constructor
     * parameters, and get() reads them in that order; the field names do not describe what the
     * providers supply.
     */
    private final javax.inject.Provider scopeProvider;
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider settingsProvider;
    private final javax.inject.Provider stateProvider;
    private final javax.inject.Provider metadataProvider;
    private final javax.inject.Provider preferencesProvider;
    private final javax.inject.Provider listenerProvider;
    private final javax.inject.Provider connectionProvider;

    @Override
    public DefaultImpressionService get() {
        // Casts are positional. settingsProvider yields an PlayerEventEmitter, stateProvider a
        // LicenseKeyHolder, metadataProvider a PlayerEnvironment, and listenerProvider an
        // HttpClient. Only preferencesProvider and connectionProvider match their roles. A wrong
        // binding fails here with ClassCastException. Every call creates a new service instance.
        return create((ScopeProvider) scopeProvider.get(), (PlaybackStateOwner) sourceProvider.get(), (PlayerEventEmitter) settingsProvider.get(), (LicenseKeyHolder) stateProvider.get(), (PlayerEnvironment) metadataProvider.get(), (SharedPreferences) preferencesProvider.get(), (HttpClient) listenerProvider.get(), (ConnectionMonitor) connectionProvider.get());
    }

    /**
     * Only stores the providers and never calls them, so no dependency is resolved until get()
     * runs. A null provider is not rejected here and throws NullPointerException at the first
     * get().
     */
    public StorageFactory(javax.inject.Provider scopeProvider, javax.inject.Provider sourceProvider, javax.inject.Provider settingsProvider, javax.inject.Provider stateProvider, javax.inject.Provider metadataProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider listenerProvider, javax.inject.Provider connectionProvider) {
        this.scopeProvider = scopeProvider;
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
        this.metadataProvider = metadataProvider;
        this.preferencesProvider = preferencesProvider;
        this.listenerProvider = listenerProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Static equivalent of the constructor; each call returns a separate factory that holds the
     * same provider references.
     */
    public static StorageFactory create(javax.inject.Provider scopeProvider, javax.inject.Provider sourceProvider, javax.inject.Provider settingsProvider, javax.inject.Provider stateProvider, javax.inject.Provider metadataProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider listenerProvider, javax.inject.Provider connectionProvider) {
        return new StorageFactory(scopeProvider, sourceProvider, settingsProvider, stateProvider, metadataProvider, preferencesProvider, listenerProvider, connectionProvider);
    }

    /**
     * Builds the service from already-typed dependencies with no casts. get() delegates here, so
     * both paths end in the same constructor call with the arguments in unchanged order.
     */
    public static DefaultImpressionService create(ScopeProvider scopeProvider, PlaybackStateOwner sourceProvider, PlayerEventEmitter settingsProvider, LicenseKeyHolder stateProvider, PlayerEnvironment metadataProvider, SharedPreferences preferencesProvider, HttpClient networkClient, ConnectionMonitor connectionMonitor) {
        return new DefaultImpressionService(scopeProvider, sourceProvider, settingsProvider, stateProvider, metadataProvider, preferencesProvider, networkClient, connectionMonitor);
    }
}
