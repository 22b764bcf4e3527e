// Stand-in for media3 exoplayer-hls (not served here): the manifest type an HLS window carries. No
// HLS media source exists in this build, so no window ever holds one and casts to it yield null.
package androidx.media3.exoplayer.hls;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;

public final class HlsManifest {
    public final HlsMediaPlaylist mediaPlaylist;
    public final HlsMultivariantPlaylist multivariantPlaylist;

    public HlsManifest(HlsMediaPlaylist mediaPlaylist, HlsMultivariantPlaylist multivariantPlaylist) {
        this.mediaPlaylist = mediaPlaylist;
        this.multivariantPlaylist = multivariantPlaylist;
    }
}
