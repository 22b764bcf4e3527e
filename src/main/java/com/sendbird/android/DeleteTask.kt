/*
 * Deletes a poll with a DELETE to its endpoint and returns the server's raw JSON reply without
 * parsing it.
 */
package com.sendbird.android

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Deletes the poll (Poll.delete). */
internal class DeleteTask(val poll: Poll) : AbstractTask<JsonElement>() {
    @Throws(SendBirdException::class)
    override fun call(): JsonElement {
        // Without a current user it fails with code 800101 before any request is made.
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.userNotLoggedIn()
        }
        val url = ApiEndpoint.POLLS_POLLID.publicUrl().format(poll.id)
        return ApiClient.getInstance().delete(url, null, JsonObject())
    }
}
