/*
 * Holds the fields shared by every offline option entry and checks each user-set action against
 * the entry's state.
 */
package com.bitmovin.player.core.offline.options

import androidx.media3.common.StreamKey
import com.bitmovin.player.api.deficiency.exception.IllegalOperationException
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState

internal abstract class OfflineOptionEntryBase(
    override val id: String?,
    override val bitrate: Int,
    override val mimeType: String?,
    override val codecs: String?,
    override val language: String?,
    override val streamKey: StreamKey,
    override val state: OfflineOptionEntryState,
) : OfflineOptionEntryWithStreamKey {
    @set:Throws(IllegalOperationException::class)
    override var action: OfflineOptionEntryAction? = null
        set(value) {
            if (value != null) {
                OfflineOptionEntryValidator.validate(state, value)
            }
            field = value
        }
}
