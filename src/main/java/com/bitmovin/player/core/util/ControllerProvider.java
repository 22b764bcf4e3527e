/*
 * Supplies new Controller objects through dagger's Factory interface. A shared factory instance is
 * kept in the nested holder class and is created the first time that class is accessed.
 */
package com.bitmovin.player.core.util;

public final class ControllerProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {
        private static final ControllerProvider instance = new ControllerProvider();

        public static ControllerProvider getInstance() {
            return instance;
        }
    }

    public static ControllerProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Controller create() {
        return new Controller();
    }

    /**
     * Only the factory is shared; every get() call builds a fresh Controller.
     */
    @Override
    public Controller get() {
        return create();
    }
}
