/*
 * Stateless Dagger factory for media3's BaseUrlExclusionList, built by
 * DashModule.Companion.createDashParser on each get() call; one shared factory instance serves all
 * callers.
 */
package com.bitmovin.player.core.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashManagerFactory implements Factory<androidx.media3.exoplayer.dash.BaseUrlExclusionList> {

    /**
     * The JVM initializes Holder only on first use, so INSTANCE is created once, on the first
     * create() call.
     */
    public static final class Holder {
        private static final DashManagerFactory INSTANCE = new DashManagerFactory();

        public static DashManagerFactory getINSTANCE() {
            return INSTANCE;
        }
    }

    public static DashManagerFactory create() {
        return Holder.getINSTANCE();
    }

    @Override
    public androidx.media3.exoplayer.dash.BaseUrlExclusionList get() {
        return provideDashManager();
    }

    public static androidx.media3.exoplayer.dash.BaseUrlExclusionList provideDashManager() {
        return Preconditions.checkNotNullFromProvides(DashModule.Companion.createDashParser());
    }
}
