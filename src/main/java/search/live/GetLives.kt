/*
 * Live-search event that carries one search entity's info.
 */
package search.live

import app.search.total.SearchTotalEntityInfo

internal data class GetLives(
    val entity: SearchTotalEntityInfo
) : SearchLiveEvent()
