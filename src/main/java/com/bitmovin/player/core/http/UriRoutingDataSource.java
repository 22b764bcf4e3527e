/*
 * Picks a concrete DataSource on each open from the URI. android_asset paths and asset: URIs go to
 * an AssetDataSource, other local file URIs to a FileDataSource, and content: URIs to a
 * ContentDataSource. Everything else, including protocol-relative URIs, goes to the injected
 * default source. The chosen source stays in selectedSource until close clears it, and read,
 * getUri and getResponseHeaders are passed to it. Transfer listeners are collected in a list and
 * attached to each newly created source on open.
 */
package com.bitmovin.player.core.http;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.media3.common.util.Util;

class UriRoutingDataSource implements DataSource {
    private final DataSource defaultDataSource;
    /**
     * Holds every listener added so far, replayed onto each non-default source because those
     * sources are created fresh on every open.
     */
    private List<TransferListener> transferListeners;

    private Context context;
    @Nullable
    private DataSource selectedSource;

    public UriRoutingDataSource(Context context, TransferListener transferListener, DataSource defaultDataSource) {
        this.defaultDataSource = androidx.media3.common.util.Assertions.checkNotNull(defaultDataSource);
        this.context = context;
        this.transferListeners = new ArrayList<>();
        this.transferListeners.add(transferListener);
    }

    private void propagateTransferListeners() {
        // Listeners from addTransferListener are already on the default source, so it is skipped
        // here to avoid adding them twice.
        if (selectedSource == defaultDataSource) {
            return;
        }
        for (TransferListener transferListener : transferListeners) {
            selectedSource.addTransferListener(transferListener);
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListeners.add(transferListener);
        defaultDataSource.addTransferListener(transferListener);
        if (selectedSource != defaultDataSource && selectedSource != null) {
            selectedSource.addTransferListener(transferListener);
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The source must be closed before it is opened again; a second open without close fails
        // this check.
        androidx.media3.common.util.Assertions.checkState(selectedSource == null);
        // Select the dataSource for the scheme.
        String scheme = dataSpec.uri.getScheme();

        // Checked first because a "//host/path" URI has no scheme, which media3's isLocalFileUri
        // treats as a local file.
        if (dataSpec.uri.toString().startsWith("//")) {
            // Protocol-relative URIs are handled by the default data source.
            selectedSource = defaultDataSource;
        } else if (Util.isLocalFileUri(dataSpec.uri)) {
            // For example, "/android_asset/a.mp4" goes to AssetDataSource and "/sdcard/a.mp4" goes
            // to FileDataSource.
            if (dataSpec.uri.getPath().startsWith("/android_asset/")) {
                selectedSource = new AssetDataSource(context);
            } else {
                selectedSource = new FileDataSource();
            }
        } else if ("asset".equals(scheme)) {
            selectedSource = new AssetDataSource(context);
        } else if ("content".equals(scheme)) {
            selectedSource = new ContentDataSource(context);
        } else {
            selectedSource = defaultDataSource;
        }
        // Open the source and return.
        propagateTransferListeners();

        return selectedSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return selectedSource.read(buffer, offset, readLength);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Before open or after close there is no selected source, so the interface's default
        // response headers are returned.
        return selectedSource == null ? DataSource.super.getResponseHeaders() : selectedSource.getResponseHeaders();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return selectedSource == null ? null : selectedSource.getUri();
    }

    @Override
    public void close() throws IOException {
        if (selectedSource != null) {
            try {
                selectedSource.close();
            } finally {
                // Cleared in finally so that the source can be reopened even when closing the
                // selected source throws.
                selectedSource = null;
            }
        }
    }
}
