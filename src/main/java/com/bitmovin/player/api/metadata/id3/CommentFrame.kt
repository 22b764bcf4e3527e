package com.bitmovin.player.api.metadata.id3

/** A comment (COMM) frame. */
class CommentFrame(val language: String, val description: String, val text: String) : Id3Frame("COMM")
