/*
 * Builds a new DisplaySizeProvider from the Android Context that its provider returns.
 */
package com.bitmovin.player.core.factories2;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {
    private final javax.inject.Provider contextProvider;

    @Override
    public DisplaySizeProvider get() {
        // The Context is fetched on each get(), so the provider's own scoping decides which
        // Context each new DisplaySizeProvider receives.
        return provide((Context) contextProvider.get());
    }

    public static ContextFactory create(javax.inject.Provider provider) {
        return new ContextFactory(provider);
    }

    public static DisplaySizeProvider provide(Context context) {
        return new DisplaySizeProvider(context);
    }

    public ContextFactory(javax.inject.Provider provider) {
        this.contextProvider = provider;
    }
}
