/*
 * Exposes the player, its VR controls, fullscreen and picture-in-picture state, and cast controls
 * to JavaScript in a WebView, making each annotated method callable from the page. Numbers and
 * booleans cross the bridge as primitives. Structured objects go out as JSON strings from
 * JsonConverter.webUi, and incoming JSON is decoded with the same converter. Play, pause, seek and
 * time shift are posted to a main-thread coroutine scope created at construction. Every other call
 * reaches the player directly on the bridge's calling thread. The three listener callbacks are
 * relayed to a separate PlayerUiListener, and dispose cancels the scope so that queued playback
 * commands are dropped.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Implements PlayerUiListener itself so the page can call the listener methods over the bridge,
 * each of which is forwarded unchanged to the playerUiListener passed in.
 */
internal class PlayerUiJavaScriptInterface(
    private val player: Player,
    private val userInterface: UserInterfaceApi,
    private val playerUiListener: PlayerUiListener,
    cast: RemoteControlApi,
    scopeProvider: ScopeProvider,
) : PlayerUiListener,
    Disposable {
    private val remoteControl = cast
    /**
     * Created once per instance, so cancelling it in dispose is final: afterwards play, pause,
     * seek and timeShift launch nothing.
     */
    private val mainScope = scopeProvider.createMainScope()

    override fun dispose() {
        mainScope.cancel()
    }

    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() {
        playerUiListener.onUnsupportedUiVersionDetected()
    }

    @JavascriptInterface
    override fun setUiSizes(sourceWidth: Double, sourceHeight: Double) = playerUiListener.setUiSizes(sourceWidth, sourceHeight)

    @JavascriptInterface
    override fun uiReady() {
        playerUiListener.uiReady()
    }

    @JavascriptInterface
    fun getPlaybackSpeed(): Float = player.playbackSpeed

    @JavascriptInterface
    fun setPlaybackSpeed(playbackSpeed: Float) {
        player.playbackSpeed = playbackSpeed
    }

    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.isGyroscopeEnabled = true
    }

    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.isGyroscopeEnabled = false
    }

    @JavascriptInterface
    fun isGyroscopeEnabled() = player.vr.isGyroscopeEnabled

    @JavascriptInterface
    fun setViewingDirection(viewingDirectionJson: String?) {
        // A null argument clears the viewing direction instead of leaving it unchanged, while
        // malformed JSON makes decodeFromString throw back into the bridge call.
        player.vr.viewingDirection = viewingDirectionJson?.let { JsonConverter.webUi.decodeFromString<ViewingDirection?>(it) }
    }

    @JavascriptInterface
    fun getViewingDirection(): String {
        // Encoded with the same converter that setViewingDirection decodes with, so the page can
        // send back exactly what it reads here.
        return JsonConverter.webUi.encodeToString(player.vr.viewingDirection)
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(viewingDirectionChangeThreshold: Double) {
        player.vr.viewingDirectionChangeThreshold = viewingDirectionChangeThreshold
    }

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold(): Double {
        return player.vr.viewingDirectionChangeThreshold
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(viewingDirectionChangeEventInterval: Double) {
        player.vr.viewingDirectionChangeEventInterval = viewingDirectionChangeEventInterval
    }

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval(): Double {
        return player.vr.viewingDirectionChangeEventInterval
    }

    @JavascriptInterface
    fun setStereo(stereo: Boolean) {
        player.vr.isStereo = stereo
    }

    @JavascriptInterface
    fun getStereo(): Boolean {
        return player.vr.isStereo
    }

    @JavascriptInterface
    fun moveViewingDirection(movementJson: String?) {
        // A null movement becomes a zero vector, so moveViewingDirection is still called, just
        // with no displacement; malformed JSON throws.
        val movement = movementJson?.let { JsonConverter.webUi.decodeFromString<Vector3>(it) } ?: Vector3(0.0, 0.0, 0.0)

        player.vr.moveViewingDirection(movement)
    }

    @JavascriptInterface
    fun play() {
        // The launch returns to JavaScript before the player acts, so an isPlaying call made right
        // after play may still see the old state.
        mainScope.launch {
            player.play()
        }
    }

    @JavascriptInterface
    fun pause() {
        mainScope.launch {
            player.pause()
        }
    }

    @JavascriptInterface
    fun mute() {
        player.mute()
    }

    @JavascriptInterface
    fun unmute() {
        player.unmute()
    }

    @JavascriptInterface
    fun isMuted() = player.isMuted()

    @JavascriptInterface
    fun setAudioQuality(qualityId: String) {
        player.setAudioQuality(qualityId)
    }

    @JavascriptInterface
    fun getAudioQuality(): String {
        return JsonConverter.webUi.encodeToString(player.audioQuality)
    }

    @JavascriptInterface
    fun getAvailableAudioQualities(): String {
        return JsonConverter.webUi.encodeToString(player.availableAudioQualities)
    }

    @JavascriptInterface
    fun setVideoQuality(qualityId: String) {
        player.setVideoQuality(qualityId)
    }

    @JavascriptInterface
    fun getVideoQuality(): String {
        return JsonConverter.webUi.encodeToString(player.videoQuality)
    }

    @JavascriptInterface
    fun isStalled() = player.isStalled()

    /**
     * Reads the forward-duration level for video only; getAudioBufferLength below reads the same
     * measure for audio.
     */
    @JavascriptInterface
    fun getVideoBufferLength() = player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Video).level

    @JavascriptInterface
    fun getAudioBufferLength() = player.buffer.getLevel(BufferType.ForwardDuration, MediaType.Audio).level

    @JavascriptInterface
    fun getMaxTimeShift() = player.maxTimeShift

    @JavascriptInterface
    fun getTimeShift() = player.timeShift

    @JavascriptInterface
    fun timeShift(position: Double) {
        mainScope.launch {
            // Like seek, this is queued on the main scope, so getTimeShift called right after may
            // still report the previous offset.
            player.timeShift(position)
        }
    }

    @JavascriptInterface
    fun isLive() = player.isLive()

    @JavascriptInterface
    fun seek(time: Double) {
        mainScope.launch {
            player.seek(time)
        }
    }

    @JavascriptInterface
    fun isPlaying() = player.isPlaying()

    @JavascriptInterface
    fun isPaused() = player.isPaused()

    @JavascriptInterface
    fun getSource(): String? {
        // The source config is exposed only once loading has finished; with no source, or one
        // still loading, the page receives null rather than a partial config.
        return if (player.source?.loadingState == LoadingState.Loaded) {
            JsonConverter.webUi.encodeToString(player.source?.config)
        } else {
            null
        }
    }

    @JavascriptInterface
    fun getConfig() = JsonConverter.webUi.encodeToString(player.config)

    @JavascriptInterface
    fun getSubtitle() = JsonConverter.webUi.encodeToString(player.subtitle)

    @JavascriptInterface
    fun getAudio() = JsonConverter.webUi.encodeToString(player.audio)

    @JavascriptInterface
    fun getVolume() = player.volume

    @JavascriptInterface
    fun setVolume(volume: Int) {
        player.volume = volume
    }

    @JavascriptInterface
    fun setSubtitle(id: String?) {
        player.setSubtitle(id)
    }

    @JavascriptInterface
    fun setAudio(trackId: String) {
        player.setAudio(trackId)
    }

    @JavascriptInterface
    fun getThumbnail(time: Double): String {
        // Declared var because a file thumbnail is swapped for a copy carrying the escaped URI
        // below.
        var thumbnailData = player.getThumbnail(time)

        // Only file-scheme thumbnails are rewritten; other schemes pass through untouched, and a
        // null thumbnail is encoded as JSON null.
        if (thumbnailData != null && thumbnailData.uri.scheme == "file") {
            // Escape line breaks in local file URIs before handing them to the web UI
            val encodedUri = Uri.parse(thumbnailData.uri.toString().replace("\n", "%0A"))

            thumbnailData = ThumbnailHelper.generateThumbnailWithNewUri(thumbnailData, encodedUri)
        }

        return JsonConverter.webUi.encodeToString(thumbnailData)
    }

    @JavascriptInterface
    fun getDuration() = player.duration.coerceAtLeast(0.0)

    @JavascriptInterface
    fun getCurrentTime() = player.currentTime

    @JavascriptInterface
    fun getAvailableSubtitles() = JsonConverter.webUi.encodeToString(player.availableSubtitles)

    @JavascriptInterface
    fun getAvailableAudio(): String {
        // With no source, the page receives an empty JSON array rather than null, unlike
        // getSource.
        val sourceAudios = player.source?.availableAudioTracks ?: emptyList()
        return JsonConverter.webUi.encodeToString(sourceAudios)
    }

    @JavascriptInterface
    fun getAvailableVideoQualities(): String {
        return JsonConverter.webUi.encodeToString(player.availableVideoQualities)
    }

    @JavascriptInterface
    fun getPlaybackVideoData(): String {
        return JsonConverter.webUi.encodeToString(player.playbackVideoData)
    }

    @JavascriptInterface
    fun getPlaybackAudioData(): String {
        return JsonConverter.webUi.encodeToString(player.playbackAudioData)
    }

    @JavascriptInterface
    fun getDroppedVideoFrames(): Int {
        return player.droppedVideoFrames
    }

    @JavascriptInterface
    fun enterFullscreen() {
        // Fullscreen and picture-in-picture calls go to userInterface rather than the player, and
        // their state queries read from the same object.
        userInterface.enterFullscreen()
    }

    @JavascriptInterface
    fun exitFullscreen() {
        userInterface.exitFullscreen()
    }

    @JavascriptInterface
    fun isFullscreen() = userInterface.isFullscreen()

    @JavascriptInterface
    fun enterPictureInPicture() {
        userInterface.enterPictureInPicture()
    }

    @JavascriptInterface
    fun isPictureInPictureAvailable() = userInterface.isPictureInPictureAvailable()

    @JavascriptInterface
    fun isPictureInPicture() = userInterface.isPictureInPicture()

    @JavascriptInterface
    fun exitPictureInPicture() {
        userInterface.exitPictureInPicture()
    }

    /**
     * Cast queries and commands all go through remoteControl, the RemoteControlApi passed in as
     * cast.
     */
    @JavascriptInterface
    fun isCastAvailable() = remoteControl.isCastAvailable()

    @JavascriptInterface
    fun isCasting() = remoteControl.isCasting()

    /**
     * Expression-bodied like castStop, so the page receives whatever the remote control call
     * returns.
     */
    @JavascriptInterface
    fun castVideo() = remoteControl.castVideo()

    @JavascriptInterface
    fun castStop() = remoteControl.castStop()
}
