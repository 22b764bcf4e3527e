package usecase

import domain.SmartTvRepository
import javax.inject.Inject

/**
 * Logs the TV in with the 6-digit code it shows (typed, from a QR activation URL or a deep link).
 */
class PutSmartTvLoginUseCase @Inject constructor(
    private val repository: SmartTvRepository,
) {
    suspend fun execute(userCode: String) = repository.putSmartTvLogin(userCode)
}
