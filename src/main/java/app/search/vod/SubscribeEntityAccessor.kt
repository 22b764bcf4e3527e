/*
 * Reads the search view model's subscribeEntity afresh on each call, so callers see the current
 * value, which may be null.
 */
package app.search.vod

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.SearchViewModel

internal class SubscribeEntityAccessor(
    private val viewModel: SearchViewModel,
) : () -> UserSubscribeEntity? {

    override fun invoke(): UserSubscribeEntity? = viewModel.subscribeEntity
}
