/*
 * Equality key built from a DRM config's scheme UUID, license URL and keep-alive flag.
 */
package com.bitmovin.player.core.drm3

import java.util.UUID

internal data class DrmConfigKey(val uuid: UUID, val licenseUrl: String?, val shouldKeepDrmSessionsAlive: Boolean)
