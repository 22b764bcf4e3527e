package com.bitmovin.player.core.state;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a SourceState from the String the provider yields, reading the provider anew on each
 * get().
 */
public final class StringKeyFactory implements Factory {
    private final Provider keyProvider;

    public StringKeyFactory(Provider keyProvider) {
        this.keyProvider = keyProvider;
    }

    public static StringKeyFactory create(Provider keyProvider) {
        return new StringKeyFactory(keyProvider);
    }

    @Override
    public SourceState get() {
        return createInstance((String) keyProvider.get());
    }

    public static SourceState createInstance(String key) {
        return new SourceState(key);
    }
}
