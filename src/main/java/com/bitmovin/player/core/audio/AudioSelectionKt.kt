/*
 * Resolves a selection's quality, giving the auto-quality value whenever automatic selection is on
 * and the stored quality otherwise.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.core.audio3.AudioQualityService

internal val AudioSelection.qualityOrAuto: AudioQuality? get() = if (isQualityAutoSelected) AudioQualityService.AUTO_QUALITY else quality
