// Stand-in for the Google Cast SDK (not served here): the remote media client, with its media queue; it has no media status without a session.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import org.json.JSONObject;

public class RemoteMediaClient {
    private final MediaQueue mediaQueue = new MediaQueue();
    private final java.util.List<ProgressListener> progressListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.List<Callback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    /** Null: nothing plays on a receiver. */
    public MediaStatus getMediaStatus() {
        return null;
    }

    /** Called with the stream position and duration in milliseconds. */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onMediaError(MediaError mediaError) {
        }
    }

    /** Without a receiver no progress is ever reported; the listener is only kept. */
    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        return progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Nothing plays on a receiver, so there is nothing to stop. */
    public void stop() {
    }

    /** The outcome of a media command. */
    public interface MediaChannelResult extends Result {
        MediaError getMediaError();
    }

    /** Milliseconds; 0 without a live stream. */
    public long getApproximateLiveSeekableRangeEnd() {
        return 0L;
    }

    /** False: nothing plays on a receiver. */
    public boolean isPlaying() {
        return false;
    }

    /** False: nothing plays on a receiver. */
    public boolean isPaused() {
        return false;
    }

    public PendingResult<MediaChannelResult> play() {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> pause() {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> setPlaybackRate(double playbackRate) {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> setActiveMediaTracks(long[] trackIds) {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, long playPosition, JSONObject customData) {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData loadRequestData) {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] itemsToInsert, int insertBeforeItemId, JSONObject customData) {
        return new NoReceiverResult();
    }

    public PendingResult<MediaChannelResult> queueRemoveItem(int itemId, JSONObject customData) {
        return new NoReceiverResult();
    }

    /** No receiver answers, so the callback is never called. */
    private static final class NoReceiverResult extends PendingResult<MediaChannelResult> {
        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback) {
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback, long time, java.util.concurrent.TimeUnit unit) {
        }

        @Override
        public MediaChannelResult await() {
            return null;
        }

        @Override
        public MediaChannelResult await(long time, java.util.concurrent.TimeUnit unit) {
            return null;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }
    }
}
