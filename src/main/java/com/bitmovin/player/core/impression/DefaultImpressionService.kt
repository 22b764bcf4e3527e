/*
 * Sends license impressions to the impression endpoint, triggered by player events, and emits
 * PlayerEvent.Impression when a fresh one succeeds. The Playing, AdStarted, CastStopped and
 * PlaylistTransition handlers go through trySendImpression, where the sendPending flag allows one
 * fresh send until PlaybackFinished or PlaylistTransition clears it. sendImpression builds the
 * payload and posts it on the main coroutine scope. A success emits the event and resends every
 * timestamp saved in shared preferences, and a failure saves its timestamp there. dispose must run
 * last: it cancels the scope, removes the listeners and makes every handler a no-op.
 */
package com.bitmovin.player.core.impression

import com.bitmovin.player.core.licensing.LicensingEndpoints
import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.isConnectingOrConnected
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factories2.ConnectionMonitor
import com.bitmovin.player.core.playback2.PlaybackState
import com.bitmovin.player.core.playback2.isActive
import com.bitmovin.player.core.source.ContentType
import com.bitmovin.player.core.source.HttpClient
import com.bitmovin.player.core.source.LicenseKeyHolder
import com.bitmovin.player.core.source.PlayerEnvironment
import com.bitmovin.player.core.source.RequestResult
import com.bitmovin.player.core.state.PlaybackStateOwner
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Sends impression requests to the licensing backend and emits [PlayerEvent.Impression] on success.
 *
 * Timestamps of failed impressions are stored and resent after the next successful one.
 */
