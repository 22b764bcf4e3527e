/*
 * Picks out a DrmInitData's scheme data that matches a given system UUID and carries a payload.
 */
package com.bitmovin.player.core.drm3

import androidx.media3.common.DrmInitData
import java.util.UUID

internal fun findSchemeData(drmInitData: DrmInitData, uuid: UUID): List<DrmInitData.SchemeData> {
    return drmInitData.filterSchemeData(uuid)
}

private fun DrmInitData.filterSchemeData(uuid: UUID): List<DrmInitData.SchemeData> {
    // Walks the indices from 0 to schemeDataCount; scheme data without a payload is left out.
    return (0 until schemeDataCount)
        .map { get(it) }
        .filter { it.matches(uuid) && it.data != null }
        .toList()
}
