package app.player2

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import o5.PackageInfoHelper

class BitmovinLicenseReader(@JvmField val context: Context) {

    fun getBitmovinPlayerLicenseKey(playerConfig: PlayerConfig): String? {
        // A non-blank key in the player config takes precedence over the manifest value.
        if (!playerConfig.key.isNullOrBlank()) {
            return playerConfig.key
        }
        // Fall back to the license key declared in the manifest meta-data
        return runCatching {
            PackageInfoHelper.getApplicationInfoOrNull(context)
                ?.metaData
                ?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
        }.getOrNull()
    }

    companion object
}