internal class DefaultImpressionService(
    scopeProvider: ScopeProvider,
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val licenseKeyHolder: LicenseKeyHolder,
    private val configService: PlayerEnvironment,
    private val sharedPreferences: SharedPreferences,
    private val httpService: HttpClient,
    private val timeProvider: ConnectionMonitor
) : ImpressionService {

    companion object {
        /**
         * A getter, so the URL is read from LicensingEndpoints on each send rather than once.
         */
        private val IMPRESSION_ENDPOINT get() = LicensingEndpoints.impressionUrl
        private const val SHARED_PREFERENCES_TIMESTAMP_KEY = "timestamps"
    }

    private val coroutineScope = scopeProvider.createMainScope()
    /**
     * Claimed with compareAndSet in trySendImpression, so two triggers racing for the same session
     * produce a single request.
     */
    private val sendPending = AtomicBoolean()

    /**
     * Checked at the top of each handler and in emitImpression so callbacks arriving after dispose
     * do nothing.
     */
    private var disposed = false

    init {
        sendPending.set(false)

        eventEmitter.on(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.on(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
    }

    override fun dispose() {
        // Cancelling the scope first stops in-flight requests, so neither emitImpression nor
        // storeTimestamp runs for them.
        coroutineScope.cancel()
        eventEmitter.off(PlayerEvent.Playing::class, ::onPlaying)
        eventEmitter.off(PlayerEvent.CastStopped::class, ::onCastStopped)
        eventEmitter.off(PlayerEvent.AdStarted::class, ::onAdStarted)
        eventEmitter.off(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        eventEmitter.off(PlayerEvent.PlaylistTransition::class, ::onPlaylistTransition)
        disposed = true
    }

    private fun sendImpression(timestamp: Long?, isStoredImpression: Boolean) {
        val impression = ImpressionCallData(
            configService.sdkVersion,
            configService.packageName,
            licenseKeyHolder.key,
            timestamp,
            configService.userAgent,
            ImpressionLog.getPlatformTypeAndIntegrationLanguage(configService),
            isStoredImpression,
        )

        coroutineScope.launch {
            // Errors from building the URL, encoding the JSON or posting all become a Failure, so
            // the impression's timestamp is saved for a later resend.
            val result = runCatching {
                val url = URL(IMPRESSION_ENDPOINT)
                val json = Json.encodeToString(ImpressionCallData.serializer(), impression)
                httpService.post(url, ContentType.Json, body = json)
            }.getOrElse {
                val message = "Could not send impression request. Cause: $it"
                InternalLogger.debug(message)
                ImpressionLog.logger.debug(message)
                RequestResult.Failure()
            }

            // Results that are neither Success nor Failure are dropped without storing anything.
            if (result is RequestResult.Success) {
                emitImpression(impression)
            } else if (result is RequestResult.Failure) {
                storeTimestamp(impression)
            }
        }
    }

    private fun storeTimestamp(impression: ImpressionCallData) {
        // Fresh impressions carry a null timestamp, so the current time is saved; resent ones keep
        // their original value. A value of 0 or below is also replaced by the current time.
        val timestamp = impression.utcTimestamp?.takeIf { it > 0L } ?: timeProvider.currentTime
        saveTimestamp(timestamp)
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    private fun saveTimestamp(timestamp: Long) {
        // The set from getStringSet is not changed in place; the plus operator builds a new set.
        // Saving the same timestamp twice leaves one entry.
        val impressionTimestampSet =
            sharedPreferences.getStringSet(SHARED_PREFERENCES_TIMESTAMP_KEY, HashSet())!!
        val adjustedSet = impressionTimestampSet + timestamp.toString()
        // commit writes synchronously while the lock is held.
        sharedPreferences.edit()
            .putStringSet(SHARED_PREFERENCES_TIMESTAMP_KEY, adjustedSet)
            .commit()
    }

    private fun onPlaying(playing: PlayerEvent.Playing) {
        if (disposed) return

        // No impression while a connection is being set up or is active.
        if (store.playerState.connectionState.value.isConnectingOrConnected()) {
            return
        }

        trySendImpression()
    }

    private fun onCastStopped(stopped: PlayerEvent.CastStopped) {
        if (disposed) return

        val playbackState = store.playbackState.playback.value
        // After casting stops, only a stalled or playing session counts as a fresh impression.
        if (playbackState in listOf(
                PlaybackState.Stalled,
                PlaybackState.Playing,
            )
        ) {
            trySendImpression()
        }
    }

    private fun onAdStarted(started: PlayerEvent.AdStarted) {
        if (disposed) return

        trySendImpression()
    }

    private fun onPlaybackFinished(finished: PlayerEvent.PlaybackFinished) {
        if (disposed) return

        // Reopens the gate, so the next Playing or AdStarted sends a new impression.
        sendPending.set(false)
    }

    private fun onPlaylistTransition(transition: PlayerEvent.PlaylistTransition) {
        if (disposed) return

        // The reset comes first, so an active playback can send for the new item straight away.
        sendPending.set(false)
        if (store.playbackState.playback.value.isActive) {
            trySendImpression()
        }
    }

    private fun trySendImpression() {
        // With sendPending false, the first caller sets it to true and sends; any later caller
        // sees true and returns.
        if (!sendPending.compareAndSet(false, true)) return

        sendImpression(null, false)
    }

    @Synchronized
    private fun resendStoredImpressions() {
        // Shares the lock with saveTimestamp, so no timestamp is saved between this read and the
        // removal.
        val timeStamps = sharedPreferences.getStringSet(SHARED_PREFERENCES_TIMESTAMP_KEY, HashSet())!!
        sharedPreferences.edit()
            .remove(SHARED_PREFERENCES_TIMESTAMP_KEY)
            .apply()

        // Each entry is sent as a stored impression; if that send fails, storeTimestamp saves the
        // same value again.
        timeStamps.forEach {
            sendImpression(it.toLong(), true)
        }
    }

    private fun emitImpression(impression: ImpressionCallData) {
        if (disposed) return

        // Stored impressions are resent silently; only a fresh success raises the public event.
        if (!impression.isStoredImpression) {
            val impressionData = ImpressionData(
                version = impression.version,
                domain = impression.domain,
                key = impression.key,
                platform = impression.platform,
            )
            eventEmitter.emit(
                PlayerEvent.Impression(impressionData),
            )
        }

        // Runs after every success, including a stored one, which then finds an empty set unless
        // new failures were saved.
        resendStoredImpressions()
    }
}
