package com.bitmovin.player.core.offline4

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * One logger is shared by the whole offline package, named after OfflineDrmLicenseManager.
 */
internal object OfflineLogHolder {
    val logger: Logger = LoggerFactory.getLogger(OfflineDrmLicenseManager::class.java)
}
