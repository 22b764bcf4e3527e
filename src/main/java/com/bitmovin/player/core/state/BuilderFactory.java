/*
 * Dagger factory that returns a new StateStore on every get(), while the factory itself is one
 * shared instance held by the nested holder class and created when that class is first loaded.
 */
package com.bitmovin.player.core.state;

import dagger.internal.Factory;

public final class BuilderFactory implements Factory {
    public static BuilderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public StateStore get() {
        return createBuilder();
    }

    public static StateStore createBuilder() {
        return new StateStore();
    }

    public static final class SingletonHolder {
        private static final BuilderFactory INSTANCE = new BuilderFactory();

        public static BuilderFactory getInstance() {
            return INSTANCE;
        }
    }
}
