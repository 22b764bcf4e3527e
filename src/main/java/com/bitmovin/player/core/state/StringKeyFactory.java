package com.bitmovin.player.core.state;

import ce.a_2;

import wb.b_2;

/**
 * Creates a SourceStore2 from the String the provider yields, reading the provider anew on each
 * get().
 */
public final class StringKeyFactory implements b_2 {
    private final a_2 keyProvider;

    public StringKeyFactory(a_2 keyProvider) {
        this.keyProvider = keyProvider;
    }

    public static StringKeyFactory create(a_2 keyProvider) {
        return new StringKeyFactory(keyProvider);
    }

    @Override
    public SourceStore2 get() {
        return createInstance((String) keyProvider.get());
    }

    public static SourceStore2 createInstance(String key) {
        return new SourceStore2(key);
    }
}
