/*
 * Checks the player's license against a remote server once per release call and records the
 * outcome. release starts a coroutine that waits, posts the package name, key and SDK version as
 * JSON, and decodes the reply. The outcome lands in status, which getStatus reads and which starts
 * as Pending. A grant sets Granted and emits LicenseValidated with the analytics key. An explicit
 * denial, a failed request or an unreadable reply sets Denied and reports
 * LicenseAuthenticationFailed. dispose cancels the scope, so a check that is still waiting or in
 * flight never sets a result.
 */
package com.bitmovin.player.core.licensing

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.ContentType
import com.bitmovin.player.core.source.HttpClient
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source.RequestResult
import com.bitmovin.player.core.source.RequestResult.Failure
import com.bitmovin.player.core.source.RequestResult.Success
import com.bitmovin.player.core.util2.PlayerErrorReporter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.URL

/** Reads the licensing server's answer; fields it does not know are skipped. */
private val licenseJson = Json { ignoreUnknownKeys = true }

internal class DefaultLicensingService(
    scopeProvider: ScopeProvider,
    private val eventEmitter: PlayerEventEmitter,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: PlayerEnvironment,
    private val deficiencyService: PlayerErrorReporter,
    private val httpService: HttpClient,
) : LicenseSession {

    private val scope = scopeProvider.createMainScope()
    /**
     * Stays Pending until a check launched by release finishes; only applyLicenseResult and
     * denyWithoutLicenseData change it.
     */
    private var status: LicenseStatus = LicenseStatus.Pending

    override fun release() {
        scope.launch {
            val licenseRequest = LicenseCallData(
                domain = configService.packageName,
                key = licenseKeyHolder.key,
                version = configService.sdkVersion,
            )

            // The configured delay and licenseTimeout are compared as seconds, and the smaller one
            // wins; for example, a delay of 5 and a timeout of 2.5 give 2.5, so the request waits
            // 2500 ms.
            val minDelay = minOf(
                configService.playerConfig.licensingConfig.delay.toDouble(),
                configService.licenseTimeout,
            )

            delay((minDelay * 1000).toLong())

            when (val result = fetchLicenseValidation(licenseRequest)) {
                is Success -> {
                    // A missing body and JSON that does not decode into LicenseCallResponse both
                    // leave data null and end in a denial; unknown fields alone do not make
                    // decoding fail.
                    val data = result.getBody()?.let {
                        runCatching {
                            licenseJson.decodeFromString<LicenseCallResponse>(it)
                        }.getOrNull()
                    }

                    if (data != null) {
                        applyLicenseResult(data)
                    } else {
                        denyWithoutLicenseData()
                    }
                }
                is Failure -> denyWithoutLicenseData()
            }
        }
    }

    override fun getStatus(): LicenseStatus = status

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Any exception from building the URL or posting is logged at debug and warn level and turned
     * into a plain Failure, so release handles it the same way as a failed request.
     */
    private suspend fun fetchLicenseValidation(licenseCallData: LicenseCallData): RequestResult {
        runCatching {
            // The manifest load timeout is reused here as the connection timeout.
            return httpService.post(
                url = URL(configService.licensingUrl),
                contentType = ContentType.Json,
                body = licenseJson.encodeToString(licenseCallData),
                connectionTimeout = configService.manifestLoadTimeoutMs,
            )
        }.onFailure {
            val message = "Could not send license request. Cause: $it"

            InternalLogger.debug(message)
            LOGGER.warn(message)
        }

        return Failure()
    }

    private fun applyLicenseResult(response: LicenseCallResponse) {
        // Only a grant emits an event; a denial passes the server's message on as the error text.
        if (response.isGranted) {
            status = LicenseStatus.Granted

            val licenseAnalyticsData = AnalyticsLicenseData(response.analyticsKey)
            eventEmitter.emit(PlayerEvent.LicenseValidated(LicenseData(licenseAnalyticsData)))
        } else {
            status = LicenseStatus.Denied

            deficiencyService.reportError(
                PlayerErrorCode.LicenseAuthenticationFailed,
                response.message,
            )
        }
    }

    /**
     * A request that failed or an answer without license data never grants: the check ends in
     * the license refusal, as an explicit denial does.
     */
    private fun denyWithoutLicenseData() {
        status = LicenseStatus.Denied

        deficiencyService.reportError(
            PlayerErrorCode.LicenseAuthenticationFailed,
            "The license request failed or gave no license data.",
        )
    }
}
