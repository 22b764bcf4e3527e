package com.bitmovin.player.core.dash

/**
 * The customised DASH media source that `ClockOffsetProvider` names. Written from its one caller:
 * only the clock offset type it implements (1.4.1's DashMediaSource takes no offset provider).
 */
internal class CustomDashMediaSource {
    interface OffsetProvider {
        fun hasFixedOffset(): Boolean

        fun getOffsetMs(): Long
    }
}
