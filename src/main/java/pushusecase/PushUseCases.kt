package pushusecase

import app.network.response.Success
import domain.PushRepository
import kotlinx.coroutines.flow.firstOrNull

/** The user's live alerts (a failed call gives an empty list). */
class GetPushListUseCase(private val repository: PushRepository) {
    suspend operator fun invoke(): List<Any> =
        (repository.fetchPushList().firstOrNull() as? Success<*>)?.body as? List<Any> ?: emptyList()

    suspend fun execute() = repository.fetchPushList()
}

/** Registers a live alert for the live with this id; true when the server took it. */
class LivePushUseCase(private val repository: PushRepository, private val userId: () -> String = { "" }) {
    suspend operator fun invoke(liveId: Long): Boolean =
        repository.addPush(liveId.toString(), "3", userId()).firstOrNull() is Success<*>

    /** The server's answer as a flow, for the reservation chains. */
    suspend fun executeLivePush(liveId: String, userId: String) = repository.addPush(liveId, "3", userId)
}

/** Removes the live alert with this push id; true when the server removed it. */
class DelPushUseCase(private val repository: PushRepository) {
    suspend operator fun invoke(reservationId: Long, programId: Long): Boolean =
        repository.delPush(reservationId).firstOrNull() is Success<*>

    /** The server's answer as a flow, for the reservation chains. */
    suspend fun execute(reservationId: Long) = repository.delPush(reservationId)
}
