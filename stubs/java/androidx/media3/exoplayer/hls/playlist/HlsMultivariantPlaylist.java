// Stand-in for media3 exoplayer-hls (not served here): the multivariant playlist fields the thumbnail
// service reads. Never built in this app, as no HLS media source exists here.
package androidx.media3.exoplayer.hls.playlist;

public final class HlsMultivariantPlaylist {
    public final String baseUri;
    public final java.util.List<String> tags;

    public HlsMultivariantPlaylist(String baseUri, java.util.List<String> tags) {
        this.baseUri = baseUri;
        this.tags = tags;
    }
}
