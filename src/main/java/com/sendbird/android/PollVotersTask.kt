/*
 * Fetches one page of voters for a single poll option and returns the option's vote count with
 * that page's users. call builds the query from params, reads the response, and writes the
 * next-page cursor and hasNext back into the same params object, so the next call with those
 * params continues from there.
 */
package com.sendbird.android

import com.google.gson.JsonArray
import android.text.TextUtils
import json.getOrNull
import json.getOrThrow

class PollVotersTask(@JvmField val params: PollVoterParams) : AbstractTask<Pair<Long, List<User>>>() {

    @Throws(SendBirdException::class)
    override fun call(): Pair<Long, List<User>> {
        val apiClient = ApiClient.getInstance()
        val pollId = params.pollId
        val pollOptionId = params.pollOptionId
        val channelUrl = params.channelUrl
        val token = params.token
        val limit = params.limit

        // No request is sent without a logged-in current user; otherwise the currentUserRequired
        // exception is thrown.
        requireNotNull(SendBird.getCurrentUser()) { throw ExceptionFactory.currentUserRequired() }

        val url = String.format(
            ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID_VOTERS.publicUrl(),
            pollId,
            pollOptionId,
        )

        val request = hashMapOf<String, String?>(
            "channel_url" to channelUrl,
            "limit" to limit.toString(),
        ).apply {
            // An empty or null token is left out, so the first page is requested without a cursor.
            if (!token.isNullOrEmpty()) {
                put("token", token)
            }
        }

        val response = apiClient.get(url, request, null).asJsonObject

        val voteCount = response.getOrThrow<Long>("vote_count")
        val voterData = response.getOrThrow<JsonArray>("voters")
        val voters = voterData.map { User(it) }

        // A missing "next" becomes an empty token, which makes hasNext false on the last page.
        params.token = response.getOrNull<String>("next") ?: ""
        params.hasNext = !TextUtils.isEmpty(params.token)

        return voteCount to voters
    }

    override fun onResultForUiThread(result: Pair<Long, List<User>>?, e: SendBirdException?) {
        // The loading flag is cleared before anything else in this callback.
        params.loading.set(false)

        val voteCount = result?.first
        val voters = result?.second
        // The result is never delivered; this always ends in a NullPointerException.
        throw NullPointerException()
    }
}
