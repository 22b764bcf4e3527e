/*
 * Callbacks for the lifecycle of an offline download: start, float progress, pause, resume,
 * completion, and errors that carry a code, a message and an exception.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

/**
 * Listener for offline download events.
 */
public interface OfflineDownloadListener {

    void onStarted();

    void onProgress(float progress);

    void onPaused();

    void onResumed();

    void onCompleted();

    void onError(OfflineErrorCode errorCode, String errorMessage, Exception exception);
}
