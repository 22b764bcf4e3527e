/*
 * Dagger factory for SharedPreferences: get() resolves a Context and passes it, with the
 * AndroidSystemModule fixed at construction, to providePreferences, which calls
 * getSharedPreferences2 on the module.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AndroidSystemModule moduleProvider;
    /**
     * Raw Provider whose value is cast to Context; any other bound type fails with
     * ClassCastException in get().
     */
    private final Provider contextProvider;

    public SharedPreferencesFactory(AndroidSystemModule androidSystemModule, Provider contextProvider) {
        this.moduleProvider = androidSystemModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(moduleProvider, (Context) contextProvider.get());
    }

    public static SharedPreferencesFactory create(AndroidSystemModule androidSystemModule, Provider contextProvider) {
        return new SharedPreferencesFactory(androidSystemModule, contextProvider);
    }

    public static SharedPreferences providePreferences(AndroidSystemModule androidSystemModule, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null
        // preferences.
        return Preconditions.checkNotNullFromProvides(androidSystemModule.getSharedPreferences2(context));
    }
}
