/*
 * Supplies ExoPlayer with the platform MediaDrm for a scheme UUID. For a Widevine config with a
 * preferred security level, that level is written to the new instance's securityLevel property,
 * and a failure there becomes a source warning, not an error. If the platform rejects the scheme,
 * a DummyExoMediaDrm is returned so UnsupportedDrmException does not escape.
 */
package com.bitmovin.player.core.drm

import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import com.bitmovin.player.api.deficiency.SourceWarningCode
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.util2.SourceEventReporter
import androidx.media3.common.util.Log
import java.util.UUID

internal class MediaDrmProvider(
    private val deficiencyService: SourceEventReporter,
    private val drmConfig: DrmConfig,
) : Provider {

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        return try {
            FrameworkMediaDrm
                .newInstance(uuid)
                .apply {
                    (drmConfig as? WidevineConfig)?.let { widevineConfig ->
                        widevineConfig.preferredSecurityLevel?.let { securityLevel ->
                            try {
                                // Non-Widevine configs and a null preferred level skip this call,
                                // leaving the device's default level.
                                setPropertyString(SECURITY_LEVEL_PROPERTY_KEY, securityLevel)
                            } catch (exception: Exception) {
                                // The instance is still returned at the device's level, and the
                                // warning carries the requested level string.
                                deficiencyService.reportWarning(
                                    SourceWarningCode.DrmSecurityLevelEnforcementFailed,
                                    securityLevel,
                                )
                            }
                        }
                    }
                }
        } catch (e: UnsupportedDrmException) {
            // Instead of failing, the lookup falls back to a DummyExoMediaDrm instance after logging the uuid.
            Log.e("Player", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            DummyExoMediaDrm()
        }
    }
}

private const val SECURITY_LEVEL_PROPERTY_KEY = "securityLevel"
