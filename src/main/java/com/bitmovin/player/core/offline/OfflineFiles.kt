/*
 * Derives every on-disk location of an offline content item from one folder, rootFolder joined
 * with contentID; for example, root /data and ID abc give /data/abc, whose data file is
 * /data/abc/data and whose thumbnail track is /data/abc/thumb/thumb.vtt.
 */
package com.bitmovin.player.core.offline

import com.bitmovin.player.offline.OfflineContent
import java.io.File

fun OfflineContent.dataFile(): File {
    return File(contentPath(), "data")
}

fun OfflineContent.wctnFile(): File {
    return File(contentPath(), ".wctn")
}

fun OfflineContent.ctnFile(): File {
    return File(contentPath(), ".ctn")
}

fun OfflineContent.contentDataFile(): File {
    return File(contentPath(), "$contentID-data")
}

fun OfflineContent.stateFile(): File {
    return File(contentPath(), "state")
}

fun OfflineContent.drmFile(): File {
    return File(contentPath(), ".drm")
}

fun OfflineContent.contentPath(): String {
    return File(rootFolder, contentID).path
}

fun OfflineContent.thumbDir(): File {
    return File(contentPath(), "thumb")
}

fun OfflineContent.thumbVttFile(): File {
    return File(thumbDir(), "thumb.vtt")
}
