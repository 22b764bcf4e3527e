package com.bitmovin.player.core.util2

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode

/**
 * Offline reports source warnings with the [OfflineWarningCode.General] code.
 */
internal fun SourceWarningCode.toOfflineWarningCode(): OfflineWarningCode {
    // Every source warning code maps to the same offline code, so the specific warning kind is
    // dropped.
    return OfflineWarningCode.General
}
