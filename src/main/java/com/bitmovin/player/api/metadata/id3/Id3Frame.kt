package com.bitmovin.player.api.metadata.id3

import com.bitmovin.player.api.metadata.Metadata

/**
 * An ID3 frame of a source's timed metadata (emitted as metadata of type "ID3"); id is the frame's
 * four-character ID3 id.
 */
abstract class Id3Frame(val id: String) : Metadata.Entry {
    /** The metadata type these frames are emitted under. */
    val type: String = TYPE

    companion object {
        const val TYPE = "ID3"
    }
}
