package com.bitmovin.player.core.dash

import androidx.media3.exoplayer.dash.BaseUrlExclusionList
import androidx.media3.exoplayer.dash.manifest.BaseUrl

internal class ExclusionAwareUrlSelector(private val baseUrlExclusionList: BaseUrlExclusionList) : BaseUrlSelector {
    // Falls back to the first URL when no base URL is selectable.
    override fun selectUrl(urls: List<BaseUrl>): String {
        return baseUrlExclusionList.selectBaseUrl(urls)?.url ?: urls.first().url
    }
}
