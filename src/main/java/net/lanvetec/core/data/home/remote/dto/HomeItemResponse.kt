/*
 * Describes one home-screen item as read by kotlinx.serialization, with integer code constants for
 * comparing against its type and destId fields.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so callers must handle null for any field, including type and
 * destId, before matching them against the constants below.
 */
@Serializable
data class HomeItemResponse(
    val data: Data?,
    val destId: Long?,
    val logo: String?,
    val mainCategoryId: Long?,
    val title: String?,
    val type: Int?,
    val visualType: String?,
    val vodCount: Int?
) {
    /**
     * Codes repeat across groups (1, 3, 4 and 5 appear both as item types and time-line codes), so
     * a bare number doesn't show which group it belongs to.
     */
    companion object {
        const val TYPE_SETUP_SETTING = 1
        const val TYPE_TIME_LINE = 5
        const val TYPE_BANNER = 8
        const val TYPE_PROGRAM = 6
        const val TYPE_LEAGUE = 3
        const val TYPE_VOD_LIST = 4
        const val TYPE_HORIZONTAL_MODE_LEAGUE = 9
        const val TYPE_HORIZONTAL_MODE_CATEGORY = 10

        const val TYPE_TIME_LINE_SPECIAL_VOD = 1
        const val TYPE_TIME_LINE_BANNER = 4
        const val TYPE_TIME_LINE_VOD = 3
        const val TYPE_TIME_LINE_IMAGE = 5
        /**
         * These are Long so they compare directly with destId; they run 1 to 7, then jump to 11.
         */
        const val SETTING_DEST_ID_LIVE_NOW = 1L
        const val SETTING_DEST_ID_TODAY_LIVE = 2L
        const val SETTING_DEST_ID_TV_CHANNEL_ON_AIR = 3L
        const val SETTING_DEST_ID_POPULAR_VIDEO = 4L
        const val SETTING_DEST_ID_RECENTLY_VIDEO = 5L
        const val SETTING_DEST_ID_ONE_TYPE_BANNER = 6L
        const val SETTING_DEST_ID_HALF_TYPE_BANNER = 7L
        const val SETTING_DEST_ID_DISPLAY_ADVERTISEMENT = 11L
    }
}
