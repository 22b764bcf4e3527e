/*
 * MIME type strings for manifests and for video, audio and text media.
 */
package com.bitmovin.player.core.factories2

internal enum class MimeType(val value: String) {
    Json("application/json"),
    Dash("application/dash+xml"),
    Hls("application/x-mpegURL"),
    SmoothStreaming("application/vnd.ms-sstr+xml"),
    ;

    /**
     * Every enum here overrides toString to return its value, so string templates produce the MIME
     * string itself, for example "video/mp4".
     */
    enum class VideoMimeType(val value: String) {
        Mp4("video/mp4"),
        WebM("video/webm"),
        H263("video/3gpp"),
        ;

        override fun toString(): String {
            return value
        }
    }

    enum class AudioMimeType(val value: String) {
        Mp4("audio/mp4"),
        Mpeg("audio/mpeg"),
        ;

        override fun toString(): String {
            return value
        }
    }

    enum class TextMimeType(val value: String) {
        WebVtt("text/vtt"),
        ;

        override fun toString(): String {
            return value
        }
    }

    override fun toString(): String {
        return value
    }
}
