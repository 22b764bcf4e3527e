/*
 * Exposes the CAF, source and offline JSON formats through getter methods, each returning the same
 * cached instance.
 */
package com.bitmovin.player.core.json

import kotlinx.serialization.json.Json

object JsonSerializers {
    fun getCafJson(): Json = JsonFormats.cafJson

    fun getSourceJson(): Json = JsonFormats.sourceJson

    fun getOfflineJson(): Json = JsonFormats.offlineJson
}
