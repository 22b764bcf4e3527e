package com.bitmovin.player.core.audio3;

import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.source.SourceProvider;

public final class RemoteAudioQualityManagerProvider implements wb.b_2 {
    private final ce.a_2 castPlaybackHandler;
    private final ce.a_2 eventEmitter;
    private final ce.a_2 sourceProvider;

    @Override
    public RemoteAudioQualityManager get() {
        return create((CastPlaybackHandler) castPlaybackHandler.get(), (EventEmitter2) eventEmitter.get(), (SourceProvider) sourceProvider.get());
    }

    public static RemoteAudioQualityManagerProvider create(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        return new RemoteAudioQualityManagerProvider(provider, provider2, provider3);
    }

    public static RemoteAudioQualityManager create(CastPlaybackHandler castPlaybackHandler, EventEmitter2 eventEmitter2, SourceProvider sourceProvider) {
        return new RemoteAudioQualityManager(castPlaybackHandler, eventEmitter2, sourceProvider);
    }

    public RemoteAudioQualityManagerProvider(ce.a_2 provider, ce.a_2 provider2, ce.a_2 provider3) {
        this.castPlaybackHandler = provider;
        this.eventEmitter = provider2;
        this.sourceProvider = provider3;
    }
}
