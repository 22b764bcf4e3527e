/*
 * Produces SourceImpl objects for dependency injection: get() pulls a String, a
 * SourceEventEmitter, a SourceStateOwner and a SourceProvider from four stored Providers and
 * passes them to the static create, which calls new SourceImpl on every call.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStateOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for creating a {@link SourceImpl} instance.
 */
public final class ConnectedSourceFactory implements Factory {
    private final Provider idProvider;
    private final Provider settingsProvider;
    private final Provider storeProvider;
    private final Provider schedulerProvider;

    @Override
    public SourceImpl get() {
        return create((String) idProvider.get(), (SourceEventEmitter) settingsProvider.get(),
                (SourceStateOwner) storeProvider.get(), (SourceProvider) schedulerProvider.get());
    }

    /**
     * provider through provider4 are kept in this order and read back in the same order by get(),
     * so the first must yield the String and the second the SourceEventEmitter.
     */
    public ConnectedSourceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.idProvider = provider;
        this.settingsProvider = provider2;
        this.storeProvider = provider3;
        this.schedulerProvider = provider4;
    }

    public static ConnectedSourceFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new ConnectedSourceFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Despite its name, settingsProvider here is the SourceEventEmitter and schedulerProvider the
     * SourceProvider; all four values are passed straight to SourceImpl.
     */
    public static SourceImpl create(String str, SourceEventEmitter settingsProvider, SourceStateOwner storeProvider, SourceProvider schedulerProvider) {
        return new SourceImpl(str, settingsProvider, storeProvider, schedulerProvider);
    }
}
