/*
 * Adapts a suspending state callback to the fragment's handleState and forwards each
 * SearchVodState, including the idle state, unchanged.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodFragment

internal class SearchStateHandler(
    private val fragment: SearchVodFragment,
) : suspend (SearchVodState) -> Unit {

    override suspend fun invoke(state: SearchVodState) {
        fragment.handleState(state)
    }
}
