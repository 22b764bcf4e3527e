/*
 * Builds Poll objects from JSON or serialized bytes, checks create and get requests before
 * queueing them on TaskManager, and compares two polls by their latest timestamp. A request that
 * fails a check never reaches TaskManager: the error goes to the handler on the UI thread and the
 * method returns at once.
 */
package com.sendbird.android

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import handlers.CreateHandler
import handlers.GetHandler
import com.sendbird.android.log.Logger
import kotlin.math.max

internal class PollManager private constructor() {
    companion object {
        internal fun newInstance(obj: JsonObject): Poll {
            // Failed primitive conversions fall back silently; other failures are logged.
            val id = if (obj.has("id")) {
                try {
                    when (val element = obj.get("id")) {
                        is JsonPrimitive -> try {
                            element.asLong
                        } catch (e: Exception) {
                            null
                        }
                        is JsonObject, is JsonArray -> element as Long
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
            } else null

            val title = if (obj.has("title")) {
                try {
                    when (val element = obj.get("title")) {
                        is JsonPrimitive -> try {
                            element.asString
                        } catch (e: Exception) {
                            null
                        }
                        is JsonObject, is JsonArray -> element as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
            } else null
            // A missing or unreadable field falls back to -1 for the id and a fixed placeholder
            // title, so a Poll is returned even for an empty object; details are parsed from the
            // same object.
            return Poll(
                id ?: -1L,
                title ?: "DEFAULT_POLL_TITLE",
                PollDetails.create(obj)
            )
        }

        /**
         * Checks run in order, title then options, so only the first problem is reported; null and
         * empty both fail each check.
         */
        fun create(pollParams: PollParams, createHandler: CreateHandler) {
            if (TextUtils.isEmpty(pollParams.title)) {
                val message = "title should not be empty in pollParams=$pollParams"
                SendBird.runOnUIThread(InvalidParamErrorRunnable(message, createHandler))
                return
            }
            if (CollectionUtils.isNullOrEmpty(pollParams.options)) {
                val message = "options should be non-empty in pollParams=$pollParams"
                SendBird.runOnUIThread(InvalidParamErrorRunnable(message, createHandler))
                return
            }
            TaskManager.addTask(CreatePollRequest(pollParams, createHandler))
        }

        /**
         * Each poll's recency is the larger of its details updatedAt and its newest option's
         * updatedAt, with -1 when it has no options. Example: 100 with options up to 150 gives
         * 150, against 120 with no options giving 120, so the result is true. A tie gives false,
         * and null comes back when either poll, its details or its updatedAt is null.
         */
        internal fun firstIsNewer(poll: Poll?, poll1: Poll?): Boolean? {
            val ts1 =
                poll?.details?.updatedAt ?: return null
            val ts2 =
                poll1?.details?.updatedAt ?: return null
            val lastOption1TsMax =
                poll?.details?.options?.maxByOrNull { it.updatedAt }
            val lastOption2TsMax =
                poll1?.details?.options?.maxByOrNull { it.updatedAt }
            return max(ts1, lastOption1TsMax?.updatedAt ?: -1L) > max(
                ts2,
                lastOption2TsMax?.updatedAt ?: -1L
            )
        }

        /**
         * A negative poll id is reported before the channel URL is checked; an id of zero passes.
         */
        fun get(params: PollRetrievalParams, getHandler: GetHandler) {
            if (params.pollId < 0) {
                SendBird.runOnUIThread(PollIdErrorTask(params, getHandler))
                return
            }
            if (TextUtils.isEmpty(params.channelUrl)) {
                SendBird.runOnUIThread(InvalidArgumentsThrower(getHandler))
                return
            }
            TaskManager.addTask(GetPollTask(params, getHandler))
        }

        /**
         * The deserializer's result is cast to Poll, so bytes that decode to another type throw
         * ClassCastException.
         */
        fun buildFromSerializedData(bs: ByteArray): Poll {
            return Poll.serializer.deserialize(bs) as Poll
        }
    }
}
