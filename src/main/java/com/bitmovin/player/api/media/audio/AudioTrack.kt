/*
 * An audio track whose id falls back to a random UUID when none is given. Equality compares every
 * property, while the hash uses the id alone, which stays consistent because equal tracks share an
 * id.
 */
package com.bitmovin.player.api.media.audio

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track
import java.util.UUID

/**
 * An audio track of a source. A track created without an id gets a random one.
 */
class AudioTrack @JvmOverloads constructor(
    override val url: String? = null,
    override val label: String? = null,
    id: String? = null,
    override val isDefault: Boolean = false,
    val language: String? = null,
    val roles: List<MediaTrackRole> = emptyList(),
) : Track {
    /**
     * Two tracks built without ids therefore never compare equal.
     */
    override val id: String = id ?: UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean =
        other is AudioTrack && url == other.url && label == other.label && id == other.id &&
            isDefault == other.isDefault && language == other.language && roles == other.roles

    override fun hashCode(): Int = id.hashCode()
}
