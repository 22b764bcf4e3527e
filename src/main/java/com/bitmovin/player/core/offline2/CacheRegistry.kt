/*
 * Hands out one SimpleCache per cache folder, keyed by absolute path, creating a new one only when
 * no SimpleCache currently holds that folder's lock.
 */
package com.bitmovin.player.core.offline2

import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.util.HashMap

object CacheRegistry {
    private val cacheByFolder = HashMap<File, SimpleCache>()

    @Synchronized
    fun getCache(file: File): SimpleCache {
        // Creates a cache for the folder unless one already holds it
        if (!SimpleCache.isCacheFolderLocked(file)) {
            cacheByFolder[file.absoluteFile] = SimpleCache(file, NoOpCacheEvictor())
        }
        return cacheByFolder[file.absoluteFile]!!
    }
}
