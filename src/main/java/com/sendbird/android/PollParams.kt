/*
 * Settings for creating a poll, all nullable; the JvmName annotations give Java callers getters
 * named isAnonymous, allowsUserSuggestion and allowsMultipleVotes.
 */
package com.sendbird.android

data class PollParams(
    val title: String?,
    val options: List<String>?,
    val data: String?,
    @get:JvmName("isAnonymous")
    val anonymous: Boolean?,
    @get:JvmName("allowsUserSuggestion")
    val allowUserSuggestion: Boolean?,
    @get:JvmName("allowsMultipleVotes")
    val allowMultipleVotes: Boolean?,
    val closeAt: Long?,
)
