/*
 * Opens protocol-relative URIs (those starting with "//") by first prefixing https:. If that open
 * throws an IOException, it reports a warning and retries with http:. All other URIs are opened
 * unchanged through the manual-redirect parent.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.l_2;
import androidx.media3.datasource.x_2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.util2.WarningReporter;

import java.io.IOException;

/**
 * Transform URIs of the form "//example.com/a/b/c" to "https://example.com/a/b/c" with a fall-back to http if
 * opening over https fails.
 */
class ProtocolRelativeHttpDataSource extends ManualRedirectHttpDataSource {
    private static final vl.a_2 LOGGER = vl.b_2.getLogger(ProtocolRelativeHttpDataSource.class);

    private final WarningReporter warningReporter;

    public ProtocolRelativeHttpDataSource(
            String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, x_2 defaultRequestProperties,
            WarningReporter warningReporter) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects,
                defaultRequestProperties);
        this.warningReporter = warningReporter;
    }

    @Override
    public long open(l_2 dataSpec) throws HttpDataSource.HttpDataSourceException {
        if (dataSpec.uri.toString().startsWith("//")) {
            // Start by trying with https.
            l_2 newDataSpec = dataSpec.buildUpon()
                    .setUri(Uri.parse("https:" + dataSpec.uri))
                    .build();

            try {
                // HttpDataSourceException is an IOException, so any failure to open over https,
                // including a bad response code, triggers the http fallback.
                return super.open(newDataSpec);
            } catch (IOException ex) {
                // Could not establish https connection, let's try http.
                LOGGER.debug("open: can not open source over https, falling back to http.");
                warningReporter.report(SourceWarningCode.General, "Network-path reference URI could not be reached over https, falling back to http.");
                newDataSpec = dataSpec.buildUpon()
                        .setUri(Uri.parse("http:" + dataSpec.uri))
                        .build();

                // Built from the original dataSpec, not the https one. A failure here propagates
                // to the caller with no further fallback.
                return super.open(newDataSpec);
            }
        }

        return super.open(dataSpec);
    }
}
