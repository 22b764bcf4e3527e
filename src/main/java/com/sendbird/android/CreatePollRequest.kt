/*
 * Creates a poll on the server as a background task. call() requires a current user, builds the
 * JSON body from PollParams, posts it to the polls endpoint and parses the response into a Poll.
 * The result or error is passed to the CreateHandler on the UI thread.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import handlers.CreateHandler
import json.addIfNonNull

internal class CreatePollRequest(
    private val pollParams: PollParams,
    private val createHandler: CreateHandler,
) : AbstractTask<Poll?>() {

    override fun call(): Poll? {
        val apiClient = ApiClient.getInstance()
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotFound()
        }
        val url = ApiEndpoint.POLLS.publicUrl()
        val pollRequestBody = JsonObject()
        with(pollParams) {
            pollRequestBody.addProperty("title", title)
            // The "options" array is added only for a non-null, non-empty list; otherwise the key
            // is omitted.
            options?.takeIf { !CollectionUtils.isNullOrEmpty(it) }?.let {
                JsonArray().apply {
                    pollRequestBody.add("options", this)
                    it.onEach {
                        this.add(it)
                    }
                }
            }
            // The data text is sent nested as an object with a "text" key under "data", and only
            // when it is non-null.
            data?.let {
                JsonObject().apply {
                    pollRequestBody.add("data", this)
                    this.addProperty("text", it)
                }
            }
            pollRequestBody.addIfNonNull("is_anonymous", anonymous)
            pollRequestBody.addIfNonNull("allow_user_suggestion", allowUserSuggestion)
            pollRequestBody.addIfNonNull("allow_multiple_votes", allowMultipleVotes)
            pollRequestBody.addIfNonNull("close_at", closeAt)
        }
        val response = apiClient.post(url, pollRequestBody)
        return Poll.newInstance(response.asJsonObject)
    }

    override fun onResultForUiThread(result: Poll?, e: SendBirdException?) {
        createHandler.onResult(result, e)
    }
}
