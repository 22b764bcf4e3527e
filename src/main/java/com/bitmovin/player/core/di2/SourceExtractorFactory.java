/*
 * Exposes the CastListenerRegistration that a PlayerStateModule returns from getTrackStore.
 */
package com.bitmovin.player.core.di2;

public final class SourceExtractorFactory implements dagger.internal.Factory {
    private final PlayerStateModule provider;

    @Override
    public com.bitmovin.player.core.cast.CastListenerRegistration get() {
        return extract(provider);
    }

    public static SourceExtractorFactory create(PlayerStateModule playerStateModule) {
        return new SourceExtractorFactory(playerStateModule);
    }

    /**
     * The module is held directly rather than through a provider, and no null check wraps the
     * returned value.
     */
    public static com.bitmovin.player.core.cast.CastListenerRegistration extract(PlayerStateModule playerStateModule) {
        return playerStateModule.getTrackStore();
    }

    public SourceExtractorFactory(PlayerStateModule playerStateModule) {
        this.provider = playerStateModule;
    }
}
