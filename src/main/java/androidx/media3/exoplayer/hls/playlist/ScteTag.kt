package androidx.media3.exoplayer.hls.playlist

/**
 * An SCTE-35 tag of an HLS media playlist, as the customised media3 the player library was built on
 * parsed it (served media3 1.4.1 has no such class and its HLS module isn't served). Written from
 * its callers (helpers/MetadataConverter, metadata/ScteTagUtils): the tag's message, its start
 * offset in microseconds and the media sequence number; tags compare by value.
 */
data class ScteTag(
    @JvmField val message: String,
    @JvmField val startOffsetUs: Long,
    @JvmField val sequenceNumber: Long,
)
