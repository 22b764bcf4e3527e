/*
 * Assembles an OfflineContentManager for each source and holds process-wide offline settings. Each
 * manager gets its own main-looper event emitter, OfflineContent and connectivity checker. These
 * are shared by a DRM license manager and a download service connector, and both are wrapped by
 * DelegatingOfflineContentManager. The download service class is pinned on first use, so
 * setDownloadServiceClass must run before any manager is created or the class is read.
 * updateOfflineConfig stores the config and asks the service to reload it.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.os.Handler
import androidx.media3.common.util.Util
import com.bitmovin.player.api.offline.OfflineConfig
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.OfflineEventEmitterImpl
import com.bitmovin.player.core.factories2.IntentFactory
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.offline.service.BitmovinDownloadService
import com.bitmovin.player.offline.service.DownloadServiceConnector

/**
 * Constructs OfflineContentManager instances with appropriate implementations for delegated capabilities.
 */
internal object OfflineManagerFactory {
    /**
     * Created once with the object and handed to every license manager and connector built here,
     * so they all share one scope provider.
     */
    private val scopeProvider: ScopeProvider = ScopeProvider.create()

    private var downloadServiceClass: Class<out BitmovinDownloadService>? = null
    private var offlineConfig: OfflineConfig = OfflineConfig()

    fun getDownloadServiceClass(): Class<out BitmovinDownloadService> {
        // The first call with no class set pins BitmovinDownloadService, after which
        // setDownloadServiceClass accepts only that same class.
        return downloadServiceClass ?: BitmovinDownloadService::class.java.also {
            downloadServiceClass = it
        }
    }

    fun createOfflineContentManager(
        sourceConfig: SourceConfig,
        location: String,
        id: String,
        listener: OfflineContentManagerListener,
        context: Context,
        resourceIdentifierCallback: ResourceIdentifierCallback?,
    ): OfflineContentManager {
        val eventEmitter = OfflineEventEmitterImpl(Handler(context.mainLooper))
        // Offline errors for this source are bound to the listener before the emitter is handed to
        // the components below.
        eventEmitter.bindOfflineErrors(sourceConfig, listener)

        val offlineContent = OfflineContent(sourceConfig, location, id, resourceIdentifierCallback)

        val networkConnectivityChecker = NetworkConnectivityChecker(context)

        val drmLicenseManager = OfflineDrmLicenseManager(
            offlineContent,
            listener,
            eventEmitter,
            context,
            networkConnectivityChecker,
            scopeProvider,
        )

        val downloadContentManager = DownloadServiceConnector(
            offlineContent,
            listener,
            eventEmitter,
            context,
            getDownloadServiceClass(),
            networkConnectivityChecker,
            drmLicenseManager::getRemainingOfflineLicenseDuration,
            scopeProvider,
        )

        return DelegatingOfflineContentManager(
            drmLicenseManager,
            downloadContentManager,
            eventEmitter,
        )
    }

    fun setDownloadServiceClass(downloadServiceClass: Class<out BitmovinDownloadService>) {
        // Setting the same class again is allowed; only a different class, after one is already
        // set, throws.
        if (this.downloadServiceClass != null && this.downloadServiceClass != downloadServiceClass) {
            throw IllegalArgumentException(
                "Using different download services is not allowed. " +
                    "Already set to ${this.downloadServiceClass?.simpleName}",
            )
        }
        this.downloadServiceClass = downloadServiceClass
    }

    fun updateOfflineConfig(context: Context, offlineConfig: OfflineConfig) {
        this.offlineConfig = offlineConfig
        val intent = IntentFactory.getInstance().createIntent(context, getDownloadServiceClass()).apply {
            action = "com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION"
            putExtra("foreground", true)
        }

        Util.startForegroundService(context, intent)
    }

    fun getOfflineConfig() = offlineConfig
}
