/*
 * Returns a new HomeFragment on each get() and needs no dependencies. A single factory instance is
 * shared through the lazily loaded holder class.
 */
package com.bitmovin.player.core.factories2;

import dialog.HomeFragment;

public final class EventGraphFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final EventGraphFactory instance = new EventGraphFactory();

        public static EventGraphFactory getInstance() {
            return instance;
        }
    }

    public static EventGraphFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A new fragment is created on every call, so no fragment instance is ever reused through this
     * factory.
     */
    public static HomeFragment create() {
        return new HomeFragment();
    }

    @Override
    public HomeFragment get() {
        return create();
    }
}
