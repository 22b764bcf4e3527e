/*
 * Injection factory that builds a new ImageMediaPlaylistParser from a scope, a ManifestFetcher, a
 * SourceEventReporter and a ManifestLoader on each get(). The four providers stay unresolved until
 * then, and this factory never reuses a parser.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.factories2.ManifestLoader;
import com.bitmovin.player.core.thumbnail.ManifestFetcher;
import com.bitmovin.player.core.util2.SourceEventReporter;

public final class DrmSessionProvider implements dagger.internal.Factory {
    private final javax.inject.Provider scope;
    /**
     * Fetcher and loader are different types passed second and fourth; both fields are raw
     * providers, so swapping them in the constructor compiles but breaks the casts in get().
     */
    private final javax.inject.Provider manifestFetcher;
    private final javax.inject.Provider sourceEventReporter;
    private final javax.inject.Provider manifestLoader;

    public DrmSessionProvider(javax.inject.Provider scope, javax.inject.Provider manifestFetcher, javax.inject.Provider sourceEventReporter, javax.inject.Provider manifestLoader) {
        this.scope = scope;
        this.manifestFetcher = manifestFetcher;
        this.sourceEventReporter = sourceEventReporter;
        this.manifestLoader = manifestLoader;
    }

    public static DrmSessionProvider create(javax.inject.Provider scope, javax.inject.Provider manifestFetcher, javax.inject.Provider sourceEventReporter, javax.inject.Provider manifestLoader) {
        return new DrmSessionProvider(scope, manifestFetcher, sourceEventReporter, manifestLoader);
    }

    public static ImageMediaPlaylistParser create(ScopeProvider scope, ManifestFetcher manifestFetcher, SourceEventReporter sourceEventReporter, ManifestLoader manifestLoader) {
        return new ImageMediaPlaylistParser(scope, manifestFetcher, sourceEventReporter, manifestLoader);
    }

    @Override
    public ImageMediaPlaylistParser get() {
        // Casts run in argument order; the first mismatch throws ClassCastException before the
        // later providers are read or a parser is built.
        return create((ScopeProvider) this.scope.get(), (ManifestFetcher) this.manifestFetcher.get(), (SourceEventReporter) this.sourceEventReporter.get(), (ManifestLoader) this.manifestLoader.get());
    }
}
