/*
 * Serializes thumbnails as a WebVTT document: a header, then one blank-line-separated cue per
 * thumbnail with its start and end timestamps and its text. Java callers see the function on a
 * class named WebVttWriter.
 */
@file:JvmName("WebVttWriter")

package com.bitmovin.player.core.download3

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.factories2.MicrosConverter
import java.io.OutputStream
import java.io.OutputStreamWriter

fun writeVtt(stream: OutputStream?, thumbnails: List<Thumbnail>) {
    // use closes the writer, and with it the given stream, once writing ends. Text is encoded in
    // the platform default charset.
    OutputStreamWriter(stream).use { writer ->
        writer.write("WEBVTT\n")
        // An empty list produces only the header line.
        thumbnails.forEach { thumbnail ->
            writer.write("\n")
            writer.write(
                "${MicrosConverter.formatTimestamp(thumbnail.start)} --> " +
                MicrosConverter.formatTimestamp(thumbnail.end)
            )
            writer.write("\n")
            writer.write(thumbnail.text)
            writer.write("\n")
        }
        writer.flush()
    }
}
