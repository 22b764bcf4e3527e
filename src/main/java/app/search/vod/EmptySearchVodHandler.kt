/*
 * Adapts a boolean callback to the view model's onEventEmptySearchVod and forwards each flag
 * unchanged.
 */
package app.search.vod

import net.lanvetec.presentation.search.vod.SearchVodViewModel

internal class EmptySearchVodHandler(
    private val viewModel: SearchVodViewModel,
) : (Boolean) -> Unit {

    override fun invoke(isEmpty: Boolean) {
        viewModel.onEventEmptySearchVod(isEmpty)
    }
}
