/*
 * Produces AudioQualityManager instances for dependency injection. get() resolves all seven held
 * providers at call time and builds a new manager on each call; because the manager's constructor
 * registers itself, every get() yields another registered manager rather than reusing one.
 */
package com.bitmovin.player.core.audio3;

import android.os.Handler;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.factory.ExoPlayerWrapper;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

/**
 * Factory for AudioQualityManager; providers must yield, in order, PlayerEventEmitter, SourceProvider,
 * PlayerEnvironment, ExoPlayerWrapper, CodecPriorityTrackSelector, ExoTrackSelection.Factory and Handler.
 */
public final class AudioQualityManagerProvider implements dagger.internal.Factory {
    /**
     * There is one provider per AudioQualityManager constructor argument, stored in that
     * argument's order; trackSelector carries the CodecPriorityTrackSelector and handler the
     * Android Handler.
     */
    private final javax.inject.Provider eventEmitter;
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider playerEnvironment;
    private final javax.inject.Provider exoPlayerWrapper;
    private final javax.inject.Provider trackSelector;
    private final javax.inject.Provider trackSelectionFactory;
    private final javax.inject.Provider handler;

    @Override
    public AudioQualityManager get() {
        // Each provider is resolved and cast in field order; a provider bound to the wrong type
        // throws ClassCastException here, before the manager is built, so no partial manager gets
        // registered.
        return create((PlayerEventEmitter) eventEmitter.get(), (SourceProvider) sourceProvider.get(), (PlayerEnvironment) playerEnvironment.get(), (ExoPlayerWrapper) exoPlayerWrapper.get(), (CodecPriorityTrackSelector) trackSelector.get(), (ExoTrackSelection.Factory) trackSelectionFactory.get(), (Handler) handler.get());
    }

    public static AudioQualityManagerProvider create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7) {
        return new AudioQualityManagerProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds directly from resolved values and skips the providers; the manager still registers
     * itself in its constructor.
     */
    public static AudioQualityManager create(PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, PlayerEnvironment playerEnvironment, ExoPlayerWrapper exoPlayerWrapper, CodecPriorityTrackSelector codecPriorityTrackSelector, ExoTrackSelection.Factory trackSelectionFactory, Handler handler) {
        return new AudioQualityManager(eventEmitter, sourceProvider, playerEnvironment, exoPlayerWrapper, codecPriorityTrackSelector, trackSelectionFactory, handler);
    }

    /**
     * Only stores the providers; resolving them waits until get().
     */
    public AudioQualityManagerProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7) {
        this.eventEmitter = provider;
        this.sourceProvider = provider2;
        this.playerEnvironment = provider3;
        this.exoPlayerWrapper = provider4;
        this.trackSelector = provider5;
        this.trackSelectionFactory = provider6;
        this.handler = provider7;
    }
}
