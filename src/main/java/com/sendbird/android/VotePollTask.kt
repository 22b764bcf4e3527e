/*
 * Casts a vote with a PUT to the poll's vote endpoint, sending the channel URL and the chosen
 * option ids, and returns the updated poll built from the response. It throws a not-logged-in
 * error when there is no current user.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class VotePollTask(val poll: Poll, val api: ApiClient, val optionIds: Iterable<Long>, val channelUrl: String) : AbstractTask<Poll>() {

    @Throws(SendBirdException::class)
    override fun call(): Poll {
        val pollId = poll.id
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotLoggedIn()
        }
        val url = ApiEndpoint.POLLS_POLLID_VOTE.publicUrl().format(pollId)

        val params = JsonObject().apply {
            addProperty("channel_url", channelUrl)

            // option_ids keeps the iterable's order, and an empty iterable sends an empty array.
            add("option_ids", JsonArray().apply {
                optionIds.forEach {
                    this.add(it)
                }
            })
        }

        return Poll.newInstance(api.put(url, params, null).asJsonObject)
    }

    override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {}
}
