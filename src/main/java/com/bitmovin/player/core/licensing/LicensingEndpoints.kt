package com.bitmovin.player.core.licensing

/**
 * The one setting for the licensing server: the license check posts to [licensingUrl] and the
 * impression report to [impressionUrl], both under [host]. The app's host setting may point
 * [host] at another server (for example a local stand-in) before the player is created.
 */
object LicensingEndpoints {
    @JvmField
    @Volatile
    var host: String = "https://licensing.example"

    @JvmStatic
    val licensingUrl: String
        get() = "$host/licensing"

    @JvmStatic
    val impressionUrl: String
        get() = "$host/impression"
}
