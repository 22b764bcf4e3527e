package com.sendbird.android

/** What a channel change-logs request asks for: the custom types (null: all), empty and frozen channels. */
data class ChangeLogsParams(
    val customTypes: List<String>?,
    val includeEmpty: Boolean,
    val includeFrozen: Boolean
)
