package com.bitmovin.player.api.drm

/**
 * DRM data found in a source (e.g. a PSSH box).
 */
class DrmData(val data: ByteArray, val type: Type) {
    enum class Type {
        PsshBox,
    }
}
