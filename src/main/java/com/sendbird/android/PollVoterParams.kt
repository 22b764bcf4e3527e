package com.sendbird.android

import java.util.concurrent.atomic.AtomicBoolean

/** What PollVotersTask asks for (a poll option's voters, a page at a time) and where paging stands. */
class PollVoterParams(val pollId: Long, val pollOptionId: Long, val channelUrl: String, val limit: Int) {
    var token: String? = ""
    var hasNext = true
    val loading = AtomicBoolean()
}
