/*
 * Passes DRM provisioning requests through unchanged and sends key requests through media3's
 * HttpMediaDrmCallback. An optional RequestTransformer, set with setTransformer, can rewrite the
 * key request payload before it is sent and the response after it returns. Key request properties
 * are handed to the wrapped callback, so they apply to every later key request.
 */
package com.bitmovin.player.core.drm;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.bitmovin.player.core.http.PreprocessingHttpDataSource;

import java.util.Arrays;
import java.util.UUID;

/**
 * Wraps the key request path so an optional transformer can rewrite license request bytes before
 * sending and response bytes after receiving. 1.4.1's HttpMediaDrmCallback is final: the requests
 * go through media3's callback, which this one wraps.
 */
public class InterceptingDrmCallback implements MediaDrmCallback {
    private final HttpMediaDrmCallback httpMediaDrmCallback;
    /**
     * A null transformer means pass-through. The field is read once before the network call and
     * once after, so a transformer replaced during a request handles only that request's response.
     */
    private RequestTransformer transformer;

    public interface RequestTransformer {
        byte[] transformRequest(byte[] data);

        byte[] transformResponse(byte[] data);
    }

    public InterceptingDrmCallback(String userAgent, HttpDataSource.Factory dataSourceFactory) {
        httpMediaDrmCallback = new HttpMediaDrmCallback(userAgent, dataSourceFactory);
    }

    public void setKeyRequestProperty(String name, String value) {
        httpMediaDrmCallback.setKeyRequestProperty(name, value);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return httpMediaDrmCallback.executeProvisionRequest(uuid, request);
    }

    public void setTransformer(RequestTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        RequestTransformer requestTransformer = this.transformer;
        if (requestTransformer != null) {
            byte[] transformedData = requestTransformer.transformRequest(request.getData());
            // A new KeyRequest is built only when the bytes differ, and it keeps the original
            // license URL and request type; equal content, even in a new array, reuses the
            // original request.
            if (!Arrays.equals(transformedData, request.getData())) {
                request = new ExoMediaDrm.KeyRequest(transformedData, request.getLicenseServerUrl(), request.getRequestType());
            }
        }
        // If the wrapped callback throws MediaDrmCallbackException, the method exits here and no
        // response transformation runs.
        byte[] inner = httpMediaDrmCallback.executeKeyRequest(uuid, request);
        RequestTransformer requestTransformer2 = this.transformer;
        return requestTransformer2 != null ? requestTransformer2.transformResponse(inner) : inner;
    }

    /**
     * The customised media3's hook before each key request; 1.4.1's HttpMediaDrmCallback has none,
     * so nothing calls it.
     */
    public void preprocessDataSource(DataSource dataSource, byte[] sessionId) {
        // Data sources of any other type are left untouched.
        if (dataSource instanceof PreprocessingHttpDataSource) {
            ((PreprocessingHttpDataSource) dataSource).setPssh(sessionId);
        }
    }
}
