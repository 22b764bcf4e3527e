package app.sync

import net.lanvetec.core.domain.displayad.entity.DisplayAdEntity

/**
 * The display-ad source the home list asks for its ad section (destId 11): the ad for a user's
 * plan (displayType 0 free, 1 paying), age and gender at one position, or null when there is none.
 */
interface AdRepository {
    suspend fun fetchSyncHomeDAInfo(
        displayType: Int,
        age: String,
        gender: Int,
        userId: Long,
        publicType: String,
        adType: String,
        pos: Int,
    ): DisplayAdEntity?
}
