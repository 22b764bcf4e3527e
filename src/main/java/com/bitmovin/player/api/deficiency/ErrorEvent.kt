package com.bitmovin.player.api.deficiency

/**
 * An event that reports an error: its code, message and optional data.
 */
interface ErrorEvent {
    val code: ErrorCode
    val message: String
    val data: Any?
}
