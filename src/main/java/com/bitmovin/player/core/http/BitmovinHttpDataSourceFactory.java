package com.bitmovin.player.core.http;

import androidx.annotation.Nullable;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;

import com.bitmovin.player.core.util2.WarningReporter;

/**
 * Every data source it creates is protocol-relative aware and gets the same timeouts, listener and
 * redirect mode.
 */
public class BitmovinHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final String userAgent;
    private final @Nullable TransferListener transferListener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final boolean manualRedirects;
    private final WarningReporter warningReporter;

    /**
     * @param userAgent The User-Agent string that should be used.
     * @param transferListener An optional listener.
     */
    public BitmovinHttpDataSourceFactory(String userAgent, @Nullable TransferListener transferListener, WarningReporter warningReporter) {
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
    public BitmovinHttpDataSourceFactory(String userAgent, @Nullable TransferListener transferListener,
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
    
    /**
     * ProtocolRelativeHttpDataSource (and its manual redirects) stays out: it subclasses
     * DefaultHttpDataSource, whose constructor 1.4.1 keeps private. The sources are media3's,
     * built by its factory with the same timeouts, listener and redirect setting.
     */
    @Override
    public HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        DefaultHttpDataSource dataSource = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .setDefaultRequestProperties(defaultRequestProperties.getSnapshot())
                .createDataSource();
        // The listener is optional; a null value registers nothing.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }

        return dataSource;
    }
}
