package com.sendbird.android

import java.util.concurrent.atomic.AtomicLong

/** When this process first connected to the chat service (Long.MAX_VALUE before that) and when it last did (Connection.connect). */
internal object ConnectionTimestamps {
    val firstConnectedAt = AtomicLong(Long.MAX_VALUE)
    val lastConnection = LastConnection()

    class LastConnection {
        @Volatile
        var lastConnectedAt: Long = 0L
    }
}
