/*
 * Search state that carries a single flag saying whether the VOD result list is empty.
 */
package app.search.vod

data class OnEmptySearchVodList(
    val isEmpty: Boolean,
) : SearchVodState()
