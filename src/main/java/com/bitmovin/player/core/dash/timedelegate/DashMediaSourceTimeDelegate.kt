package com.bitmovin.player.core.dash.timedelegate

/**
 * The time source the DASH media source factory is given for low-latency live streams. Written from
 * its callers: they only make it and hand it on (1.4.1's DashMediaSource.Factory takes no time delegate).
 */
internal class DashMediaSourceTimeDelegate
