/*
 * Exposes one suspending call that passes a keyword, subscription and category list unchanged to
 * the repository's total-search fetch.
 */
package app.search.domain

import app.push.LivePush
import hj.SearchLiveRepository
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

class FetchSearchTotalUseCase(private val repository: SearchLiveRepository)
{
    suspend fun execute(keyword: String, userSubscribe: UserSubscribeEntity, category: List<LivePush>) = repository.fetchSearchTotal(keyword, userSubscribe, category)
}
