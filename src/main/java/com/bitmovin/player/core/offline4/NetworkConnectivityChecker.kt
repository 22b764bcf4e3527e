/*
 * Reports whether the device has an internet-capable network, using the ConnectivityManager
 * fetched once at construction.
 */
package com.bitmovin.player.core.offline4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.bitmovin.player.base.internal.util.EnvironmentUtil

internal class NetworkConnectivityChecker(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        return when {
            // From Android M on, it checks the active network's capabilities for internet access,
            // and a null network or capability result gives false.
            EnvironmentUtil.getBuildSdkInt() >= Build.VERSION_CODES.M -> {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            }
            else -> {
                // Older releases fall back to the NetworkInfo connection flag, and no active
                // network also gives false.
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
        }
    }
}
