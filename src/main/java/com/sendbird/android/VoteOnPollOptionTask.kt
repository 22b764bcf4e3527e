/*
 * Votes with text on one poll option by sending a PUT whose URL holds the option's poll id and
 * option id. The JSON body carries the text, and the updated Poll is parsed from the response.
 * With no current user it throws before any request.
 */
package com.sendbird.android

import com.google.gson.JsonObject

internal class VoteOnPollOptionTask(
    private val pollOption: PollOption,
    val text: String
) : AbstractTask<Poll>() {
    @Throws(SendBirdException::class)
    override fun call(): Poll {
        val client = ApiClient.getInstance()
        val pollId = pollOption.pollId
        val optionId = pollOption.id
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotFound()
        } else {
            // The format arguments go in order, poll id first and then option id.
            val url = String.format(
                ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID.publicUrl(),
                pollId,
                optionId
            )
            val jsonBody = JsonObject()
            jsonBody.addProperty("text", text)
            val rawPoll = client.put(url, jsonBody, null)
            return Poll.newInstance(rawPoll.asJsonObject)
        }
    }

    override fun onResultForUiThread(result: Poll?, error: SendBirdException?) {}
}
