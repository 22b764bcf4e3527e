/*
 * Serves one shared SingletonFactory through the Holder idiom, while each get or createHelper call
 * still returns a new StateHolder; only the factory is shared.
 */
package com.bitmovin.player.core.factory;

public final class SingletonFactory implements dagger.internal.Factory {
    public static SingletonFactory getInstance() {
        return Holder.getInstance();
    }

    /**
     * Creates a new instance of the StateHolder service.
     */
    public static StateHolder createHelper() {
        return new StateHolder();
    }

    @Override
    public StateHolder get() {
        return createHelper();
    }

    public static final class Holder {
        /**
         * Created when Holder is first initialized, which Java does on first use of Holder,
         * without explicit locking.
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        public static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
