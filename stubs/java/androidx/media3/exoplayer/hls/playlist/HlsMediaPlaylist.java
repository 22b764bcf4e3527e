// Stand-in for media3 exoplayer-hls (not served here): the media playlist fields the live-window
// code and the DRM service read. Never built in this app, as no HLS media source exists here.
package androidx.media3.exoplayer.hls.playlist;

public final class HlsMediaPlaylist {
    public final long startOffsetUs;
    public final java.util.List<ScteTag> scteTags = java.util.Collections.emptyList();
    public final long targetDurationUs;
    public final long partTargetDurationUs;
    public final ServerControl serverControl;
    public final java.util.List<String> tags = java.util.Collections.emptyList();
    public final boolean hasProgramDateTime = false;
    public final java.util.List<Segment> segments = java.util.Collections.emptyList();

    public HlsMediaPlaylist(long startOffsetUs, long targetDurationUs, long partTargetDurationUs, ServerControl serverControl) {
        this.startOffsetUs = startOffsetUs;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.serverControl = serverControl;
    }

    public static final class Segment {
        public final androidx.media3.common.DrmInitData drmInitData = null;
    }

    public static final class ServerControl {
        public final long holdBackUs;
        public final long partHoldBackUs;

        public ServerControl(long holdBackUs, long partHoldBackUs) {
            this.holdBackUs = holdBackUs;
            this.partHoldBackUs = partHoldBackUs;
        }
    }
}
