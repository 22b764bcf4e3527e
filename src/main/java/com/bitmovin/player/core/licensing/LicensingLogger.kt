package com.bitmovin.player.core.licensing

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logger for the licensing service.
 */
internal val LOGGER: Logger = LoggerFactory.getLogger(DefaultLicensingService::class.java)
