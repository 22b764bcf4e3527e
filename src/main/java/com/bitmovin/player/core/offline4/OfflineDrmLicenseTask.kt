/*
 * Brings the stored offline Widevine license for one piece of offline content up to date, and
 * reports through an optional callback whether anything changed. The public entry is
 * updateDrmLicense, which run wraps. It reads the stored track choices and license, then picks one
 * of four outcomes: clear the license, skip, renew it, or release it and fetch a new one. Fetching
 * first builds a data source factory, backed by the content cache when one exists. It then takes a
 * DRM-carrying Format from the DASH, HLS or Smooth manifest and hands it to DrmLicenseHelper; the
 * result is written to the license file store.
 */
package com.bitmovin.player.core.offline4

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.StreamKey
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.dash.DashUtil
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.dash2.DashManifestParser
import com.bitmovin.player.core.download5.FileStoreFactory
import com.bitmovin.player.core.drm2.DrmFileStore
import com.bitmovin.player.core.drm2.createDrmFileStore
import com.bitmovin.player.core.factories2.IntentFactory
import com.bitmovin.player.core.factories2.toMediaItem
import com.bitmovin.player.core.helpers.DrmLicenseHelper
import com.bitmovin.player.core.http.BitmovinHttpDataSourceFactory
import com.bitmovin.player.core.offline.OffThreadDownloadHelper
import com.bitmovin.player.core.offline.OfflineSourceLoaderFactory
import com.bitmovin.player.core.offline.ResourceIdentifierMapper
import com.bitmovin.player.core.offline.contentDataFile
import com.bitmovin.player.core.offline.dataFile
import com.bitmovin.player.core.offline.drmLicenseFile
import com.bitmovin.player.core.offline2.CacheRegistry
import com.bitmovin.player.core.util2.OfflineWarningCallback
import com.bitmovin.player.core.util2.SourceInfoCallback
import com.bitmovin.player.core.util2.WarningReporter
import com.bitmovin.player.offline.OfflineContent
import d2.c_2
import d2.i_2
import androidx.media3.datasource.cache.Cache as b_2
import androidx.media3.datasource.cache.CacheDataSource.Factory as f_2
import java.io.IOException

/**
 * The task holds no state between runs except the listener. It can be run as a Runnable on any
 * thread, since every load inside it is blocking. The first entry of streamKeys, when given,
 * chooses which representation's format is used to request a license.
 */
