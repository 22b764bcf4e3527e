package com.bitmovin.player.core.ads

import android.content.Context
import android.content.pm.PackageManager
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.ads3.AdFeatures
import com.bitmovin.player.core.di.LocalPlayerGraph
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.factory.ControllerConfig
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.source.ManagedSource

/**
 * Builds the component graph that fits the player role, cast state and available ad features.
 */
internal object PlayerFactory {

    /**
     * Casts every source to ManagedSource; a source of another type throws ClassCastException.
     */
    @JvmStatic
    fun toInternalSources(playlistConfig: PlaylistConfig): List<ManagedSource> {
        return playlistConfig.sources.map { it as ManagedSource }
    }

    /**
     * Creates an instance of [Player] for the given [Context] and [PlayerConfig].
     *
     * @param context Context used in the player components.
     * @param playerConfig Configuration of the player.
     * @param isAdPlayer Whether the player is created to play ads.
     *
     * @see PlayerConfig
     *
     * @return An instance implementing the [Player] interface.
     */
    @JvmStatic
    fun createPlayer(context: Context, playerConfig: PlayerConfig, isAdPlayer: Boolean = false): Player {
        // Resolved first so a missing key fails before any component is built.
        val licenseKey = resolveLicenseKey(context, playerConfig, isAdPlayer)
        val licenseKeyHolder = LicenseKeyHolder(licenseKey)

        val isCastEnabled =
            BitmovinCastManager.isInitialized() && playerConfig.remoteControlConfig.isCastEnabled
        val adFeaturesAvailable = AdFeatures.isEnabled()

        val controllerConfig =
            ControllerConfig(
                applyTtmlRegionWorkaround = playerConfig.tweaksConfig.shouldApplyTtmlRegionWorkaround,
                devicesThatRequireSurfaceWorkaround =
                    playerConfig.tweaksConfig.devicesThatRequireSurfaceWorkaround,
                preferSoftwareDecodingForAds =
                    isAdPlayer && playerConfig.tweaksConfig.preferSoftwareDecodingForAds,
                handleAudioFocus = playerConfig.playbackConfig.handleAudioFocus,
                handleAudioBecomingNoisy = playerConfig.playbackConfig.handleAudioBecomingNoisy,
            )

        // The component variant depends on the player role, casting and the available ad features.
        // Only the local graph is wired by hand so far (LocalPlayerGraph); the ad player, cast and
        // ads variants are built from it until their own graphs are in.
        val component: PlayerComponent =
            when {
                // The ad player check comes first, so ad players never get cast or ad feature
                // components.
                isAdPlayer ->
                    LocalPlayerGraph.factory()
                        .create(context, playerConfig, licenseKeyHolder, controllerConfig)
                // The remaining branches cover every combination of cast enabled and ad features
                // available.
                !isCastEnabled && !adFeaturesAvailable ->
                    LocalPlayerGraph.factory()
                        .create(context, playerConfig, licenseKeyHolder, controllerConfig)
                isCastEnabled && !adFeaturesAvailable ->
                    LocalPlayerGraph.factory()
                        .create(context, playerConfig, licenseKeyHolder, controllerConfig)
                !isCastEnabled && adFeaturesAvailable ->
                    LocalPlayerGraph.factory()
                        .create(context, playerConfig, licenseKeyHolder, controllerConfig)
                else ->
                    LocalPlayerGraph.factory()
                        .create(context, playerConfig, licenseKeyHolder, controllerConfig)
            }

        // The player cast assumes every component factory builds a DefaultPlayer; the component is
        // handed back to it.
        val player = component.player
        (player as DefaultPlayer).setPlayerComponent(component)

        return player
    }

    /**
     * Any failure while reading the manifest metadata gives null instead of an exception.
     */
    fun Context.getLicenseKey(): String? = kotlin.runCatching {
        // From API 33 the flags are passed as ApplicationInfoFlags; the int overload is deprecated
        // there.
        val ai = if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.ApplicationInfoFlags.of(
                    PackageManager.GET_META_DATA.toLong(),
                ),
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA,
            )
        }

        // Null when the application has no metadata or the key is absent.
        ai.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
    }.getOrNull()

    /**
     * Ad players always use a fixed key. Otherwise the config key wins over the manifest key, and
     * if neither exists LicenseKeyMissingException is thrown.
     */
    private fun resolveLicenseKey(context: Context, playerConfig: PlayerConfig, isAdPlayer: Boolean): String {
        return if (isAdPlayer) {
            "advertising"
        } else {
            playerConfig.key ?: context.getLicenseKey()
            ?: throw LicenseKeyMissingException()
        }
    }
}

/** The playlist's sources as the core keeps them (see [PlayerFactory.toInternalSources]). */
internal fun PlaylistConfig.toInternalSources(): List<ManagedSource> = PlayerFactory.toInternalSources(this)
