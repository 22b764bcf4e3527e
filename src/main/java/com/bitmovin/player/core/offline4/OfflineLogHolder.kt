package com.bitmovin.player.core.offline4

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * One logger is shared by the whole offline package, named after OfflineDrmLicenseManager (by its
 * name, as that class is not in the build).
 */
internal object OfflineLogHolder {
    val logger: Logger = LoggerFactory.getLogger("com.bitmovin.player.core.offline4.OfflineDrmLicenseManager")
}