internal class OfflineDrmLicenseTask(
    private val offlineContent: OfflineContent,
    private val userAgent: String,
    private val deleteKeyIfNoContentIsDownloaded: Boolean = true,
    private val streamKeys: List<StreamKey>? = null,
    private val sourceWarningCallback: WarningReporter,
    private val sourceInfoCallback: SourceInfoCallback,
    private val offlineWarningCallback: OfflineWarningCallback,
) : Runnable {
    /**
     * Receives the outcome of run. onResult carries updateDrmLicense's boolean, and onError
     * carries any exception that escaped it.
     */
    interface Callback {
        fun onResult(contentId: String, newLicense: Boolean)
        fun onError(contentId: String, exception: Exception)
    }

    /**
     * When no listener is set, run still does its work but the result and any error go nowhere
     * apart from the stack trace.
     */
    private var listener: Callback? = null

    /**
     * Loads a DASH manifest from the url of the [sourceConfig]
     */
    private fun loadDashManifest(
        sourceConfig: SourceConfig,
        dataSourceFactory: DataSource.Factory,
    ): DashManifest = ParsingLoadable.load(
        dataSourceFactory.createDataSource(),
        DashManifestParser(sourceWarningCallback),
        Uri.parse(sourceConfig.url),
        C.DATA_TYPE_MANIFEST,
    )

    /**
     * Updates the DRM license of this asset if needed.
     * Refetches the license if there is no DRM license stored. Renews the license or refetches it if needed
     * otherwise.
     *
     * Before doing network requests this checks if updating the license is needed. If both remaining durations of
     * the stored DRM license are unlimited, it will not do any updates and return false.
     * A non existent stored license will force the update.
     *
     * @return whether the stored DRM license was removed, renewed or fetched
     */
    @Throws(
        IOException::class,
        DrmSessionException::class,
        UnsupportedDrmException::class,
        InterruptedException::class,
    )
    fun updateDrmLicense(): Boolean {
        // Any DRM config whose uuid is not Widevine, including a missing one, ends the update with
        // false before either file store is opened.
        val drmConfig = offlineContent.sourceConfig.drmConfig?.takeIf {
            it.uuid == WidevineConfig.UUID // only widevine is supported
        } ?: return false
        val cacheFileStore = FileStoreFactory.createFileStore(contentDataFile(offlineContent))
        // The stored track choices only matter for the emptiness check below.
        val trackChoices = cacheFileStore.read(*OfflineSourceLoaderFactory.processorFactories)
        val drmLicenseStore = createDrmFileStore(drmLicenseFile(offlineContent))
        val existingDrmLicense = drmLicenseStore.read()

        // If there is no content having any track being downloaded, remove the DRM license and return
        if (deleteKeyIfNoContentIsDownloaded && trackChoices!!.isEmpty()) {
            sourceInfoCallback.report("Removing offline license")
            drmLicenseStore.clear()
            // Reports true only when a license had been stored, because clearing a store that had
            // nothing to clear changes nothing.
            return existingDrmLicense != null
        }

        // The cache is lazy so the skip and renew paths never ask CacheRegistry for it. Only the
        // two fetch paths force it.
        val cache = lazy { CacheRegistry.getCache(dataFile(offlineContent)) }
        // A missing or zero-length stored license goes straight to the fetch branch. A zero-length
        // license also skips the duration check.
        return if (existingDrmLicense?.isNotEmpty() == true) {
            val licenseDuration = DrmLicenseHelper.getLicenseDurationRemaining(
                existingDrmLicense,
                drmConfig.licenseUrl,
                userAgent,
            )
            // If the helper returns null, both values below are null, the unlimited check fails,
            // and the license is renewed or refetched.
            val durationRemaining = licenseDuration.firstElement()
            val limit = licenseDuration.secondElement()
            // Both values must be Long.MAX_VALUE to skip. For example, 3600 remaining with an
            // unlimited limit still leads to renewal or refetch.
            if (durationRemaining == Long.MAX_VALUE && limit == Long.MAX_VALUE) {
                sourceInfoCallback.report("Skip license update because of enough remaining license duration")
                false
            } else {
                // A renewable license is renewed in place and reports true. The renew call itself
                // decides whether anything is written.
                if (drmConfig.isLicenseRenewable) {
                    sourceInfoCallback.report("Renew existing DRM license")
                    DrmLicenseHelper.renewLicense(
                        existingDrmLicense,
                        drmConfig,
                        userAgent,
                        sourceWarningCallback,
                    )
                    true
                } else {
                    // A failed release is only logged and reported as an offline warning. The
                    // refetch below runs either way.
                    try {
                        sourceInfoCallback.report("Release DRM license")
                        DrmLicenseHelper.releaseLicense(
                            existingDrmLicense,
                            drmConfig,
                            userAgent,
                            sourceWarningCallback,
                        )
                    } catch (e: DrmSessionException) {
                        logger.debug(
                            DrmLicenseHelper.RELEASE_LICENSE_FAILED_MESSAGE,
                            e,
                        )
                        offlineWarningCallback.report(
                            OfflineWarningCode.DrmLicenseReleaseFailed,
                            "${DrmLicenseHelper.RELEASE_LICENSE_FAILED_MESSAGE} Reason: ${e.message}",
                        )
                        e.printStackTrace()
                    }

                    sourceInfoCallback.report("Refetch DRM license")
                    // This branch reports true once the refetch call returns, whatever boolean the
                    // refetch gives.
                    fetchAndSaveLicense(
                        drmConfig,
                        drmLicenseStore,
                        streamKeys,
                        createCacheDataSourceFactory(
                            cache.value,
                            offlineContent.resourceIdentifierCallback,
                        ),
                    )
                    true
                }
            }
        } else {
            // With no usable stored license, the result is whatever the fetch returns. It is false
            // when no DRM-carrying format is found.
            fetchAndSaveLicense(
                drmConfig,
                drmLicenseStore,
                streamKeys,
                createCacheDataSourceFactory(
                    cache.value,
                    offlineContent.resourceIdentifierCallback,
                ),
            )
        }
    }

    /**
     * Fetches the DRM license and saves it to the drmLicenseStore
     *
     * @return true, if fetching the DRM license was successful
     */
    private fun fetchAndSaveLicense(
        drmConfig: DrmConfig,
        drmFile: DrmFileStore,
        streamKeys: List<StreamKey>?,
        dataSourceFactory: DataSource.Factory,
    ): Boolean {
        // Only the first stream key takes part. A null or empty list lets the per-type loader pick
        // a format on its own.
        val format = loadFormatForType(
            offlineContent.sourceConfig,
            streamKeys?.firstOrNull(),
            dataSourceFactory,
        ) ?: return false
        val drmLicense = DrmLicenseHelper.createLicenseCallback(
            format,
            drmConfig,
            userAgent,
            sourceWarningCallback,
        )
        // Overwrites any license already in the store.
        drmFile.write(drmLicense)

        return true
    }

    /**
     * Prepares an off-thread download helper for the source as HLS, then runs action on it. The
     * helper is closed by use once action returns or throws. A default PlayerConfig is used only
     * to build the media item.
     */
    private fun <T> doWithOffThreadDownloadHelper(
        sourceConfig: SourceConfig,
        streamKeys: List<StreamKey>?,
        dataSourceFactory: DataSource.Factory,
        action: OffThreadDownloadHelper.() -> T,
    ): T {
        val mediaItem = sourceConfig.toMediaItem(streamKeys, PlayerConfig())
        return IntentFactory.getInstance().createOffThreadDownloadHelper().use { helper ->
            helper.prepare(
                mediaItem,
                HlsMediaSource.Factory(DefaultHlsDataSourceFactory(dataSourceFactory))
                    .setAllowChunklessPreparation(false)
                    .createMediaSource(mediaItem),
            )
            helper.action()
        }
    }

    private fun loadFormatForType(
        sourceConfig: SourceConfig,
        streamKey: StreamKey?,
        defaultDataSourceFactory: DataSource.Factory,
    ): Format? {
        // Source types other than DASH, HLS and Smooth yield null, so no license is fetched.
        return when (sourceConfig.type) {
            SourceType.Dash -> {
                val manifest = loadDashManifest(sourceConfig, defaultDataSourceFactory)
                loadDashFormat(manifest, streamKey, defaultDataSourceFactory)
            }
            SourceType.Hls -> doWithOffThreadDownloadHelper(
                sourceConfig,
                streamKeys = streamKey?.let { listOf(it) },
                dataSourceFactory = defaultDataSourceFactory,
            ) {
                // If preparation does not report success within the given wait, the result is null
                // after an error log and a general source warning.
                if (waitForPreparation(5.0)) {
                    downloadHandler?.findFormatInPeriods()
                } else {
                    logger.error("Failed to fetch asset data for DRM download")
                    sourceWarningCallback.report(
                        SourceWarningCode.General,
                        "Failed to fetch asset data for DRM download",
                    )
                    null
                }
            }
            // Takes the first format across all stream elements that has DRM init data.
            SourceType.Smooth -> {
                val manifest = loadSmoothManifest(sourceConfig, defaultDataSourceFactory)
                return manifest.findFormatWithDrmInit()
            }
            else -> null
        }
    }

    /**
     * Loads the manifest at the source url through the i_2 parser in a single blocking request.
     */
    private fun loadSmoothManifest(
        sourceConfig: SourceConfig,
        defaultDataSourceFactory: DataSource.Factory,
    ): c_2 {
        val smooth = ParsingLoadable.load(
            defaultDataSourceFactory.createDataSource(),
            i_2(),
            Uri.parse(sourceConfig.url),
            C.DATA_TYPE_MANIFEST,
        )
        return smooth
    }

    /**
     * A stream key selects one exact representation. Without one, DashUtil searches period 0 for a
     * format that has DRM init data.
     */
    private fun loadDashFormat(
        manifest: DashManifest,
        keys: StreamKey?,
        dataSourceFactory: DataSource.Factory,
    ): Format? = if (keys != null) {
        loadDashSampleFormat(manifest, keys, dataSourceFactory)
    } else {
        DashUtil.loadFormatWithDrmInitData(
            dataSourceFactory.createDataSource(),
            manifest.getPeriod(0),
        )
    }

    /**
     * Loads the sample format from the representation's media and merges in the manifest format's
     * info. If nothing can be loaded from the media, the manifest format is returned as it is.
     */
    private fun loadDashSampleFormat(
        manifest: DashManifest,
        keys: StreamKey,
        dataSourceFactory: DataSource.Factory,
    ): Format {
        val representation = manifest.getRepresentation(keys)
        return DashUtil
            .loadSampleFormat(
                dataSourceFactory.createDataSource(),
                manifest.getAdaptationSetTypeOf(keys),
                representation,
            )
            ?.withManifestFormatInfo(representation.format)
            ?: representation.format
    }

    /**
     * Creates the DataSourceFactory
     *
     * With a cache the DataSourceFactory is a CacheDataSource factory and a BitmovinHttpDataSourceFactory otherwise.
     */
    private fun createCacheDataSourceFactory(
        cache: b_2?,
        resourceIdentifierCallback: ResourceIdentifierCallback?,
    ): DataSource.Factory {
        // Every request made by the task goes through this HTTP factory, directly or as the
        // cache's upstream.
        val httpDataSourceFactory = BitmovinHttpDataSourceFactory(
            userAgent,
            null,
            sourceWarningCallback,
        )
        return if (cache == null) {
            httpDataSourceFactory
        } else {
            // With a cache, reads come from the cache first and fall back to HTTP, so data already
            // downloaded need not be fetched again.
            f_2().apply {
                setCache(cache)
                setUpstreamDataSourceFactory(httpDataSourceFactory)
                if (resourceIdentifierCallback != null) {
                    // Cache keys are then resolved through the content's resource identifier
                    // callback. Reads can only hit cached entries if the keys match those used
                    // when the content was stored.
                    setCacheKeyFactory(
                        ResourceIdentifierMapper
                            .createResourceKeyResolver(resourceIdentifierCallback)::invoke,
                    )
                }
            }
        }
    }

    fun setListener(listener: Callback?) {
        this.listener = listener
    }

    /**
     * Any exception, including the declared IO and DRM ones, is printed and passed to onError
     * instead of being thrown out of run.
     */
    override fun run() {
        try {
            val newLicense = updateDrmLicense()
            listener?.onResult(offlineContent.contentID, newLicense)
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(offlineContent.contentID, e)
        }
    }
}
