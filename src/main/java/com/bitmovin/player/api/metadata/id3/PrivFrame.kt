package com.bitmovin.player.api.metadata.id3

/** A private (PRIV) frame. */
class PrivFrame(val owner: String, val privateData: ByteArray) : Id3Frame("PRIV")
