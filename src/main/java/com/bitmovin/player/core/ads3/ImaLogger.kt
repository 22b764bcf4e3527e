/*
 * Exposes one shared SLF4J logger named after the ScheduledAdItem class.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.ads2.ScheduledAdItem
import org.slf4j.Logger
import org.slf4j.LoggerFactory

val scheduledAdItemLogger: Logger = LoggerFactory.getLogger(ScheduledAdItem::class.java)
