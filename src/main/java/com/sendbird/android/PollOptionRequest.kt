/*
 * Fetches one option of a poll for a channel. The poll and option ids fill the endpoint template,
 * the channel URL is sent as a query parameter, and the response is parsed into a PollOption.
 */
package com.sendbird.android

internal class PollOptionRequest(
    private val pollId: Long,
    private val optionId: Long,
    private val channelUrl: String,
) : AbstractTask<PollOption?>() {

    override fun call(): PollOption? {
        val apiClient = ApiClient.getInstance()
        if (SendBird.getCurrentUser() == null)
            throw ExceptionFactory.userNotFound()

        // String.format fills the template in order, poll id first and option id second.
        val url = String.format(ApiEndpoint.POLLS_POLLID_OPTIONS_OPTIONID.publicUrl(), pollId, optionId)

        val queryParams = hashMapOf<String, String>()
        queryParams["channel_url"] = channelUrl

        val response = apiClient.get(url, queryParams, null)
        return PollOption.create(response.asJsonObject)
    }

    override fun onResultForUiThread(result: PollOption?, e: SendBirdException?) {
        if (result == null && e == null) {
            ErrorFactory.malformedData("malformed server data")
        }
    }
}
