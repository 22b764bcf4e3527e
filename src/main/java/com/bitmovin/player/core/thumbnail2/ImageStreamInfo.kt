/*
 * Holds the attributes of one image stream tag; name and language may be absent.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.core.factories2.Resolution

internal data class ImageStreamInfo(
    val uri: String,
    val bandwidth: Int,
    val codecs: List<String>,
    val resolution: Resolution,
    val name: String?,
    val language: String?,
)
