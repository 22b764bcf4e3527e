/*
 * Tracks audio qualities during cast playback by listening for two private cast events: one passes
 * a new list of available qualities, and the other reports which quality the remote side switched
 * to. Both events reach the private handlers through RemoteAudioQualityListener and the static
 * dispatch methods. Listeners are added in register(), which the constructor calls, and removed in
 * dispose().
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastPlaybackHandler;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.quality2.BaseQualityController;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.event.PrivateCastEvent;

public class RemoteAudioQualityManager extends BaseQualityController<AudioQuality> implements AudioQualityService {
    /**
     * Type 0 routes to the available-qualities handler and type 1 to the remote-change handler;
     * dispose() removes these same instances, so they must stay the ones passed to addListener.
     */
    private final PrivateEventListener<PrivateCastEvent.GetAvailableAudioQualities> getAvailableQualitiesListener = new RemoteAudioQualityListener(this, 0);
    private final PrivateEventListener<PrivateCastEvent.RemoteAudioQualityChanged> remoteQualityChangedListener = new RemoteAudioQualityListener(this, 1);

    @Override
    public AudioQuality createLabeledQuality(AudioQuality audioQuality, String str) {
        return new AudioQuality(audioQuality.getId(), str, audioQuality.getBitrate(), audioQuality.getCodec());
    }

    /**
     * Static bridge that lets RemoteAudioQualityListener reach the private handler.
     */
    public static void dispatchAvailableQualities(RemoteAudioQualityManager remoteAudioQualityManager, PrivateCastEvent.GetAvailableAudioQualities getAvailableAudioQualities) {
        remoteAudioQualityManager.onAvailableAudioQualities(getAvailableAudioQualities);
    }

    public static void dispatchRemoteQualityChanged(RemoteAudioQualityManager remoteAudioQualityManager, PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged) {
        remoteAudioQualityManager.onRemoteAudioQualityChanged(remoteAudioQualityChanged);
    }

    private void onAvailableAudioQualities(PrivateCastEvent.GetAvailableAudioQualities getAvailableAudioQualities) {
        // Hands the remote quality list to the base class's updateQualities.
        updateQualities(getAvailableAudioQualities.getAudioQualities());
    }

    private void onRemoteAudioQualityChanged(PrivateCastEvent.RemoteAudioQualityChanged remoteAudioQualityChanged) {
        // An event without a target id names nothing to switch to and is ignored.
        if (remoteAudioQualityChanged.getTargetQualityId() == null) {
            return;
        }
        AudioQuality findQualityById = findQualityById(remoteAudioQualityChanged.getTargetQualityId());
        AudioQuality findQualityById2 = findQualityById(remoteAudioQualityChanged.getSourceQualityId());
        // The current quality changes only when the target is known and is a different object from
        // the source; if both ids resolve to the same quality, nothing is emitted. If the source
        // id is not found, null is reported as the old quality.
        if (findQualityById != null && findQualityById != findQualityById2) {
            this.currentQuality = findQualityById;
            this.eventEmitter.emit(new SourceEvent.AudioQualityChanged(findQualityById2, findQualityById));
        }
    }

    @Override
    public void dispose() {
        // Listeners are removed before the base class disposes its own state.
        this.castEvents.removeListener(this.getAvailableQualitiesListener);
        this.castEvents.removeListener(this.remoteQualityChangedListener);
        super.dispose();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        PlayerState playerState = this.playerState;
        // Returns null while no cast player state is held.
        return playerState != null ? playerState.getPlaybackAudioData() : null;
    }

    @Override
    public void register() {
        // Base registration runs before the cast listeners are added.
        super.register();
        this.castEvents.addListener(PrivateCastEvent.GetAvailableAudioQualities.class, this.getAvailableQualitiesListener);
        this.castEvents.addListener(PrivateCastEvent.RemoteAudioQualityChanged.class, this.remoteQualityChangedListener);
    }

    public RemoteAudioQualityManager(CastPlaybackHandler castPlaybackHandler, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider) {
        super(AudioQualityService.AUTO_QUALITY, castPlaybackHandler, eventEmitter, sourceProvider);
        register();
    }
}
