/*
 * A DrmConfig built from ClearKey entries passed as varargs, with no license URL and its own
 * scheme UUID.
 */
package com.bitmovin.player.api.drm

import java.util.UUID

class ClearKeyConfig(vararg val entries: ClearKeyConfigEntry) : DrmConfig(UUID, null) {
    companion object {
        @JvmField
        val UUID: UUID = java.util.UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e")
    }
}
