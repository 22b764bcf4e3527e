/*
 * Interface for controlling offline content downloads: callers register OfflineDownloadListener
 * instances, query options, URIs, download requests and paused or downloading state, and release
 * the controller.
 */
package com.bitmovin.player.core.offline2;

import androidx.media3.exoplayer.offline.DownloadRequest;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import java.util.List;

/**
 * Manages the download of offline content.
 */
public interface OfflineController {

    void addListener(OfflineDownloadListener listener);

    OfflineContentOptions getOptions();

    List<String> getUris(OfflineContentOptions options);

    List<DownloadRequest> getDownloadRequests(OfflineContentOptions options);

    boolean isPaused();

    boolean isDownloading();

    void release();
}
