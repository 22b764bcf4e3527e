/*
 * Runs on a timer thread to post one viewing log for the player activity to
 * ApplicationActivity.view_url. The payload names the content type and video id, user and service
 * fields, and the start path. While chat is shown or its icon is active, it also carries chat
 * permission, entry time and write time. Nothing is posted while ApplicationActivity.in_pip is
 * true.
 */
package app.player.ui

import android.view.View
import app.billing.Logger
import com.sendbird.uikit.SendBirdUIKit
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.player.activity.PlayerActivity
import org.json.JSONObject
import java.util.TimerTask

class ViewLogTask(val activity: PlayerActivity) : TimerTask() {
    override fun run() {
        val sendJsonObj = JSONObject()
        try {
            // vod and league share type V, and channels send channelId2 as videoId. Any other
            // content type sends neither type nor videoId.
            if (activity.contentType == "vod" || activity.contentType == "league") {
                sendJsonObj.put("type", "V")
                sendJsonObj.put("videoId", activity.videoId)
            } else if (activity.contentType == "live") {
                sendJsonObj.put("type", "L")
                sendJsonObj.put("videoId", activity.videoId)
            } else if (activity.contentType == "channel") {
                sendJsonObj.put("type", "C")
                sendJsonObj.put("videoId", activity.channelId2)
            }
            sendJsonObj.put("version", "3.3.0")
            sendJsonObj.put("userId", ApplicationActivity.rootUserId)
            sendJsonObj.put("age", ApplicationActivity.userAge)
            sendJsonObj.put("gender", ApplicationActivity.userGender)
            sendJsonObj.put("os", "android")
            sendJsonObj.put("serviceId", ApplicationActivity.login_serviceId)
            sendJsonObj.put("subType", ApplicationActivity.login_subType)
            sendJsonObj.put("start", activity.lastPath)
            if (activity.chatLayout!!.visibility == View.VISIBLE || activity.chatIconActive) {
                // A chatPermission of -1 or an autoPlayState of "0" leaves its field out.
                if (activity.chatPermission != -1) sendJsonObj.put(
                    "chatRw",
                    activity.chatPermission
                )
                if (activity.autoPlayState != "0") sendJsonObj.put(
                    "chatInTime",
                    activity.autoPlayState
                )
                // A write time of "1" from checkWriteInChat is replaced by cachedSource. With no
                // write time, cachedSource is used only when SendBirdUIKit.writeTime is 1. Each
                // value sent is also stored with saveWriteInChat.
                val writeTime = activity.checkWriteInChat()
                if (writeTime != null) {
                    if (writeTime == "1") {
                        sendJsonObj.put("chatWriteTime", activity.cachedSource)
                        activity.saveWriteInChat(activity.cachedSource)
                    } else {
                        sendJsonObj.put("chatWriteTime", writeTime)
                        activity.saveWriteInChat(writeTime)
                    }
                } else if (SendBirdUIKit.writeTime == 1) {
                    sendJsonObj.put("chatWriteTime", activity.cachedSource)
                    activity.saveWriteInChat(activity.cachedSource)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (!ApplicationActivity.in_pip) {
            Logger.logError("sendJson === $sendJsonObj")
            activity.connectServerPost(
                ApplicationActivity.view_url,
                sendJsonObj,
                false
            )
        }
    }
}
