package com.bitmovin.player.api.advertising.vast

/** How a VAST media file is delivered. */
enum class MediaFileDeliveryType {
    Progressive,
    Streaming,
}
