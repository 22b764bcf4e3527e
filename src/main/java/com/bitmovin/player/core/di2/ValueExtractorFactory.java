/*
 * Gets a LicenseSession from NetworkModule.getNetworkStore, passing it the DefaultLicensingService
 * supplied by a provider.
 */
package com.bitmovin.player.core.di2;

public final class ValueExtractorFactory implements dagger.internal.Factory {
    private final NetworkModule provider;
    private final javax.inject.Provider<com.bitmovin.player.core.licensing.DefaultLicensingService> licensingServiceProvider;

    @Override
    public com.bitmovin.player.core.licensing.LicenseSession get() {
        // The licensing service is fetched from its provider on every get(), while the module
        // reference is fixed at construction.
        return extract(provider, licensingServiceProvider.get());
    }

    public static ValueExtractorFactory create(NetworkModule networkModule,
            javax.inject.Provider<com.bitmovin.player.core.licensing.DefaultLicensingService> licensingServiceProvider) {
        return new ValueExtractorFactory(networkModule, licensingServiceProvider);
    }

    public static com.bitmovin.player.core.licensing.LicenseSession extract(NetworkModule networkModule,
            com.bitmovin.player.core.licensing.DefaultLicensingService licensingService) {
        // The result of getNetworkStore is returned as is, with no null check around it.
        return networkModule.getNetworkStore(licensingService);
    }

    public ValueExtractorFactory(NetworkModule networkModule,
            javax.inject.Provider<com.bitmovin.player.core.licensing.DefaultLicensingService> licensingServiceProvider) {
        this.provider = networkModule;
        this.licensingServiceProvider = licensingServiceProvider;
    }
}
