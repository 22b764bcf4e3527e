/*
 * Static helpers that download, renew and release DRM licenses and read a license's remaining
 * duration, all through media3's OfflineLicenseHelper. createLicenseCallback builds the
 * MediaDrmCallback that sends license requests over HTTP. It applies metrics, network
 * configuration, the config's headers and, for WidevineConfig, optional request and response
 * hooks. createSession wires that callback into a DefaultDrmSessionManager for the config's scheme
 * UUID. The download, renew and release helpers each build a fresh session for a single call.
 * getLicenseDurationRemaining uses a Widevine helper directly and takes no DrmConfig.
 */
package com.bitmovin.player.core.helpers;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import android.util.Pair;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.drm.InterceptingDrmCallback;
import com.bitmovin.player.core.util2.WarningReporter;
import com.bitmovin.player.core.http.ConfiguredDataSourceFactory;
import com.bitmovin.player.core.http.MetricsDataSourceFactory;
import com.bitmovin.player.core.http.MetricsHttpDataSource;

import java.io.IOException;
import java.util.Map;

import androidx.media3.common.C;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DrmLicenseHelper {
    private static final Logger logger = LoggerFactory.getLogger(DrmLicenseHelper.class);

    public static String releaseLicenseFailedMessage = "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses";

    /**
     * Scans the scheme data entries in index order and returns the first one that matches
     * C.WIDEVINE_UUID. It returns null when no entry matches or the count is zero.
     */
    private static DrmInitData.SchemeData findWidevineSchemeData(DrmInitData drmInitData) {
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            DrmInitData.SchemeData schemeData = drmInitData.get(i);
            if (schemeData.matches(C.WIDEVINE_UUID)) {
                return schemeData;
            }
        }
        return null;
    }

    /**
     * Each call builds a new DefaultDrmSessionManager for drmConfig's UUID, using the framework
     * MediaDrm provider. Its license callback has no metrics listener and no NetworkConfig. The
     * manager is wrapped in an OfflineLicenseHelper with a fresh event dispatcher, so no session
     * state is kept between helper calls.
     */
    private static OfflineLicenseHelper createSession(DrmConfig drmConfig, String str, WarningReporter warningReporter) {
        return new OfflineLicenseHelper(new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmConfig.getUuid(), FrameworkMediaDrm.DEFAULT_PROVIDER).build(createLicenseCallback(drmConfig, str, null, null, warningReporter)), new DrmSessionEventListener.EventDispatcher());
    }

    /**
     * The user agent str is set on a new DefaultHttpDataSource.Factory. That factory is wrapped
     * first by MetricsDataSourceFactory, tagged as a Widevine license request, and then by
     * ConfiguredDataSourceFactory with networkConfig. listener and networkConfig may be null, as
     * createSession passes null for both.
     */
    public static MediaDrmCallback createLicenseCallback(DrmConfig drmConfig, String str, MetricsHttpDataSource.Listener listener, NetworkConfig networkConfig, WarningReporter warningReporter) {
        MetricsDataSourceFactory metricsDataSourceFactory = new MetricsDataSourceFactory(HttpRequestType.DrmLicenseWidevine, new DefaultHttpDataSource.Factory().setUserAgent(str), listener);
        ConfiguredDataSourceFactory configuredDataSourceFactory = new ConfiguredDataSourceFactory(HttpRequestType.DrmLicenseWidevine, metricsDataSourceFactory, networkConfig, warningReporter);
        final InterceptingDrmCallback interceptingDrmCallback = new InterceptingDrmCallback(drmConfig.getLicenseUrl(), configuredDataSourceFactory);
        // Headers are copied onto the callback as key request properties. An entry with a null key
        // or value is skipped, reported as a General source warning and logged at debug level; the
        // remaining headers are still applied.
        if (drmConfig.getHttpHeaders() != null) {
            for (Map.Entry<String, String> entry : drmConfig.getHttpHeaders().entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    warningReporter.report(SourceWarningCode.General, "One DRM http header is null and will be skipped.");
                    logger.debug("One DRM http header is null and will be skipped.");
                } else {
                    interceptingDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
                }
            }
        }
        // Only a WidevineConfig can supply the message and license hooks. Any other config gets a
        // callback that carries the headers alone.
        if (drmConfig instanceof WidevineConfig) {
            WidevineConfig widevineConfig = (WidevineConfig) drmConfig;
            final PrepareLicenseCallback prepareLicenseCallback = widevineConfig.getPrepareLicenseCallback();
            final PrepareMessageCallback prepareMessageCallback = widevineConfig.getPrepareMessageCallback();
            // With neither hook set, no transformer is installed, and request and response bytes
            // pass through unchanged.
            if (prepareLicenseCallback == null && prepareMessageCallback == null) {
                return interceptingDrmCallback;
            }
            // The transformer applies whichever hook is present. With only prepareMessageCallback
            // set, outgoing requests go through it and responses come back as received; with only
            // prepareLicenseCallback set, the reverse holds.
            interceptingDrmCallback.setTransformer(new InterceptingDrmCallback.RequestTransformer() { // from class: com.bitmovin.player.core.helpers.DrmLicenseHelper.1
                @Override // com.bitmovin.player.core.drm.InterceptingDrmCallback.RequestTransformer
                public byte[] transformRequest(byte[] bArr) {
                    PrepareMessageCallback prepareMessageCallback2 = prepareMessageCallback;
                    return prepareMessageCallback2 != null ? prepareMessageCallback2.prepareMessage(bArr) : bArr;
                }

                @Override // com.bitmovin.player.core.drm.InterceptingDrmCallback.RequestTransformer
                public byte[] transformResponse(byte[] bArr) {
                    PrepareLicenseCallback prepareLicenseCallback2 = prepareLicenseCallback;
                    return prepareLicenseCallback2 != null ? prepareLicenseCallback2.prepareLicense(bArr) : bArr;
                }
            });
        }
        return interceptingDrmCallback;
    }

    /**
     * The byte array is passed to OfflineLicenseHelper.renewLicense as the offline license key set
     * id, using a session built from drmConfig. DRM failures propagate as the declared exceptions.
     */
    public static void renewLicense2(byte[] bArr, DrmConfig drmConfig, String str, WarningReporter warningReporter) throws DrmSession.DrmSessionException, UnsupportedDrmException {
        createSession(drmConfig, str, warningReporter).renewLicense(bArr);
    }

    /**
     * OfflineLicenseHelper.newWidevineInstance is called with license URL str and user agent str2,
     * so this always targets Widevine, with no custom headers or hooks. The returned pair holds
     * the remaining license duration and the remaining playback duration, both in seconds.
     */
    public static Pair<Long, Long> getLicenseDurationRemaining(byte[] bArr, String str, String str2) throws DrmSession.DrmSessionException, UnsupportedDrmException {
        return OfflineLicenseHelper.newWidevineInstance(str, new DefaultHttpDataSource.Factory().setUserAgent(str2), new DrmSessionEventListener.EventDispatcher()).getLicenseDurationRemainingSec(bArr);
    }

    /**
     * Private so the class is never instantiated; it exposes only static helpers.
     */
    private DrmLicenseHelper() {
    }

    public static byte[] downloadLicense2(Format format, DrmConfig drmConfig, String str, WarningReporter warningReporter) throws UnsupportedDrmException, IOException {
        DrmInitData.SchemeData findWidevineSchemeData;
        // Returns null without contacting the license server when the format is null, carries no
        // DRM init data, or has no Widevine scheme data. The found scheme entry serves only as
        // this check.
        if (format == null || format.drmInitData == null || (findWidevineSchemeData = findWidevineSchemeData(format.drmInitData)) == null) {
            return null;
        }
        // OfflineLicenseHelper.downloadLicense fetches the license for the format's DRM init data
        // and returns the offline license key set id.
        return createSession(drmConfig, str, warningReporter).downloadLicense(format);
    }

    public static void releaseLicense2(byte[] bArr, DrmConfig drmConfig, String str, WarningReporter warningReporter) throws UnsupportedDrmException, DrmSession.DrmSessionException {
        // The byte array is the offline license key set id to release. Failures surface as
        // DrmSessionException or UnsupportedDrmException.
        createSession(drmConfig, str, warningReporter).releaseLicense(bArr);
    }
}
