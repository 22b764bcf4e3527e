/*
 * Holds one poll's details as read-only values that are built from a JSON object. The companion's
 * create hands the object unchanged to PollJsonParser and returns whatever it gives, which may be
 * null.
 */
package com.sendbird.android

import com.google.gson.JsonObject

data class PollDetails internal constructor(
    public val data: PollData?,
    public val voterCount: Long,
    public val options: List<PollOption>,
    public val createdBy: String?,
    @get:JvmName("isAnonymous")
    public val anonymous: Boolean,
    @get:JvmName("allowsUserSuggestion")
    public val allowUserSuggestion: Boolean,
    @get:JvmName("allowsMultipleVotes")
    public val allowMultipleVotes: Boolean,
    public val createdAt: Long,
    public val updatedAt: Long,
    public val closeAt: Long,
    public val status: ChannelState,
    public val votedOptionIds: List<Long>?
) {
    public companion object {
        private val parser = PollJsonParser

        /**
         * One snake_case name per constructor property, in the same order as the properties.
         */
        internal val KEYS = setOf(
            "data", "voter_count", "options", "created_by", "is_anonymous", "allow_user_suggestion",
            "allow_multiple_votes", "created_at", "updated_at", "close_at", "status", "voted_option_ids"
        )

        @JvmStatic
        internal fun create(json: JsonObject): PollDetails? = parser.create(json)
    }
}
