/*
 * Runs the delete-push use case for a video and reports the outcome through the view model's
 * streams. A loading flag is set around the call, and a network or API error is sent on failure.
 * On success it sends a result pairing the deleted push with the user.
 */
package search.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import network.ApiError

suspend fun CoroutineScope.LiveReservationFlow(
    viewModel: SearchLiveViewModel,
    videoId: Long,
    userId: Long,
) {
    viewModel.delPushUseCase.execute(videoId)
        .onStart {
            // Loading is raised on start and cleared on collect or on error.
            viewModel.isLoading.emit(true)
        }.catch { error ->
            viewModel.isLoading.emit(false)
            // Errors that convert to a network error go to networkErrorLiveData; anything else is
            // wrapped as a GenericError, with an empty message if the throwable had none, and sent
            // as an ApiError.
            val networkError = error.asNetworkError()
            if (networkError != null) {
                viewModel.networkErrorLiveData.emit(networkError)
            } else {
                val genericError = GenericError(
                    errorCode = "요청처리중 오류",
                    errorMessage = error.message ?: "",
                )
                val apiError = ApiError(
                    throwable = null,
                    errorBody = genericError,
                )
                viewModel.apiErrorLiveData.emit(apiError)
            }
        }.collect {
            viewModel.isLoading.emit(false)
            viewModel.reservationPushLiveData.emit(
                DeletePushWithSubscribeResult(
                    delPushEntity = it,
                    subscribeEntity = UserSubscribeEntity(
                        userId = userId,
                        subscribeState = UserSubscribeState.Unknown,
                    ),
                )
            )
        }
}
