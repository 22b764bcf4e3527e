/*
 * Contract for picking one URL string from a list of DASH base URLs.
 */
package com.bitmovin.player.core.dash

import androidx.media3.exoplayer.dash.manifest.BaseUrl

internal fun interface BaseUrlSelector {
    fun selectUrl(urls: List<BaseUrl>): String
}
