/*
 * Dagger factory for AssetManager: get() pulls a Context from its provider and hands it, with the
 * fixed AndroidSystemModule, to the static provideAssetManager, which asks the module for the
 * asset manager.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
    private final AndroidSystemModule moduleProvider;
    /**
     * Raw Provider, so its value is cast to Context in get(); a binding of another type fails
     * there with ClassCastException.
     */
    private final Provider contextProvider;

    public AssetManagerFactory(AndroidSystemModule androidSystemModule, Provider contextProvider) {
        this.moduleProvider = androidSystemModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetManager get() {
        return provideAssetManager(moduleProvider, (Context) contextProvider.get());
    }

    public static AssetManagerFactory create(AndroidSystemModule androidSystemModule, Provider contextProvider) {
        return new AssetManagerFactory(androidSystemModule, contextProvider);
    }

    public static AssetManager provideAssetManager(AndroidSystemModule androidSystemModule, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, instead
        // of injecting null.
        return Preconditions.checkNotNullFromProvides(androidSystemModule.getAssetManager(context));
    }
}
