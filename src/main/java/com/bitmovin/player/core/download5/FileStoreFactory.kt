/*
 * Factory function that wraps a given File in a new TrackStateFile.
 */
package com.bitmovin.player.core.download5

import java.io.File

fun createFileStore(file: File): TrackStateFile {
    return TrackStateFile(file)
}
