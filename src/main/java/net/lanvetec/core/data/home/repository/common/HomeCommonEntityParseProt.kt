package net.lanvetec.core.data.home.repository.common

import app.feed.Category
import net.lanvetec.core.data.common.protocol.VideoCreateProt
import net.lanvetec.core.data.home.remote.dto.HomeItemResponse

/**
 * What every home section parser shares: the section's header (category) and, through
 * VideoCreateProt, the live and VOD entities with their playability.
 */
interface HomeCommonEntityParseProt : VideoCreateProt {

    /**
     * The section header of one home list entry; missing values become 0 or "".
     */
    fun getCategoryInfo(response: HomeItemResponse): Category {
        return Category(
            type = response.type ?: 0,
            destId = response.destId ?: 0L,
            mainCategoryId = response.mainCategoryId ?: 0L,
            title = response.title ?: "",
            logo = response.logo ?: "",
            visualType = response.visualType ?: "",
            vodCount = response.vodCount ?: 0
        )
    }
}
