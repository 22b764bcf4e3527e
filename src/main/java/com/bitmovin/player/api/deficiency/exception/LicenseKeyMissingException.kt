package com.bitmovin.player.api.deficiency.exception

/**
 * Thrown when a player is created without a license key: none in the player config and none in the
 * application's manifest metadata.
 */
class LicenseKeyMissingException : IllegalStateException(
    "No license key was found: set it in the PlayerConfig or in the application manifest.",
)
