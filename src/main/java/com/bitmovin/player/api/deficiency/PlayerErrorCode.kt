/*
 * Player-level error codes: 1000 for general errors, 1001 and 1002 for license failures.
 */
package com.bitmovin.player.api.deficiency

enum class PlayerErrorCode(override val value: Int) : ErrorCode {
    General(1000),
    LicenseKeyNotFound(1001),
    LicenseAuthenticationFailed(1002),
    ;
}
