/*
 * Injection factory that resolves an Android AssetManager and a ScopeProvider on each get() and
 * builds a new AssetSource from them.
 */
package com.bitmovin.player.core.thumbnail;

import android.content.res.AssetManager;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class AssetLoaderProvider implements dagger.internal.Factory {
    private final javax.inject.Provider assetManager;
    private final javax.inject.Provider scope;

    public AssetLoaderProvider(javax.inject.Provider assetManager, javax.inject.Provider scope) {
        this.assetManager = assetManager;
        this.scope = scope;
    }

    public static AssetLoaderProvider create(javax.inject.Provider assetManager, javax.inject.Provider scope) {
        return new AssetLoaderProvider(assetManager, scope);
    }

    /**
     * Argument order is asset manager, then scope, matching the AssetSource constructor.
     */
    public static AssetSource create(AssetManager assetManager, ScopeProvider scope) {
        return new AssetSource(
            assetManager,
            scope
        );
    }

    @Override
    public AssetSource get() {
        // Both providers are read again on each call, asset manager first; a value of the wrong
        // type fails its cast before the second provider is read.
        return create(
            (AssetManager) this.assetManager.get(),
            (ScopeProvider) this.scope.get()
        );
    }
}
