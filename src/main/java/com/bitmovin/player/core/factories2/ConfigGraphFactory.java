/*
 * Returns a new HlsAttributeParser on each get() and needs no dependencies. A single factory
 * instance is shared through the lazily loaded holder class.
 */
package com.bitmovin.player.core.factories2;

public final class ConfigGraphFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final ConfigGraphFactory instance = new ConfigGraphFactory();

        public static ConfigGraphFactory getInstance() {
            return instance;
        }
    }

    public static ConfigGraphFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A new parser is allocated on every call, so callers never share parser state through this
     * factory.
     */
    public static HlsAttributeParser create() {
        return new HlsAttributeParser();
    }

    @Override
    public HlsAttributeParser get() {
        return create();
    }
}
