/*
 * Passes categories and subscription to the repository's date-based live fetch, putting the
 * subscription first, the reverse of execute's order.
 */
package app.search.domain

import app.push.LivePush
import hj.SearchLiveRepository
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

class GetSearchLivesFromDateUseCase(private val repository: SearchLiveRepository)
{
    suspend fun execute(category: List<LivePush>, userSubscribe: UserSubscribeEntity) = repository.fetchSearchLivesFromDate(userSubscribe, category)
}
