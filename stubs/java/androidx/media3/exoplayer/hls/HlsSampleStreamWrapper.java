// Stand-in for media3 exoplayer-hls (not served here): the loader of one HLS sample stream, with the
// primary track type the player's loader utilities read. No HLS media source exists in this build, so
// none is ever created.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.source.SequenceableLoader;

public abstract class HlsSampleStreamWrapper implements SequenceableLoader {
    public abstract int getPrimaryTrackType();
}
