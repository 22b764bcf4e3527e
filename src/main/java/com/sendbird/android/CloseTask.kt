/*
 * Closes a poll with a PUT of an empty body to its close endpoint and builds a new Poll from the
 * reply, leaving the given one unchanged.
 */
package com.sendbird.android

import com.google.gson.JsonObject

/** Closes the poll to voting (Poll.close); answers the closed poll. */
internal class CloseTask(val poll: Poll) : AbstractTask<Poll>() {
    @Throws(SendBirdException::class)
    override fun call(): Poll {
        // Checked before any request, so a logged-out call fails with code 800101 and sends
        // nothing.
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotLoggedIn()
        }
        val url = ApiEndpoint.POLLS_POLLID_CLOSE.publicUrl().format(poll.id)
        return Poll.newInstance(ApiClient.getInstance().put(url, JsonObject(), null).asJsonObject)
    }
}
