/*
 * Stateless factory that returns a new DefaultImaAdsManagerProvider on each get(); one shared
 * factory instance lives in InstanceHolder.
 */
package com.bitmovin.player.core.ads3;

public final class AdStateFactory implements dagger.internal.Factory {
    public static AdStateFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultImaAdsManagerProvider newInstance() {
        return new DefaultImaAdsManagerProvider();
    }

    @Override
    public DefaultImaAdsManagerProvider get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, which Java defers until getInstance
         * first touches it.
         */
        private static final AdStateFactory instance = new AdStateFactory();

        public static AdStateFactory getInstance() {
            return instance;
        }
    }
}
