package usecase

import domain.SmartTvRepository
import javax.inject.Inject

/**
 * Fast login for older TVs: the QR code carries the device key and id.
 */
class PostSmartTvLoginUseCase @Inject constructor(
    private val repository: SmartTvRepository,
) {
    suspend fun execute(key: String, deviceId: String) = repository.postLegacySmartTvLogin(key, deviceId)
}
