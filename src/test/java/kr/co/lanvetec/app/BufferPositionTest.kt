/*
 * Checks that the player library's buffer position translator turns a millisecond buffered
 * position from player info into a buffer length in seconds for both video and audio. The test
 * builds a playback state store whose playlist and active source are both "a". A source store and
 * a loader factory on the Robolectric application are built over it. The translator is then
 * queried with a single info snapshot.
 */
package kr.co.lanvetec.app

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.buffer.DefaultSourceBufferPositionTranslator
import com.bitmovin.player.core.buffer.ExoPlayerInfo
import com.bitmovin.player.core.source.DefaultPlayerEnvironment
import com.bitmovin.player.core.source2.CompositeLoaderFactory
import com.bitmovin.player.core.state.MutableValueStateImpl
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlaybackStore
import com.bitmovin.player.core.state.PlayerStateReducer
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.state.StateStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The player library's buffer positions of a source, as its buffer range service reads them (in
 * seconds) from the player's position (in milliseconds).
 */
@RunWith(RobolectricTestRunner::class)
class BufferPositionTest {
    /**
     * One multi-period, non-live snapshot is shared by both queries, so video and audio must come
     * out the same from identical input.
     */
    @Test
    fun aMultiPeriodSourceBufferedTo30SecondsReportsItsBufferEndIn30Seconds() {
        // The playback store lists the sources as ["a"] and marks "a" as the current one, so the
        // translator's source id "a" matches it.
        val playlist = PlaybackStateStore(
            PlayerStore(StateStore(), PlayerStateReducer()),
            PlaybackStore(MutableValueStateImpl(listOf("a")), MutableValueStateImpl("a")),
        )
        val translator = DefaultSourceBufferPositionTranslator(
            "a",
            SourceStore(playlist, SourceState("a")),
            CompositeLoaderFactory(DefaultPlayerEnvironment(RuntimeEnvironment.getApplication(), PlayerConfig())),
        )
        // The window start and the period position in the window are both zero, so no offset is
        // taken into account. Only the 30_000 ms buffered position remains.
        val info = ExoPlayerInfo(
            isMultiPeriod = true,
            bufferedPosition = 30_000,
            windowStartTime = 0,
            periodPositionInWindow = 0,
            isDashLiveStream = false,
        )
        // 30_000 ms / 1000 = 30.0 s, within 0.001. The !! fails the test with a
        // NullPointerException if no length is returned for "a".
        assertEquals(30.0, translator.getVideoBufferLength("a", info)!!, 0.001)
        assertEquals(30.0, translator.getAudioBufferLength("a", info)!!, 0.001)
    }
}
