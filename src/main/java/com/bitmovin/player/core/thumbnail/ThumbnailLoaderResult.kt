/*
 * Models the result of loading a thumbnail. A load either fails, giving a Failure that carries a
 * source warning, or succeeds, giving a Success that carries the raw bytes.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.event.SourceEvent

internal sealed class ThumbnailLoaderResult {

    class Failure(val warning: SourceEvent.Warning) : ThumbnailLoaderResult() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            return warning == other.warning
        }

        override fun hashCode() = warning.hashCode()

        override fun toString(): String = "Failure(warning=$warning)"
    }

    /**
     * The thumbnail was loaded successfully and carries the loaded [data][ByteArray].
     */
    class Success(
        val data: ByteArray,
    ) : ThumbnailLoaderResult() {

        /**
         * Arrays compare by identity with ==, so equals uses contentEquals and hashCode uses
         * contentHashCode, which keeps the two consistent for equal bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Success
            return data contentEquals other.data
        }

        override fun hashCode() = data.contentHashCode()

        /**
         * Prints every byte, so a large image gives a very long string.
         */
        override fun toString(): String = "Success(data=${data.contentToString()})"
    }
}
