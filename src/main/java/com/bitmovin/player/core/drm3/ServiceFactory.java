/*
 * Returns a new DrmSessionManagerRegistry on each get() and needs no dependencies. A single
 * factory instance is shared through the nested holder class.
 */
package com.bitmovin.player.core.drm3;

public final class ServiceFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        /**
         * The holder is initialised by class loading, so the shared factory is created only when
         * getInstance is first called.
         */
        private static final ServiceFactory instance = new ServiceFactory();

        public static ServiceFactory getInstance() {
            return instance;
        }
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DrmSessionManagerRegistry create() {
        return new DrmSessionManagerRegistry();
    }

    @Override
    public DrmSessionManagerRegistry get() {
        return create();
    }
}
