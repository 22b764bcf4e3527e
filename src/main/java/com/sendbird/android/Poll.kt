/*
 * Holds a poll's id, title and optional details, and turns it into Gson JSON or bytes. The
 * instance operations and the companion's create and get each hand a task to TaskManager and
 * return at once. One PollSerializer in the companion backs both serialize and
 * buildFromSerializedData, so bytes from one can be read by the other. A poll without details
 * produces JSON with only id and title.
 */
package com.sendbird.android

import androidx.annotation.AnyThread
import androidx.annotation.NonNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import handlers.AddOptionHandler
import handlers.CloseHandler
import handlers.CreateHandler
import handlers.DeleteHandler
import handlers.GetHandler
import handlers.UpdateHandler
import handlers.VoteHandler

data class Poll internal constructor(
    val id: Long,
    val title: String,
    val details: PollDetails?
) {

    /**
     * Returns a copy whose details status is REMOVED. A poll with null details gets a copy that
     * still has no details, and the receiver itself is left unchanged.
     */
    internal fun removedInstance(): Poll = copy(
        details = details?.copy(
            status = ChannelState.REMOVED
        )
    )

    fun serialize(): ByteArray = serializer.serialize(this)

    override fun toString(): String {
        return "Poll(id=$id, title=$title, details=$details)"
    }

    internal fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("title", title)

        // Detail fields are written only when details exist. voted_option_ids is added only when
        // that list is non-null, so readers of this JSON must treat it as optional.
        details?.let { detail ->
            jsonObject.add("data", detail.data?.toJson())
            jsonObject.addProperty("voter_count", detail.voterCount)
            // Each option is written through its own toJson, in list order.
            val options = JsonArray()
            detail.options.forEach { option ->
                options.add(option.toJson())
            }
            jsonObject.add("options", options)
            jsonObject.addProperty("created_by", detail.createdBy)
            jsonObject.addProperty("is_anonymous", detail.anonymous)
            jsonObject.addProperty("allow_user_suggestion", detail.allowUserSuggestion)
            jsonObject.addProperty("allow_multiple_votes", detail.allowMultipleVotes)
            jsonObject.addProperty("created_at", detail.createdAt)
            jsonObject.addProperty("updated_at", detail.updatedAt)
            jsonObject.addProperty("close_at", detail.closeAt)
            jsonObject.addProperty("status", detail.status.`getKey$sendbird_release`())

            detail.votedOptionIds?.let { ids ->
                val votedArray = JsonArray()
                ids.forEach { id ->
                    votedArray.add(id)
                }
                jsonObject.add("voted_option_ids", votedArray)
            }
        }
        return jsonObject
    }

    // region operations
    @AnyThread
    fun vote(@NonNull options: Iterable<Long>, @NonNull channelUrl: String, @NonNull voteHandler: VoteHandler) {
        TaskManager.addTask(VotePollTask(this, ApiClient.getInstance(), options, channelUrl))
    }

    @AnyThread
    fun addOption(
        @NonNull optionText: String,
        @NonNull channelUrl: String,
        @NonNull addOptionHandler: AddOptionHandler
    ) {
        TaskManager.addTask(
            AddOptionTask(this, ApiClient.getInstance(), channelUrl, optionText)
        )
    }

    @AnyThread
    fun update(@NonNull pollParams: PollParams, @NonNull updateHandler: UpdateHandler) {
        TaskManager.addTask(
            UpdatePollTask(this, pollParams)
        )
    }

    @AnyThread
    fun close(closeHandler: CloseHandler) {
        TaskManager.addTask(CloseTask(this))
    }

    @AnyThread
    fun delete(deleteHandler: DeleteHandler) {
        TaskManager.addTask(DeleteTask(this))
    }

    // endregion
    companion object {
        const val POLL_DEFAULT_ID: Long = -1
        const val POLL_DEFAULT_TS: Long = -1
        internal val serializer = PollSerializer()

        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): Poll? = serializer.deserialize(data)

        @JvmStatic
        fun create(params: PollParams, handler: CreateHandler) {
            TaskManager.addTask(CreatePollRequest(params, handler))
        }

        // Null when either poll has no details to compare.
        @JvmStatic
        internal fun firstIsNewer(first: Poll?, second: Poll?): Boolean? {
            val firstUpdatedAt = first?.details?.updatedAt ?: return null
            val secondUpdatedAt = second?.details?.updatedAt ?: return null
            // Example: updatedAt 200 against 100 gives true. Equal timestamps give false, so a tie
            // never counts as newer.
            return firstUpdatedAt > secondUpdatedAt
        }

        @JvmStatic
        fun get(params: PollRetrievalParams, handler: GetHandler) {
            TaskManager.addTask(GetPollTask(params, handler))
        }

        @JvmStatic
        internal fun newInstance(obj: JsonObject): Poll = Poll(
            obj.get("id").asLong,
            obj.get("title").asString,
            PollDetails.create(obj)
        )

        /** The poll update a poll-update event (PEDI) carries. */
        @JvmStatic
        @JvmName("create\$sendbird_release")
        internal fun createResult(obj: JsonObject): PollResult = PollResultParser().create(obj)
    }
}
