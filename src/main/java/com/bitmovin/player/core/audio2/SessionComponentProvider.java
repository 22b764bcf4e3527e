/*
 * Hands out a new StableTrackIdMapper on each get() through one shared factory instance, which the
 * nested holder creates when getInstance() first touches it.
 */
package com.bitmovin.player.core.audio2;

public final class SessionComponentProvider implements dagger.internal.Factory {

    public static final class Holder {
        private static final SessionComponentProvider instance = new SessionComponentProvider();

        public static SessionComponentProvider getInstance() {
            return instance;
        }
    }

    public static SessionComponentProvider getInstance() {
        return Holder.getInstance();
    }

    /**
     * Takes no dependencies, so this factory needs no providers.
     */
    public static StableTrackIdMapper create() {
        return new StableTrackIdMapper();
    }

    @Override
    public StableTrackIdMapper get() {
        return create();
    }
}
