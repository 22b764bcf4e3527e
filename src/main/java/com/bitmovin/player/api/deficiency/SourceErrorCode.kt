/*
 * Source error codes: 2000 for general errors, and 2100–2103 for DRM failures.
 */
package com.bitmovin.player.api.deficiency

enum class SourceErrorCode(override val value: Int) : ErrorCode {
    General(2000),
    DrmGeneral(2100),
    DrmRequestFailed(2101),
    DrmUnsupported(2102),
    DrmKeyExpired(2103),
    ;
}
