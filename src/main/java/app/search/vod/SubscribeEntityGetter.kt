/*
 * Returns the search view model's current subscribeEntity, possibly null, and reads it again on
 * every call; its code matches SubscribeEntityAccessor.
 */
package app.search.vod

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.SearchViewModel

internal class SubscribeEntityGetter(
    private val viewModel: SearchViewModel,
) : () -> UserSubscribeEntity? {

    override fun invoke(): UserSubscribeEntity? = viewModel.subscribeEntity
}
