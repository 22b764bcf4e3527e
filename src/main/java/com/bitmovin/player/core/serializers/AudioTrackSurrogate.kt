package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire form AudioTrackSerializer writes for an AudioTrack, in the order of the track's
 * constructor; roles need a contextual serializer registered for MediaTrackRole.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.AudioTrackSurrogate")
internal data class AudioTrackSurrogate(
    val url: String?,
    val label: String?,
    val id: String,
    val default: Boolean,
    val lang: String?,
    val roles: List<@Contextual MediaTrackRole>,
)
