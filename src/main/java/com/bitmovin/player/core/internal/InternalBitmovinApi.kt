package com.bitmovin.player.core.internal

/**
 * Marks API meant for the library's own modules (analytics, web UI), not for apps.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class InternalBitmovinApi
