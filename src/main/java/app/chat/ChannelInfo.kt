package app.chat

import org.json.JSONObject

/**
 * The live chat open channel's data field (JSON): who created the channel. The player's chat
 * header shows the creator's nickname.
 */
class ChannelInfo(obj: JSONObject) {
    val creator: Creator = Creator(obj.optJSONObject("creator") ?: JSONObject())

    class Creator(obj: JSONObject) {
        val userId: String = obj.optString("user_id")
        val nickname: String = obj.optString("nickname")
    }
}
