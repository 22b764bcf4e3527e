/*
 * Supplies player-wide settings and device facts, drawing on an Android Context and a
 * PlayerConfig. The user agent and the framework name are worked out once, when the object is
 * built. deviceType, packageName, licensingUrl and the time-shift depth are read again on every
 * access. deviceType checks for the Fire TV feature first and then falls back to the UI mode
 * service.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.core.licensing.LicensingEndpoints
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration.UI_MODE_TYPE_CAR
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
import android.content.res.Configuration.UI_MODE_TYPE_WATCH
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistOptions
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.integration.FlutterPresenceChecker
import com.bitmovin.player.core.integration.ReactNativePresenceChecker

internal class DefaultPlayerEnvironment (
    private val context: Context,
    override val playerConfig: PlayerConfig,
) : PlayerEnvironment {

    override var playlistOptions: PlaylistOptions = PlaylistOptions()

    /**
     * This value is fixed at construction, so a later change of UI mode does not alter it; on a
     * television device it reads "tv:" followed by the platform version.
     */
    override val userAgent: String = "$deviceType:${EnvironmentUtil.getPlatformVersion()}"

    override val platform: String = "android"

    /**
     * React Native checks run before the Flutter ones, and within each framework the player
     * integration wins over the plain view, so an app with the React player view gets
     * "react-native-bitmovin".
     */
    override val frameworkName: String? = resolveFrameworkName()

    /**
     * Read from the live config on each access, so it always follows the current playerConfig
     * value.
     */
    override val minTimeShiftBufferDepth2: Double
        get() = playerConfig.liveConfig.minTimeShiftBufferDepth

    override val packageName: String
        get() = context.applicationContext.packageName

    override val licensingUrl: String get() = LicensingEndpoints.licensingUrl

    override val maxBufferMs: Int = 40_000

    override val retryDelay: Double = 10.0

    override val licenseTimeout: Double = 30.0

    override val manifestLoadTimeoutMs: Long = 30_000L

    override val sdkVersion: String
        get() = "3.57.0"

    private fun resolveFrameworkName(): String? {
        return when {
            ReactNativePresenceChecker.isReactNativePlayerViewAvailable() -> "react-native-bitmovin"
            ReactNativePresenceChecker.isReactRootViewAvailable() -> "react-native-other"
            FlutterPresenceChecker.isPlayerPluginAvailable() -> "flutter-bitmovin"
            FlutterPresenceChecker.isFlutterViewAvailable() -> "flutter-other"
            else -> null
        }
    }

    val deviceType: String
        get() {
            // This check runs before the UI mode lookup, so a Fire TV reports "firetv" rather than
            // "tv".
            if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
                return "firetv"
            }

            // If the service is missing, the mode type is null and falls through to "generic".
            val typeName =
                (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?)?.currentModeType

            return when (typeName) {
                UI_MODE_TYPE_CAR -> "car"
                UI_MODE_TYPE_TELEVISION -> "tv"
                UI_MODE_TYPE_WATCH -> "watch"
                else -> "generic"
            }
        }
}
