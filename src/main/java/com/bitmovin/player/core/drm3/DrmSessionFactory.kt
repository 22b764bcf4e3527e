/*
 * Builds Media3 DRM session managers for a source. The choice follows the source's DRM config: no
 * config means DRM is unsupported. When sessions are to be kept alive, a manager is reused from
 * the registry or created, wrapped for tracking and registered. Otherwise a fresh
 * DefaultDrmSessionManager is built each time. The license callback depends on whether the config
 * is ClearKey or Widevine.
 */
package com.bitmovin.player.core.drm3

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.MediaDrmCallback
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.R
import com.bitmovin.player.core.datasource.createDownloadListener
import com.bitmovin.player.core.drm.ClearKeyDrmCallback
import com.bitmovin.player.core.drm.MediaDrmProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.helpers.DrmLicenseHelper
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.PlayerEnvironment

internal class DrmSessionFactory(
    private val drmSessionManagerCache: DrmSessionManagerRegistry,
    private val context: Context,
    private val configService: PlayerEnvironment,
    private val eventEmitter: PlayerEventEmitter,
) : DrmSessionManagerFactory {

    override fun createDrmSessionManager(source: ManagedSource): DrmSessionManager {
        // Build SDK levels below 18 are rejected with UnsupportedDrmException before any config is
        // inspected.
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            throw UnsupportedDrmException(1)
        }

        val drmConfig = source.config.drmConfig
        // A missing drmConfig makes this expression null, so the null branch covers sources
        // without DRM.
        return when (drmConfig?.shouldKeepDrmSessionsAlive) {
            true -> {
                // The registry is keyed by the DRM config. A null result means nothing is cached
                // for it yet.
                val newSession = drmSessionManagerCache.getDrmSessionManager(drmConfig)
                eventEmitter.emit(
                    PlayerEvent.Info(
                        if (newSession != null) "Reusing DRM session." else "No DRM session to reuse, creating new one.",
                    ),
                )
                // Only kept-alive managers are wrapped in SessionTrackingDrmManager and stored, so
                // their sessions can be released later as a group. A reused manager is returned as
                // it is.
                newSession ?: SessionTrackingDrmManager(createSessionManager(source)).also { drmSessionManager ->
                    drmSessionManagerCache.addDrmSessionManager(drmConfig, drmSessionManager)
                }
            }

            false -> {
                createSessionManager(source)
            }

            null -> {
                DrmSessionManager.DRM_UNSUPPORTED
            }
        }
    }

    /**
     * The SDK check is repeated, so this builder rejects old platforms even when it is reached
     * without the public entry point.
     */
    private fun createSessionManager(source: ManagedSource): DefaultDrmSessionManager {
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            throw UnsupportedDrmException(1)
        }

        val sourceConfig = source.config
        val drmConfig = sourceConfig.drmConfig

        // A ClearKey config gets a ClearKeyDrmCallback. A Widevine config gets a license callback
        // with an app-name user agent, a download listener, the player's network config, and a
        // hook that turns license warnings into source Warning events. Any other config, null
        // included, throws.
        val drmCallback: MediaDrmCallback = when (drmConfig) {
            is ClearKeyConfig -> {
                ClearKeyDrmCallback(drmConfig)
            }
            is WidevineConfig -> DrmLicenseHelper.createLicenseCallback(
                drmConfig,
                Util.getUserAgent(context, context.getString(R.string.app_name)),
                source.eventEmitter.createDownloadListener(),
                configService.playerConfig.networkConfig,
                { code: SourceWarningCode, message: String ->
                    source.eventEmitter.emit(SourceEvent.Warning(code, message))
                },
            )
            else -> {
                throw UnsupportedDrmException(1)
            }
        }
        // drmConfig here is either ClearKey or Widevine, because the else branch above throws, so
        // its uuid selects the matching MediaDrm scheme.
        val drmSessionBuilder = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drmConfig.uuid, MediaDrmProvider(source.deficiencyService, drmConfig))

        val playerConfig = configService.playerConfig
        val tweaksConfig = playerConfig.tweaksConfig

        // If either tweak is on, video and audio tracks without encryption also get DRM sessions.
        if (tweaksConfig.useDrmSessionForClearPeriods || tweaksConfig.useDrmSessionForClearSources) {
            drmSessionBuilder.setUseDrmSessionsForClearContent(
                C.TRACK_TYPE_VIDEO,
                C.TRACK_TYPE_AUDIO,
            )
        }

        // Multi-session allows more than one session to be open at the same time under this
        // manager.
        val drmSessionManager = drmSessionBuilder
            .setMultiSession(true)
            .build(drmCallback)

        // For offline sources that have a stored drmId, the manager is put in playback mode with
        // that key set id, so the stored offline license is used.
        if (sourceConfig is OfflineSourceConfig) {
            sourceConfig.drmId?.let {
                drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, it)
                eventEmitter.emit(PlayerEvent.Info("Using offline license key for playback."))
            }
        }

        return drmSessionManager
    }
}
