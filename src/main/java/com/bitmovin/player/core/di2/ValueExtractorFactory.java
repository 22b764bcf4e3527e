package com.bitmovin.player.core.di2;

/**
 * Exposes the store held by the network module as a license session; no new object is built.
 */
public final class ValueExtractorFactory implements dagger.internal.Factory {
    private final NetworkModule provider;

    @Override
    public com.bitmovin.player.core.licensing.LicenseSession get() {
        return extract(provider);
    }

    public static ValueExtractorFactory create(NetworkModule networkModule) {
        return new ValueExtractorFactory(networkModule);
    }

    /**
     * Returns whatever the module holds, so every call sees the same instance the module owns.
     */
    public static com.bitmovin.player.core.licensing.LicenseSession extract(NetworkModule networkModule) {
        return networkModule.getNetworkStore();
    }

    public ValueExtractorFactory(NetworkModule networkModule) {
        this.provider = networkModule;
    }
}
