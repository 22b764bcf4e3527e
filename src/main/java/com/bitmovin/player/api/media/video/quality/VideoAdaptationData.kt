package com.bitmovin.player.api.media.video.quality

/**
 * What [VideoAdaptation] is asked about: the id of the video quality the player suggests.
 */
class VideoAdaptationData(val suggested: String?)
