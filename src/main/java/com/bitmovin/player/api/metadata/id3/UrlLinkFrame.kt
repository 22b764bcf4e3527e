package com.bitmovin.player.api.metadata.id3

/** A URL link (W***) frame. */
class UrlLinkFrame(id: String, val description: String?, val url: String) : Id3Frame(id)
