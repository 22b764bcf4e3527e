/*
 * Hands out a new ReadingPeriodMap on every get(), through one shared factory instance that the
 * nested holder creates on first use.
 */
package com.bitmovin.player.core.analytics;

public final class SingletonProvider implements dagger.internal.Factory {

    public static final class Holder {
        private static final SingletonProvider instance = new SingletonProvider();

        public static SingletonProvider getInstance() {
            return instance;
        }
    }

    public static SingletonProvider getInstance() {
        return Holder.getInstance();
    }

    /**
     * Takes no dependencies, so this factory holds no providers.
     */
    public static ReadingPeriodMap createMap() {
        return new ReadingPeriodMap();
    }

    @Override
    public ReadingPeriodMap get() {
        return createMap();
    }
}
