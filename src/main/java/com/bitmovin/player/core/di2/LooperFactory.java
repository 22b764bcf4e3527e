/*
 * Dagger factory for a Looper: get() resolves a Context and, through the static provideLooper,
 * asks AndroidSystemModule.getMainLooper2 for the Looper tied to it.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LooperFactory implements Factory<Looper> {
    private final AndroidSystemModule moduleProvider;
    /**
     * Untyped Provider; get() casts its value to Context and throws ClassCastException on any
     * other type.
     */
    private final Provider contextProvider;

    public LooperFactory(AndroidSystemModule androidSystemModule, Provider contextProvider) {
        this.moduleProvider = androidSystemModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Looper get() {
        return provideLooper(moduleProvider, (Context) contextProvider.get());
    }

    public static LooperFactory create(AndroidSystemModule androidSystemModule, Provider contextProvider) {
        return new LooperFactory(androidSystemModule, contextProvider);
    }

    public static Looper provideLooper(AndroidSystemModule androidSystemModule, Context context) {
        // A null Looper from the module is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(androidSystemModule.getMainLooper2(context));
    }
}
