package com.sendbird.android

data class UpdatedVoteCount(val optionId: Long, val voteCount: Long) {

    override fun toString() = "UpdatedVoteCount(optionId=$optionId, voteCount=$voteCount)"
}
