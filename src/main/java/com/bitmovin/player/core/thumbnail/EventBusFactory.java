/*
 * Stateless factory that returns a new ThumbnailTrackStore, built with no arguments, on each
 * get(); the factory itself is one shared instance held in InstanceHolder.
 */
package com.bitmovin.player.core.thumbnail;

public final class EventBusFactory implements dagger.internal.Factory {
    public static EventBusFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ThumbnailTrackStore newInstance() {
        return new ThumbnailTrackStore();
    }

    @Override
    public ThumbnailTrackStore get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Initialised lazily on the first getInstance call, when Java first loads InstanceHolder.
         */
        private static final EventBusFactory instance = new EventBusFactory();

        public static EventBusFactory getInstance() {
            return instance;
        }
    }
}
