/*
 * Extends e_2 in two ways. Retryable network errors, in the tracker and in each per-playlist
 * bundle, answer k0_2.RETRY_RESET_ERROR_COUNT instead of deferring to the superclass. Bundles are
 * also built with a second data source factory kept apart from the one given to the superclass.
 * The constructor therefore needs both factories, and createBundles fills the inherited
 * playlistBundles map using only the stored one.
 */
package com.bitmovin.player.core.hlsplaylist;

import android.net.Uri;

import androidx.media3.exoplayer.hls.m_2;
import androidx.media3.exoplayer.hls.playlist.d_2;
import androidx.media3.exoplayer.hls.playlist.e_2;
import androidx.media3.exoplayer.hls.playlist.s_2;
import androidx.media3.exoplayer.upstream.d0_2;
import androidx.media3.exoplayer.upstream.f0_2;
import androidx.media3.exoplayer.upstream.k0_2;
import androidx.media3.exoplayer.upstream.o0_2;

import com.bitmovin.player.core.util2.NetworkErrorUtils;

import java.io.IOException;
import java.util.List;

/**
 * A {@link e_2} that keeps retrying loads failing with a retryable error, resetting the error count.
 */
public class HlsPlaylistTracker extends e_2 {
    public HlsPlaylistTracker(m_2 dataSourceFactory, m_2 multivariantPlaylistDataSourceFactory, d0_2 loadErrorHandlingPolicy, s_2 playlistParserFactory) {
        super(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
        // The first factory goes only to the superclass; the second is kept here and later handed
        // to every PlaylistBundle.
        this.loaderFactory = multivariantPlaylistDataSourceFactory;
    }

    @Override
    public f0_2 onLoadError(o0_2 loadable, long loadDurationMs, long durationMs, IOException e, int errorCount) {
        boolean isRetryableError = NetworkErrorUtils.isRetryableError(e);
        return isRetryableError ? k0_2.RETRY_RESET_ERROR_COUNT : super.onLoadError(loadable, loadDurationMs, durationMs, e, errorCount);
    }

    @Override
    public void createBundles(List<Uri> initialPlaylistUris) {
        for (int i = 0; i < initialPlaylistUris.size(); i++) {
            Uri url = initialPlaylistUris.get(i);
            PlaylistBundle bundle = new PlaylistBundle(url, loaderFactory);
            // The map is keyed by URI, so a duplicate URI in the list replaces the earlier bundle,
            // and an empty list adds nothing.
            playlistBundles.put(url, bundle);
        }
    }

    public class PlaylistBundle extends d_2 {
        public PlaylistBundle(Uri initialPlaylistUri, m_2 mediaPlaylistLoader) {
            // Passes the enclosing tracker as the outer instance, which ties each bundle to the
            // tracker that created it.
            super(HlsPlaylistTracker.this, initialPlaylistUri, mediaPlaylistLoader);
        }

        @Override
        public f0_2 onLoadError(o0_2 loadable, long loadDurationMs, long durationMs, IOException e, int errorCount) {
            boolean isRetryableError = NetworkErrorUtils.isRetryableError(e);
            return isRetryableError ? k0_2.RETRY_RESET_ERROR_COUNT : super.onLoadError(loadable, loadDurationMs, durationMs, e, errorCount);
        }
    }

    private final m_2 loaderFactory;
}
