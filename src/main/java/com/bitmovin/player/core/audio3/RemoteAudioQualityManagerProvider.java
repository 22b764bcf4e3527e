package com.bitmovin.player.core.audio3;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.source.SourceProvider;

public final class RemoteAudioQualityManagerProvider implements dagger.internal.Factory {
    private final javax.inject.Provider castPlaybackHandler;
    private final javax.inject.Provider eventEmitter;
    private final javax.inject.Provider sourceProvider;

    @Override
    public RemoteAudioQualityManager get() {
        return create((CastPlaybackHandler) castPlaybackHandler.get(), (PlayerEventEmitter) eventEmitter.get(), (SourceProvider) sourceProvider.get());
    }

    public static RemoteAudioQualityManagerProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new RemoteAudioQualityManagerProvider(provider, provider2, provider3);
    }

    public static RemoteAudioQualityManager create(CastPlaybackHandler castPlaybackHandler, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider) {
        return new RemoteAudioQualityManager(castPlaybackHandler, eventEmitter, sourceProvider);
    }

    public RemoteAudioQualityManagerProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.castPlaybackHandler = provider;
        this.eventEmitter = provider2;
        this.sourceProvider = provider3;
    }
}
