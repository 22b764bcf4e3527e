/*
 * A serializable AdConfig that holds only a nullable replaceContentDuration and is written under
 * the fixed serial name below.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate")
private data class DefaultAdConfigSurrogate(
    override val replaceContentDuration: Double?,
) : AdConfig
