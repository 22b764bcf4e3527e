package com.sendbird.android

import com.google.gson.JsonObject

/** Adds an option with the given text to the poll (Poll.addOption); answers the updated poll. */
internal class AddOptionTask(val poll: Poll, val api: ApiClient, val channelUrl: String, val optionText: String) : AbstractTask<Poll>() {
    @Throws(SendBirdException::class)
    override fun call(): Poll {
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotLoggedIn()
        }
        val body = JsonObject().apply {
            addProperty("channel_url", channelUrl)
            addProperty("text", optionText)
        }
        return Poll.newInstance(api.post(ApiEndpoint.POLLS_POLLID_OPTIONS.publicUrl().format(poll.id), body).asJsonObject)
    }
}
