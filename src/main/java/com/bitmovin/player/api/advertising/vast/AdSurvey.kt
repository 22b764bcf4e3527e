package com.bitmovin.player.api.advertising.vast

/** A VAST survey of an ad: the survey resource's URI and its MIME type if given. */
data class AdSurvey(val uri: String?, val type: String?)
