package com.bitmovin.player.core.drm3

import com.bitmovin.player.base.internal.Disposable

/**
 * Per-source service that watches the manifest for DRM data; released with its source bundle.
 */
internal interface DrmService : Disposable
