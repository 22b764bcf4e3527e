/*
 * Stateless factory that hands out a new PlayerState from the casting package, built with no
 * arguments, on every get(); a single factory instance is shared through InstanceHolder.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.casting.PlayerState;

public final class PlayerStateFactory implements dagger.internal.Factory {
    public static PlayerStateFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static PlayerState newInstance() {
        return new PlayerState();
    }

    @Override
    public PlayerState get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created lazily, when getInstance first initialises InstanceHolder.
         */
        private static final PlayerStateFactory instance = new PlayerStateFactory();

        public static PlayerStateFactory getInstance() {
            return instance;
        }
    }
}
