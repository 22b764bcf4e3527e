/*
 * A sealed set of offline events. Error carries an OfflineErrorCode and optional data and
 * implements ErrorEvent, Warning carries an OfflineWarningCode and a message, and Info carries
 * only a message.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode

/**
 * Events the offline content manager emits.
 */
sealed class OfflineEvent : Event() {
    class Error @JvmOverloads constructor(
        override val code: OfflineErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : OfflineEvent(), ErrorEvent

    class Warning(val code: OfflineWarningCode, val message: String) : OfflineEvent()

    class Info(val message: String) : OfflineEvent()
}
