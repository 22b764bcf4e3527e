/*
 * Search result row that wraps a single live broadcast state.
 */
package app.search.total

import app.broadcast.LiveState

data class SearchTotalLiveEntity(
    val live: LiveState
) : SearchTotalItem()
