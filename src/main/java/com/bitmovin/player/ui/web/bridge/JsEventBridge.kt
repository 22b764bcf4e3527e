package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.URLUtil
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import kotlin.reflect.KClass
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Fullscreen and picture-in-picture events, kept apart from the general event list.
 */
private val fullscreenEventTypes: List<KClass<out Event>> = listOf(
    PlayerEvent.FullscreenEnabled::class,
    PlayerEvent.FullscreenDisabled::class,
    PlayerEvent.PictureInPictureAvailabilityChanged::class,
    PlayerEvent.FullscreenEnter::class,
    PlayerEvent.FullscreenExit::class,
)

/**
 * Player and source events forwarded to the web UI. Each one's handler name comes from
 * getHandlerName.
 */
private val eventTypes: List<KClass<out Event>> = listOf(
    // Playback events
    PlayerEvent.Play::class,
    PlayerEvent.Paused::class,
    PlayerEvent.StallStarted::class,
    PlayerEvent.StallEnded::class,
    PlayerEvent.PlaybackFinished::class,
    PlayerEvent.Seek::class,
    PlayerEvent.Seeked::class,
    PlayerEvent.TimeChanged::class,

    // Casting events
    PlayerEvent.CastStart::class,
    PlayerEvent.CastTimeUpdated::class,
    PlayerEvent.CastAvailable::class,
    PlayerEvent.CastPaused::class,
    PlayerEvent.CastPlaying::class,
    PlayerEvent.CastPlaybackFinished::class,

    // Error events
    PlayerEvent.Error::class,
    SourceEvent.Error::class,

    // Captioning events
    PlayerEvent.CueEnter::class,
    PlayerEvent.CueExit::class,

    // Source hooks
    SourceEvent.Load::class,
    SourceEvent.Loaded::class,
    SourceEvent.Unloaded::class,

    // DVR events
    PlayerEvent.TimeShifted::class,
    PlayerEvent.TimeShift::class,
    PlayerEvent.DvrWindowExceeded::class,

    // Misc events
    PlayerEvent.Muted::class,
    PlayerEvent.Unmuted::class,

    // Subtitle events
    SourceEvent.SubtitleAdded::class,
    SourceEvent.SubtitleTrackAdded::class,
    SourceEvent.SubtitleTrackChanged::class,
    SourceEvent.SubtitleChanged::class,
    SourceEvent.SubtitleRemoved::class,
    SourceEvent.SubtitleTrackRemoved::class,

    // Ad and audio track events
    PlayerEvent.AdStarted::class,
    SourceEvent.AudioAdded::class,
    SourceEvent.AudioTrackAdded::class,
    PlayerEvent.AdBreakStarted::class,
    PlayerEvent.AdBreakFinished::class,
    PlayerEvent.AdSkipped::class,
    PlayerEvent.AdError::class,
    PlayerEvent.AdFinished::class,
    PlayerEvent.AdClicked::class,
    PlayerEvent.AdScheduled::class,

    // Video events
    SourceEvent.VideoDownloadQualityChanged::class,
    PlayerEvent.VideoPlaybackQualityChanged::class,
    SourceEvent.VideoQualityChanged::class,
    SourceEvent.VideoQualityAdded::class,
    SourceEvent.VideoQualityRemoved::class,

    // Audio events
    SourceEvent.AudioQualityChanged::class,
    SourceEvent.AudioDownloadQualityChanged::class,
    PlayerEvent.AudioPlaybackQualityChanged::class,
    SourceEvent.AudioTrackChanged::class,
    SourceEvent.AudioChanged::class,
    SourceEvent.AudioRemoved::class,
    SourceEvent.AudioTrackRemoved::class,

    // Virtual Reality events
    PlayerEvent.VrStereoChanged::class,
    PlayerEvent.VrViewingDirectionChanged::class,
    PlayerEvent.VrViewingDirectionChange::class,

    // Readiness, playing and playlist events
    PlayerEvent.Ready::class,
    PlayerEvent.Playing::class,
    PlayerEvent.PlaylistTransition::class,
)

/**
 * Returns the list of player and source event classes.
 */
internal fun getEventTypes(): List<KClass<out Event>> = eventTypes

/**
 * Returns the list of fullscreen and picture-in-picture related event classes.
 */
internal fun getFullscreenEventTypes(): List<KClass<out Event>> = fullscreenEventTypes

/**
 * Created lazily on first use and logged under the WebPlayerUi class.
 */
private val webUiLogger by lazy { LoggerFactory.getLogger(WebPlayerUi::class.java) }

/**
 * Returns the logger of [WebPlayerUi].
 */
internal fun getLogger(): Logger = webUiLogger

/**
 * Returns the web handler name for a given player event.
 */
internal fun getHandlerName(event: Event): String {
    // The match compares exact classes, so a subclass of these events gets the generic name. Both
    // PlayerEvent and SourceEvent have an Error class. Giving each a distinct name stops the two
    // from sharing "onError". The generic branch throws if the class has no simple name, as with
    // anonymous classes.
    return when (event.javaClass) {
        PlayerEvent.Error::class.java -> "onPlayerError"
        SourceEvent.Error::class.java -> "onSourceError"
        SourceEvent.Load::class.java -> "onSourceLoad"
        SourceEvent.Loaded::class.java -> "onSourceLoaded"
        else -> "on${event.javaClass.kotlin.simpleName!!}"
    }
}

/**
 * URL-encodes a value, additionally encoding dots.
 */
internal fun encodeForUrl(value: String): String =
    Uri.encode(value).replace(".", "%2E")

/**
 * Checks if the provided String is a valid URL.
 */
internal fun isValidUrl(url: String): Boolean =
    URLUtil.isValidUrl(url)

/**
 * Surrounds a value with single quotes and escapes all single quotes, backslashes and line breaks within it.
 */
private fun quoteJsString(value: String): String {
    // The builder starts at the input length because escapes only make the output longer.
    val escaped = StringBuilder(value.length)
    for (c in value) {
        when (c) {
            '\\' -> escaped.append("\\\\")
            '\'' -> escaped.append("\\'")
            '"' -> escaped.append("\\\"")
            '\n' -> escaped.append("\\n")
            '\r' -> escaped.append("\\r")
            '\u2028' -> escaped.append("\\u2028")
            '\u2029' -> escaped.append("\\u2029")
            '<' -> escaped.append("\\u003C")
            '>' -> escaped.append("\\u003E")
            else -> if (c < ' ') {
                escaped.append(String.format("\\u%04X", c.code))
            } else {
                escaped.append(c)
            }
        }
    }
    // The single-quote escape above is what stops the value from closing this literal early.
    // Writing '<' and '>' as escapes keeps the output from forming markup such as a closing script
    // tag.
    return "'${escaped}'"
}

/**
 * Returns this string as a single-quoted JavaScript string literal.
 */
internal fun String.toJsStringLiteral(): String = quoteJsString(this)
