/*
 * Adds a stored subscription to VideoPlayCheckProt, so playability can be checked from a video
 * alone against the current userSubscribeEntity.
 */
package net.lanvetec.core.data.common.protocol

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import app.broadcast.VideoEntity

interface PlayerProt : VideoPlayCheckProt {
    var userSubscribeEntity: UserSubscribeEntity?

    fun isCanPlay(anyVideo: VideoEntity) : Boolean {
        return isCanPlay(anyVideo, userSubscribeEntity)
    }
}
