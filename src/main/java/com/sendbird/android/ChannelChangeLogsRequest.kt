package com.sendbird.android

import callback.ChangeLogsResultListener
import com.sendbird.android.log.Logger

/**
 * Asks for the current user's group channel change logs since the provider's token (else its time)
 * on the task executor and hands the updated channels, the deleted urls and the next token to the
 * listener there. A failure is logged.
 */
internal class ChannelChangeLogsRequest(private val params: ChangeLogsParams) {

    fun request(provider: ChangeLogsTokenProvider, listener: ChangeLogsResultListener) {
        TaskManager.taskExecutor.submit {
            try {
                val me = SendBird.getCurrentUser() ?: throw ExceptionFactory.connectionRequired()
                val query = HashMap<String, String>()
                val token = provider.token
                if (!token.isNullOrEmpty()) {
                    query["token"] = token
                } else {
                    query["change_ts"] = provider.defaultTimestamp.toString()
                }
                params.customTypes?.let { query["custom_types"] = it.joinToString(",") }
                query["show_empty"] = params.includeEmpty.toString()
                query["show_frozen"] = params.includeFrozen.toString()
                val url = String.format(ApiEndpoint.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(), ApiEndpoint.urlEncodeUTF8(me.userId))
                val answer = ApiClient.getInstance().get(url, query, null).asJsonObject
                val updated = answer.getAsJsonArray("updated")?.map { GroupChannel(it) } ?: emptyList()
                val deleted = answer.getAsJsonArray("deleted")?.map {
                    if (it.isJsonObject) it.asJsonObject["channel_url"].asString else it.asString
                } ?: emptyList()
                val next = answer["next"]?.takeIf { !it.isJsonNull }?.asString
                listener.onResult(updated, deleted, next)
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }
}
