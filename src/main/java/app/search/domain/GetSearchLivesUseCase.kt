/*
 * Exposes one suspending call that passes the keyword, subscription and categories unchanged to
 * the repository's live search fetch.
 */
package app.search.domain

import app.push.LivePush
import hj.SearchLiveRepository
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity

class GetSearchLivesUseCase(private val repository: SearchLiveRepository)
{
    suspend fun execute(keyword: String, userSubscribe: UserSubscribeEntity, category: List<LivePush>) = repository.fetchSearchLives(keyword, userSubscribe, category)
}
