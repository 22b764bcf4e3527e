/*
 * Sends a PUT to the poll's endpoint with fields taken from PollParams and returns the server's
 * response as a new Poll. The request fails with a not-logged-in error when there is no current
 * user.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import json.addIfNonNull

internal class UpdatePollTask(private val poll: Poll, private val pollParams: PollParams) :
    AbstractTask<Poll>() {

    /**
     * Empty, so nothing is posted to the UI thread.
     */
    override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {}

    @Throws(SendBirdException::class)
    override fun call(): Poll {
        return Poll.newInstance(ApiClient.getInstance().put(
            ApiEndpoint.POLLS_POLLID.publicUrl().format(poll.id),
            createRequestParams(),
            null
        ).asJsonObject)
    }

    @Throws(SendBirdException::class)
    private fun createRequestParams(): JsonObject {
        // This check runs before any JSON is built, so without a logged-in user no request is
        // made.
        SendBird.getCurrentUser()
            ?: throw ExceptionFactory.userNotLoggedIn()

        return JsonObject().apply {
            addIfNonNull("title", pollParams.title)

            if (CollectionUtils.isNotEmpty(pollParams.options)) {
                add("options", JsonArray().apply {
                    // Options are added to the array in list order.
                    pollParams.options?.forEach {
                        add(it)
                    }
                })
            }

            // The data value is nested as {"text": value} under data and is not sent as a bare
            // string.
            pollParams.data?.let {
                add("data", JsonObject().apply {
                    addProperty("text", it)
                })
            }

            addIfNonNull("is_anonymous", pollParams.anonymous)
            addIfNonNull("allow_user_suggestion", pollParams.allowUserSuggestion)
            addIfNonNull("allow_multiple_votes", pollParams.allowMultipleVotes)
            addIfNonNull("close_at", pollParams.closeAt)
        }
    }
}
