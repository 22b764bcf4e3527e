package com.bitmovin.player.core.internal

import com.bitmovin.player.core.json.JsonFormats
import kotlinx.serialization.json.Json

/**
 * The JSON formats the player's own parts share with its libraries.
 */
object JsonConverter {
    /** The JSON the web UI bridge encodes the player's values in and decodes its calls from. */
    val webUi: Json
        get() = JsonFormats.defaultJson
}
