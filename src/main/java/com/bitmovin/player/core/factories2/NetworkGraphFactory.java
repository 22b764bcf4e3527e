/*
 * Returns a new DependencyCreator on each get() and needs no dependencies. A single factory
 * instance is shared through the lazily loaded holder class.
 */
package com.bitmovin.player.core.factories2;

public final class NetworkGraphFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final NetworkGraphFactory instance = new NetworkGraphFactory();

        public static NetworkGraphFactory getInstance() {
            return instance;
        }
    }

    public static NetworkGraphFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A new DependencyCreator is allocated on every call, so no state carries over between calls.
     */
    public static DependencyCreator create() {
        return new DependencyCreator();
    }

    @Override
    public DependencyCreator get() {
        return create();
    }
}
