/*
 * Computes the bytes of a file or directory tree by summing each entry's length, directories
 * included; a missing path gives 0.
 */
package com.bitmovin.player.core.offline4

import java.io.File

internal fun File.calculateSize(): Long {
    return calculateSizeRecursively(this)
}

private fun calculateSizeRecursively(file: File): Long {
    var size = 0L
    if (file.exists()) {
        if (!file.isDirectory) {
            size = file.length()
        } else {
            size = file.length()
            // listFiles returns null when a directory can't be listed, and then only the
            // directory's own length counts.
            file.listFiles()?.let { files ->
                for (f in files) {
                    size += calculateSizeRecursively(f)
                }
            }
        }
    }
    return size
}
