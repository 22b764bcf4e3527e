/*
 * Creates a DrmFileStore backed by the given file.
 */
package com.bitmovin.player.core.drm2

import java.io.File

internal fun localFileStore(file: File) = DrmFileStore(file)
