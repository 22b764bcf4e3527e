/*
 * Subclasses w1_2 to change load-error handling. A failure whose IOException is accepted by
 * NetworkErrorUtils.isRetryableError gets k0_2.RETRY_RESET_ERROR_COUNT. Every other error falls
 * through to the superclass decision.
 */
package com.bitmovin.player.core.source2;

import androidx.media3.datasource.g0_2;
import androidx.media3.exoplayer.source.m0_2;
import androidx.media3.exoplayer.source.v1_2;
import androidx.media3.exoplayer.source.w1_2;
import androidx.media3.exoplayer.upstream.d0_2;
import androidx.media3.exoplayer.upstream.f0_2;
import androidx.media3.exoplayer.upstream.h0_2;
import androidx.media3.exoplayer.upstream.k0_2;
import com.bitmovin.player.core.util2.NetworkErrorUtils;

import java.io.IOException;

public class RetryingLoadErrorPolicy extends w1_2 {
    public RetryingLoadErrorPolicy(androidx.media3.datasource.l_2 trackKey, androidx.media3.datasource.g_2 manifestFetcher, g0_2 eventListener, androidx.media3.common.b_2 event, long j, d0_2 quality2, m0_2 analytics, boolean buffer) {
        super(trackKey, manifestFetcher, eventListener, event, j, quality2, analytics, buffer);
    }

    @Override
    public f0_2 onLoadError(h0_2 event, long j, long j2, IOException trackKey, int manifestFetcher) {
        // Narrows the h0_2 argument to v1_2 so both overloads share one decision path; an argument
        // that is not a v1_2 throws ClassCastException here.
        return onLoadError((v1_2) event, j, j2, trackKey, manifestFetcher);
    }

    @Override
    public f0_2 onLoadError(v1_2 error, long j, long j2, IOException trackKey, int manifestFetcher) {
        // The check runs before the superclass is consulted, so a retryable error never reaches
        // the superclass logic.
        if (NetworkErrorUtils.isRetryableError(trackKey)) {
            return k0_2.RETRY_RESET_ERROR_COUNT;
        }
        return super.onLoadError(error, j, j2, trackKey, manifestFetcher);
    }
}
