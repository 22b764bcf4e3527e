package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.factories2.ManifestLoader;
import com.bitmovin.player.core.thumbnail.ManifestFetcher;
import com.bitmovin.player.core.util2.SourceEventReporter;

/**
 * Despite the name, this factory builds ImageMediaPlaylistParser instances, a new one on every
 * get().
 */
public final class DrmSessionProvider implements di.Factory {
    private final inject.Provider scope;
    private final inject.Provider manifestFetcher;
    private final inject.Provider sourceEventReporter;
    private final inject.Provider manifestLoader;

    public DrmSessionProvider(inject.Provider scope, inject.Provider manifestFetcher, inject.Provider sourceEventReporter, inject.Provider manifestLoader) {
        this.scope = scope;
        this.manifestFetcher = manifestFetcher;
        this.sourceEventReporter = sourceEventReporter;
        this.manifestLoader = manifestLoader;
    }

    public static DrmSessionProvider create(inject.Provider scope, inject.Provider manifestFetcher, inject.Provider sourceEventReporter, inject.Provider manifestLoader) {
        return new DrmSessionProvider(scope, manifestFetcher, sourceEventReporter, manifestLoader);
    }

    /**
     * Argument order must follow the ImageMediaPlaylistParser constructor: scope, manifest
     * fetcher, event reporter, manifest loader.
     */
    public static ImageMediaPlaylistParser create(ScopeProvider scope, ManifestFetcher manifestFetcher, SourceEventReporter sourceEventReporter, ManifestLoader manifestLoader) {
        return new ImageMediaPlaylistParser(scope, manifestFetcher, sourceEventReporter, manifestLoader);
    }

    @Override
    public ImageMediaPlaylistParser get() {
        // Each cast throws ClassCastException if its provider is bound to another type.
        return create((ScopeProvider) this.scope.get(), (ManifestFetcher) this.manifestFetcher.get(), (SourceEventReporter) this.sourceEventReporter.get(), (ManifestLoader) this.manifestLoader.get());
    }
}
