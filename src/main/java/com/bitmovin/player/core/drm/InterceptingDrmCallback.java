package com.bitmovin.player.core.drm;

import a2.e0_2;
import a2.v0_2;

import androidx.media3.datasource.h_2;
import androidx.media3.datasource.w_2;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.bitmovin.player.core.http.PreprocessingHttpDataSource;

import java.util.Arrays;
import java.util.UUID;

/**
 * Wraps the key request path so an optional transformer can rewrite license request bytes before
 * sending and response bytes after receiving.
 */
public class InterceptingDrmCallback extends v0_2 {
    private RequestTransformer transformer;

    public interface RequestTransformer {
        byte[] transformRequest(byte[] data);

        byte[] transformResponse(byte[] data);
    }

    public InterceptingDrmCallback(String userAgent, w_2 dataSourceFactory) {
        super(userAgent, dataSourceFactory);
    }

    public void setTransformer(RequestTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, e0_2 request) throws MediaDrmCallbackException {
        // Read the field once into a local so a concurrent setTransformer cannot change the
        // transformer between the null check and the call.
        RequestTransformer requestTransformer = this.transformer;
        if (requestTransformer != null) {
            byte[] transformedData = requestTransformer.transformRequest(request.getData());
            // The request is rebuilt only when the bytes actually differ; an unchanged payload
            // keeps the original request object.
            if (!Arrays.equals(transformedData, request.getData())) {
                request = new e0_2(transformedData, request.getLicenseServerUrl(), request.getRequestType(), request.getInitData());
            }
        }
        byte[] inner = super.executeKeyRequest(uuid, request);
        // The field is read again here, so a transformer set or cleared during the network call
        // decides the response handling.
        RequestTransformer requestTransformer2 = this.transformer;
        // With no transformer, the response bytes are returned as received.
        return requestTransformer2 != null ? requestTransformer2.transformResponse(inner) : inner;
    }

    @Override
    public void preprocessDataSource(h_2 dataSource, byte[] sessionId) {
        // Only PreprocessingHttpDataSource receives the session id; other data source types are
        // left untouched.
        if (dataSource instanceof PreprocessingHttpDataSource) {
            ((PreprocessingHttpDataSource) dataSource).setPssh(sessionId);
        }
    }
}
