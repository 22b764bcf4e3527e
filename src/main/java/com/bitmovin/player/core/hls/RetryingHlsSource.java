/*
 * Subclass of y_2 whose only change is how load errors are answered. onLoadError asks
 * NetworkErrorUtils whether the IOException is retryable and, if so, returns
 * k0_2.RETRY_RESET_ERROR_COUNT; otherwise the superclass decides. The constructor forwards all of
 * its arguments unchanged.
 */
package com.bitmovin.player.core.hls;

import a2.s_2;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.b_2;
import androidx.media3.exoplayer.hls.l_2;
import androidx.media3.exoplayer.hls.w_2;
import androidx.media3.exoplayer.hls.y_2;
import androidx.media3.exoplayer.source.chunk.g_2;
import androidx.media3.exoplayer.source.m0_2;
import androidx.media3.exoplayer.upstream.c_2;
import androidx.media3.exoplayer.upstream.d0_2;
import androidx.media3.exoplayer.upstream.f0_2;
import androidx.media3.exoplayer.upstream.k0_2;

import com.bitmovin.player.core.util2.NetworkErrorUtils;

import java.io.IOException;
import java.util.Map;

/**
 * A {@link y_2} that keeps retrying loads failing with a retryable error, resetting the error count.
 */
public class RetryingHlsSource extends y_2 {
    public RetryingHlsSource(String str, int i, w_2 callback, l_2 chunkSource, Map<String, DrmInitData> map, c_2 allocator, long j, b_2 format, a2.w_2 drmSessionManager, s_2 drmEventDispatcher, d0_2 loadErrorHandlingPolicy, m0_2 eventDispatcher, int i2) {
        super(str, i, callback, chunkSource, map, allocator, j, format, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, i2);
    }

    @Override // androidx.media3.exoplayer.hls.y_2
    public f0_2 onLoadError(g_2 loadable, long j, long j2, IOException iOException, int i) {
        boolean isRetryableError = NetworkErrorUtils.isRetryableError(iOException);
        // The retryable branch skips super.onLoadError entirely, so the error count i and the load
        // error handling policy given to the constructor are not consulted for those errors. Only
        // errors that are not retryable reach the superclass, with the original arguments.
        return isRetryableError ? k0_2.RETRY_RESET_ERROR_COUNT : super.onLoadError(loadable, j, j2, iOException, i);
    }
}
