package com.bitmovin.player.api.deficiency

/**
 * A numeric code that identifies an error or a warning.
 */
interface DeficiencyCode {
    val value: Int
}

interface ErrorCode : DeficiencyCode

interface WarningCode : DeficiencyCode
