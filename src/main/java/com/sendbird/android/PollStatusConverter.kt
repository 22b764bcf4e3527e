/*
 * Finds the ChannelState whose key matches the given string, ignoring case, and returns REMOVED
 * when none matches. isValidKey tells a real match apart from that fallback.
 */
package com.sendbird.android

internal class PollStatusConverter {
    @JvmName("from\$sendbird_release")
    internal fun from(value: String?): ChannelState {
        return ChannelState.values().firstOrNull { it.`getKey$sendbird_release`().equals(value, true) } ?: ChannelState.REMOVED
    }

    internal fun isValidKey(value: String?): Boolean = ChannelState.values().any { it.`getKey$sendbird_release`().equals(value, true) }
}
