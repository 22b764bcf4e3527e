package com.bitmovin.player.core.buffer

/**
 * Represents an operation which is performed as a suspending call.
 */
internal fun interface BufferTask {
    /**
     * Being suspending, this may only be called from a coroutine or another suspending function.
     */
    suspend fun perform()
}
