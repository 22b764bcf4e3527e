package app.broadcast

/**
 * 영상 정보를 가지고 있는 상위 entity
 */
sealed class VideoEntity {

    /**
     * Type strings shared by all videos, read without any instance.
     */
    companion object {
        // 영상 타입 종류
        const val TYPE_LIVE = "live"
        const val TYPE_VOD = "vod"
    }
}
