package app.sync

import kotlinx.coroutines.flow.Flow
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

    /**
     * The ad look-up of another form of this repository, which HomeSyncDefaults.kt calls (written
     * from it; nothing implements it yet).
     */
    suspend fun fetchAdInfo(
        limit: Int?,
        key: String?,
        count: Int?,
        timestamp: Long?,
        tag: String?,
        type: String?,
        pageSize: Int,
        query: String?,
        category: String?,
        section: String?,
    ): MoviesList?

    fun fetchAdInfoFlow(
        limit: Int?,
        key: String?,
        count: Int?,
        timestamp: Long?,
        tag: String?,
        type: String?,
        pageSize: Int,
        query: String?,
        category: String?,
        section: String?,
    ): Flow<MoviesList?>
}
