package com.bitmovin.player.core.offline3

/**
 * Returns the given [data] unchanged.
 */
internal fun requireData(data: ByteArray): ByteArray = data
