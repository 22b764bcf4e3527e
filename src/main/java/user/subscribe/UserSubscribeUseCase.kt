/*
 * Use case that returns the repository's user-subscription flow unchanged, typed as a
 * star-projected Flow.
 */
package user.subscribe

import kotlinx.coroutines.flow.Flow
import repository.UserRepository

class UserSubscribeUseCase(private val repository: UserRepository) {

    suspend fun execute(): Flow<*> {
        return repository.fetchUserSubscribe()
    }
}
