/*
 * Wraps an HttpDataSource so that a configured request callback may rewrite each request before it
 * is opened, and a configured response callback may process the body that is read. open builds an
 * HttpRequest from the DataSpec and the headers set on this source, waits for the callback's
 * future, and applies the returned URL, method, body and headers. Then, except for progressive
 * media, it routes reads through a PreprocessHttpResponseLoader over the opened upstream. Without
 * a NetworkConfig or its callbacks, calls go straight to upstream.
 */
package com.bitmovin.player.core.http;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource.RequestProperties;
import androidx.media3.datasource.HttpDataSource;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.util2.WarningReporter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PreprocessingHttpDataSource implements HttpDataSource {
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger(PreprocessingHttpDataSource.class);

    private final HttpRequestType requestType;
    private final HttpDataSource upstream;
    private final NetworkConfig networkConfig;
    private final WarningReporter warningReporter;
    /**
     * Local copy of the headers set through this source, kept because buildRequest needs a
     * snapshot of them. Every header change is also passed on to upstream.
     */
    private final RequestProperties requestProperties;
    @Nullable
    private PreprocessHttpResponseLoader activeResponseInterceptor;
    @Nullable
    private byte[] pssh;
    @Nullable
    private HttpRequest preprocessedRequest;

    private HttpRequest buildRequest(DataSpec dataSpec) {
        String url = dataSpec.uri.toString();
        Map<String, String> headerProperties = requestProperties.getSnapshot();
        byte[] body = dataSpec.httpBody;
        String method = HttpMethods.methodName(dataSpec.httpMethod);

        // When setPssh supplied box data, the request goes to the callback as a DrmRequest
        // carrying it; otherwise it goes as a plain HttpRequest.
        if (pssh != null) {
            return new DrmRequest(new DrmData(pssh, DrmData.Type.PsshBox), url, headerProperties, body, method);
        }

        return new HttpRequest(url, headerProperties, body, method);
    }

    private DataSpec applyRequest(DataSpec dataSpec, HttpRequest request) {
        var uri = Uri.parse(request.getUrl());
        var httpMethod = HttpMethods.methodCode(request.getMethod());
        var updatedDataSpec = dataSpec.buildUpon()
                .setUri(uri)
                .setHttpMethod(httpMethod)
                .setHttpBody(request.getBody())
                .build();

        // All headers are cleared in this source and upstream before the returned ones are set, so
        // a header the callback dropped is not sent. A null header map leaves the request with
        // none.
        clearAllRequestProperties();

        if (request.getHeaders() != null) {
            for (var entry : request.getHeaders().entrySet()) {
                setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        return updatedDataSpec;
    }

    public void setPssh(@Nullable byte[] pssh) {
        this.pssh = pssh;
    }

    public PreprocessingHttpDataSource(HttpRequestType requestType, HttpDataSource upstream,
                                       @Nullable NetworkConfig networkConfig, WarningReporter warningReporter) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.networkConfig = networkConfig;
        this.warningReporter = warningReporter;
        this.requestProperties = new RequestProperties();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        synchronized (requestProperties) {
            requestProperties.clear();
        }

        upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        androidx.media3.common.util.Assertions.checkNotNull(name);
        synchronized (requestProperties) {
            requestProperties.remove(name);
        }

        upstream.clearRequestProperty(name);
    }

    @Override
    public void close() throws HttpDataSource.HttpDataSourceException {
        if (activeResponseInterceptor != null) {
            activeResponseInterceptor.close();
        }

        upstream.close();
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

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        Future<HttpRequest> preprocessingFuture = null;
        if (networkConfig != null && networkConfig.getPreprocessHttpRequestCallback() != null) {
            preprocessedRequest = buildRequest(dataSpec);
            preprocessingFuture = networkConfig.getPreprocessHttpRequestCallback()
                    .preprocessHttpRequest(requestType, preprocessedRequest);
        }

        if (preprocessingFuture != null) {
            try {
                // Blocks the opening thread until the callback's future completes.
                preprocessedRequest = preprocessingFuture.get();
                dataSpec = applyRequest(dataSpec, preprocessedRequest);
            } catch (InterruptedException | ExecutionException ex) {
                var errorMessage = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + getUri();
                warningReporter.report(SourceWarningCode.General, errorMessage);
                LOGGER.error(errorMessage);
            }
        }

        long contentLength = upstream.open(dataSpec);

        // Response preprocessing is not applied to progressive media requests.
        if (requestType != HttpRequestType.MediaProgressive
                && networkConfig != null
                && networkConfig.getPreprocessHttpResponseCallback() != null
        ) {
            // Reuses the preprocessed request when there is one, so the response callback sees the
            // URL, headers and body that were sent.
            var originRequest = preprocessedRequest != null
                    ? preprocessedRequest
                    : buildRequest(dataSpec);

            activeResponseInterceptor = new PreprocessHttpResponseLoader(
                    originRequest, networkConfig.getPreprocessHttpResponseCallback(),
                    requestType, upstream, ScopeProvider.create(), contentLength
            );

            // The caller receives what the loader reports as available, rather than upstream's
            // contentLength, which is handed to the loader.
            return activeResponseInterceptor.available();
        }

        // Cleared so that a later read does not use a loader left over from an earlier open.
        activeResponseInterceptor = null;
        return contentLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        // Whenever open set up a loader, reads come from it and never directly from upstream.
        if (activeResponseInterceptor != null) {
            return activeResponseInterceptor.read(buffer, offset, length);
        }

        return upstream.read(buffer, offset, length);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        androidx.media3.common.util.Assertions.checkNotNull(name);
        androidx.media3.common.util.Assertions.checkNotNull(value);
        synchronized (requestProperties) {
            requestProperties.set(name, value);
        }

        upstream.setRequestProperty(name, value);
    }
}
