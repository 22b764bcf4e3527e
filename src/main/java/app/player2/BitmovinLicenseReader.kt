/*
 * Resolves the Bitmovin player license key, preferring a non-blank key on the given PlayerConfig
 * over the app's manifest meta-data.
 */
package app.player2

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import android.content.pm.PackageManager

class BitmovinLicenseReader(@JvmField val context: Context) {

    fun getBitmovinPlayerLicenseKey(playerConfig: PlayerConfig): String? {
        if (!playerConfig.key.isNullOrBlank()) {
            return playerConfig.key
        }
        // Fall back to the license key declared in the manifest meta-data
        return runCatching {
            // If the package lookup throws, the meta-data is absent or the key is missing, the
            // result is null.
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                ?.metaData
                ?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
        }.getOrNull()
    }

    companion object
}
