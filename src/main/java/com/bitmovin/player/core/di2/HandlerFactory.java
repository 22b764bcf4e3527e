/*
 * Dagger factory for an Android Handler: get() fetches a Looper from its provider and has the
 * AndroidSystemModule create a Handler on it through provideHandler.
 */
package com.bitmovin.player.core.di2;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<Handler> {
    private final AndroidSystemModule moduleProvider;
    /**
     * Raw Provider cast to Looper in get(); a differently typed binding raises ClassCastException.
     */
    private final Provider looperProvider;

    public HandlerFactory(AndroidSystemModule androidSystemModule, Provider looperProvider) {
        this.moduleProvider = androidSystemModule;
        this.looperProvider = looperProvider;
    }

    @Override
    public Handler get() {
        return provideHandler(moduleProvider, (Looper) looperProvider.get());
    }

    public static HandlerFactory create(AndroidSystemModule androidSystemModule, Provider looperProvider) {
        return new HandlerFactory(androidSystemModule, looperProvider);
    }

    public static Handler provideHandler(AndroidSystemModule androidSystemModule, Looper looper) {
        // checkNotNullFromProvides rejects a null Handler with NullPointerException.
        return Preconditions.checkNotNullFromProvides(androidSystemModule.createHandler(looper));
    }
}
