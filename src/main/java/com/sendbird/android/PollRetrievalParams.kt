/*
 * Bundles a poll id, a channel URL and the showPartialVoters flag as one immutable value.
 */
package com.sendbird.android

data class PollRetrievalParams internal constructor(
    val pollId: Long,
    val channelUrl: String,
    @get:JvmName("showPartialVoters")
    val showPartialVoters: Boolean
)
