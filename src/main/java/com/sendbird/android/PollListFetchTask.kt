/*
 * Fetches one page of polls for a channel from the polls endpoint and moves the query's paging
 * state forward. PollListQuery.next sets its loading flag and then submits this task. call sends
 * channel_url, limit and any saved token, and turns each element of the "polls" array into a Poll.
 * It then stores the returned "next" token back on the query. onResultForUiThread then passes the
 * list or the error to the handler.
 */
package com.sendbird.android

import android.text.TextUtils
import json.messageBuilder
import com.sendbird.android.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.handlers.PollListQueryResultHandler

internal class PollListFetchTask(
    private val query: PollListQuery,
    private val handler: PollListQueryResultHandler
) : AbstractTask<List<Poll>>() {

    override fun call(): List<Poll> {
        val apiClient = ApiClient.getInstance()
        val channelUrl = query.channelUrl
        val token = query.token
        val limit = query.limit
        // No request is made without a current user; the connection-required error goes to the
        // handler as the result.
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.connectionRequired()
        }
        val endPoint = ApiEndpoint.POLLS.publicUrl()
        val params: MutableMap<String, String> = HashMap()
        params["channel_url"] = channelUrl
        // The query starts with an empty token, so the first request sends no token parameter and
        // later ones send the token saved at the end of call.
        if (!TextUtils.isEmpty(token)) {
            params["token"] = token
        }
        params["limit"] = limit.toString()
        val response = apiClient.get(endPoint, params, null)
        val obj = response.asJsonObject
        // A missing or non-array "polls" field ends as null, and the elvis throw below turns that
        // into a malformed-data error.
        val polls = if (obj.has("polls")) {
            try {
                when (val element = obj["polls"]) {
                    // a JSON object fails the cast and is logged; other values give no list
                    is JsonObject, is JsonArray -> element as JsonArray
                    else -> null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
        } else {
            null
        } ?: throw ErrorFactory.malformedData(
            messageBuilder(
                JsonArray::class.java.simpleName, "polls", obj
            )
        )
        val fetchedPolls = polls.map { Poll.newInstance(it.asJsonObject) }
        // The "next" field is required as well; a missing field or a value that is not a primitive
        // throws malformed data before the query is changed.
        val next = if (obj.has("next")) {
            try {
                when (val element = obj["next"]) {
                    is JsonPrimitive -> element.asString
                    // objects and arrays fail the cast and are logged
                    is JsonObject, is JsonArray -> element as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger.e(e)
                null
            }
        } else {
            null
        } ?: throw ErrorFactory.malformedData(
            messageBuilder(
                String::class.java.simpleName, "next", obj
            )
        )
        query.token = next
        // Once hasNext is false, PollListQuery.next answers with an empty list instead of making
        // another request.
        query.hasNext = !TextUtils.isEmpty(query.token)
        return fetchedPolls
    }

    override fun onResultForUiThread(fetchedPolls: List<Poll>?, e: SendBirdException?) {
        // The loading flag is cleared before the handler is told, so a next() call from the handler
        // is not blocked.
        query.loading.set(false)
        handler.onResult(fetchedPolls, e)
    }
}
