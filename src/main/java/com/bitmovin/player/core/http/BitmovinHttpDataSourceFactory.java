package com.bitmovin.player.core.http;

import androidx.annotation.Nullable;
import androidx.media3.datasource.g0_2;
import androidx.media3.datasource.v_2;
import androidx.media3.datasource.x_2;

import com.bitmovin.player.core.util2.WarningReporter;

/**
 * Every data source it creates is protocol-relative aware and gets the same timeouts, listener and
 * redirect mode.
 */
public class BitmovinHttpDataSourceFactory extends v_2 {

    private final String userAgent;
    private final @Nullable g0_2 transferListener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final boolean manualRedirects;
    private final WarningReporter warningReporter;

    /**
     * @param userAgent The User-Agent string that should be used.
     * @param transferListener An optional listener.
     */
    public BitmovinHttpDataSourceFactory(String userAgent, @Nullable g0_2 transferListener, WarningReporter warningReporter) {
        // Defaults: 8000 ms connect and read timeouts, no cross-protocol redirects, manual
        // redirects off.
        this(userAgent, transferListener, 8000, 8000, false, false, warningReporter);
    }

    /**
     * @param userAgent The User-Agent string that should be used.
     * @param transferListener An optional listener.
     * @param connectTimeoutMillis The connection timeout, in milliseconds. A timeout of zero is interpreted
     *     as an infinite timeout.
     * @param readTimeoutMillis The read timeout, in milliseconds. A timeout of zero is interpreted as
     *     an infinite timeout.
     * @param allowCrossProtocolRedirects Whether cross-protocol redirects (i.e. redirects from HTTP
     *     to HTTPS and vice versa) are enabled.
     * @param manualRedirects Use manual redirect to detect when a redirect occurs.
     */
    public BitmovinHttpDataSourceFactory(String userAgent, @Nullable g0_2 transferListener,
                                         int connectTimeoutMillis, int readTimeoutMillis,
                                         boolean allowCrossProtocolRedirects, boolean manualRedirects, WarningReporter warningReporter) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.manualRedirects = manualRedirects;
        this.warningReporter = warningReporter;
    }
    
    @Override
    public ProtocolRelativeHttpDataSource createDataSourceInternal(x_2 defaultRequestProperties) {
        ProtocolRelativeHttpDataSource dataSource = new ProtocolRelativeHttpDataSource(
                userAgent,
                connectTimeoutMillis,
                readTimeoutMillis,
                allowCrossProtocolRedirects,
                defaultRequestProperties,
                this.warningReporter);
        // The listener is optional; a null value registers nothing.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        // Applied to every new data source so that all of them share the factory's redirect mode.
        dataSource.setManualRedirectsEnabled(manualRedirects);

        return dataSource;
    }
}
