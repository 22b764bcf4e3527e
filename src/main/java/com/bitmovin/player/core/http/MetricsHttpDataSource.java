/*
 * Decorator around an HttpDataSource that records one HttpRequestMetrics per open/close cycle
 * while passing every call on to the upstream source. open creates the metrics and stores the
 * resolved URI and response code, read adds up bytes, and close stamps the end time and hands the
 * metrics to the listener. An exception from open, read or close marks the request failed before
 * it is rethrown, so the listener learns of the failure when close runs.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import com.bitmovin.player.api.network.HttpRequestType;

import java.util.List;
import java.util.Map;

public class MetricsHttpDataSource implements HttpDataSource {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger(MetricsHttpDataSource.class);

    private final HttpRequestType requestType;
    private final HttpDataSource upstream;
    private Listener listener;
    /**
     * Replaced on every open. read and close use it, so they expect open to have been called
     * first.
     */
    private HttpRequestMetrics requestMetrics;

    public MetricsHttpDataSource(HttpRequestType requestType, HttpDataSource upstream, Listener listener) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }

    @Override
    public void close() throws HttpDataSource.HttpDataSourceException {
        try {
            upstream.close();
        } catch (Exception ex) {
            requestMetrics.setSuccess(false);
            throw ex;
        } finally {
            // Placed in finally so that the end time and the listener callback happen whether or
            // not upstream.close throws.
            requestMetrics.setEndTimeMs(System.currentTimeMillis());

            if (listener != null) {
                listener.onTransferEnded(this, requestMetrics);
            }
        }
    }

    @Override
    public int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public @Nullable Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        requestMetrics = new HttpRequestMetrics(requestType, dataSpec.uri.toString(), System.currentTimeMillis());

        try {
            var bytesToOpen = upstream.open(dataSpec);
            requestMetrics.setResolvedUri(upstream.getUri().toString());
            // A negative upstream code is stored as 0, so -1 becomes 0.
            requestMetrics.setResponseCode(Math.max(0, upstream.getResponseCode()));

            return bytesToOpen;
        } catch (HttpDataSource.InvalidResponseCodeException ex) {
            requestMetrics.setSuccess(false);
            requestMetrics.setResponseCode(ex.responseCode);
            throw ex;
        } catch (Exception ex) {
            requestMetrics.setSuccess(false);
            throw ex;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        try {
            // Bytes are counted only after the upstream read returns, so a read that throws adds
            // nothing.
            var bytesRead = upstream.read(buffer, offset, length);

            // a negative result marks the end of input and adds no bytes
            requestMetrics.addBytesTransferred(Math.max(bytesRead, 0));

            return bytesRead;
        } catch (Exception ex) {
            requestMetrics.setSuccess(false);
            throw ex;
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }

    public interface Listener {
        /**
         * Called from every close, with the metrics of the request opened most recently.
         */
        void onTransferEnded(MetricsHttpDataSource source, HttpRequestMetrics requestMetrics);
    }
}
