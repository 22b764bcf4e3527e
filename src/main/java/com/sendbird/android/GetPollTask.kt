/*
 * Fetches one poll from the server and parses it into a Poll. call() checks for a current user,
 * builds the URL and query from PollRetrievalParams, then issues a GET. onResultForUiThread passes
 * the poll or the error to the GetHandler.
 */
package com.sendbird.android

import handlers.GetHandler
import java.util.HashMap

internal class GetPollTask(
    private val params: PollRetrievalParams,
    private val getHandler: GetHandler
) : AbstractTask<Poll>() {
    @Throws(SendBirdException::class)
    override fun call(): Poll {
        val client = ApiClient.getInstance()
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotFound()
        } else {
            // The pollId fills the endpoint's format string, while channel_url goes in the query
            // map.
            val url = String.format(ApiEndpoint.POLLS_POLLID.publicUrl(), params.pollId)
            val parameters: MutableMap<String, String> = HashMap()
            parameters["channel_url"] = params.channelUrl
            // The flag is sent only when true; when false the key is left out entirely.
            if (params.showPartialVoters) {
                parameters["show_partial_voter_list"] = true.toString()
            }
            val rawPoll = client.get(url, parameters, null)
            return com.sendbird.android.Poll.newInstance(rawPoll.asJsonObject)
        }
    }

    override fun onResultForUiThread(result: Poll?, error: SendBirdException?) {
        getHandler.onResult(result, error)
    }
}
