package com.bitmovin.player.core.offline

import androidx.media3.datasource.DataSpec
import com.bitmovin.player.api.offline.ResourceIdentifierCallback

internal object ResourceIdentifierMapper {
    /**
     * Converts the user-defined [ResourceIdentifierCallback] to a function resolving the
     * identifier of a data spec, using its key or, if there is none, its URI.
     */
    fun createResourceKeyResolver(
        callback: ResourceIdentifierCallback
    ): (uriPassthrough: DataSpec) -> String = { dataSpec: DataSpec ->
        val dataSpecKey: String = dataSpec.key ?: dataSpec.uri.toString()
        callback.resolveIdentifier(dataSpecKey)
    }
}
