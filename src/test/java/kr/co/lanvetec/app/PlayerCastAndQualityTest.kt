/*
 * Exercises two internal parts of the Bitmovin player library directly, without an activity. The
 * first is a cast session listener that writes into a player store. The second is a video quality
 * mapper that filters a track group by what the device supports. The cast test feeds session
 * callbacks in order and reads the store's connection state after each one. The quality test wires
 * the mapper to one source through an object SourceProvider, and captures emitted warnings through
 * an object SourceEventReporter.
 */
package kr.co.lanvetec.app

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cast.CastSessionListener
import com.bitmovin.player.core.connection.ConnectionState
import com.bitmovin.player.core.events.CastEventEmitterImpl
import com.bitmovin.player.core.quality.SourceVideoQualityMapper
import com.bitmovin.player.core.quality2.ConfiguredTrackSupportChecker
import com.bitmovin.player.core.quality2.FormatSupport
import com.bitmovin.player.core.source.DefaultPlayerEnvironment
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.state.PlayerStateReducer
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.StateStore
import com.bitmovin.player.core.util2.SourceEventReporter
import com.google.android.gms.cast.framework.CastSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The player library's cast connection state, as the cast session callbacks set it, and the video
 * qualities it offers from a track group.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerCastAndQualityTest {
    @Test
    fun aCastSessionThatFailsToStartLeavesTheConnectionDisconnected() {
        // The listener writes connection state into this store, and the assertions read it back
        // from playerState.connectionState.
        val store = PlayerStore(StateStore(), PlayerStateReducer())
        // The one emitter is passed for both event parameters of the listener, with a handler on
        // the main looper.
        val events = CastEventEmitterImpl(Handler(Looper.getMainLooper()))
        val listener = CastSessionListener(store, events, events)
        // onSessionStarting must come first because it sets Connecting; only then does the failure
        // below show a change back to Disconnected.
        listener.onSessionStarting(CastSession())
        assertEquals(ConnectionState.Connecting, store.playerState.connectionState.value)
        listener.onSessionStartFailed(CastSession(), 2000)
        assertEquals(ConnectionState.Disconnected, store.playerState.connectionState.value)
    }

    @Test
    fun theVideoQualitiesAreTheTracksTheDeviceCanPlayAndTheOthersAreReportedFiltered() {
        val source = Source.create(SourceConfig("http://localhost/live.mpd", SourceType.Dash)) as ManagedSource
        // Every lookup returns the one source, so whatever id or position the mapper asks for
        // resolves to the source under test.
        val sources = object : SourceProvider {
            override fun getActiveSource() = source
            override fun getNextSource() = source
            override fun getSourceAfter(sourceId: String) = source
            override fun getSourceById(sourceId: String) = source
            override fun getSources() = listOf(source)
        }
        // reportError and reportWarning do nothing here, so only warnings sent through emitWarning
        // end up in this list.
        val filtered = mutableListOf<SourceEvent.Warning>()
        val reporter = object : SourceEventReporter {
            override fun reportError(errorCode: SourceErrorCode, data: Any?, vararg replacements: String) {}
            override fun reportWarning(warningCode: SourceWarningCode, vararg replacements: String) {}
            override fun emitWarning(warningEvent: SourceEvent.Warning) {
                filtered += warningEvent
            }
        }
        val mapper = SourceVideoQualityMapper(
            source.id,
            sources,
            ConfiguredTrackSupportChecker(DefaultPlayerEnvironment(RuntimeEnvironment.getApplication(), PlayerConfig())),
            reporter,
        )
        // Index 0 is a 1280x720 H.264 format and index 1 is a 3840x2160 H.265 format.
        val group = TrackGroup(
            Format.Builder().setId("720p").setSampleMimeType(MimeTypes.VIDEO_H264).setWidth(1280).setHeight(720).build(),
            Format.Builder().setId("2160p").setSampleMimeType(MimeTypes.VIDEO_H265).setWidth(3840).setHeight(2160).build(),
        )
        // Support is decided by track index: index 0 is handled and index 1 is an unsupported
        // subtype. The mapper therefore keeps only "720p", and exactly one warning is emitted.
        val qualities = mapper.getVideoQualities(group) { index ->
            FormatSupport(if (index == 0) C.FORMAT_HANDLED else C.FORMAT_UNSUPPORTED_SUBTYPE)
        }
        assertEquals(listOf("720p"), qualities.map { it.id })
        assertEquals(1, filtered.size)
    }
}
