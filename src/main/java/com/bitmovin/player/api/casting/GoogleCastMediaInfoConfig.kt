package com.bitmovin.player.api.casting

/**
 * How a source's cast media info is built (written from its caller, CastMediaInfoFactory): the
 * media type; a config made with no arguments is the one used when no callback is set.
 */
data class GoogleCastMediaInfoConfig @JvmOverloads constructor(
    val mediaType: GoogleCastMediaType = GoogleCastMediaType.Generic,
)
