/*
 * Offline warning codes; 3101 also numbers OfflineErrorCode.DrmUnsupported, so compare the enum
 * type as well as the value.
 */
package com.bitmovin.player.api.deficiency

enum class OfflineWarningCode(override val value: Int) : WarningCode {
    General(3000),
    DrmGeneral(3100),
    DrmLicenseReleaseFailed(3101),
    ;
}
