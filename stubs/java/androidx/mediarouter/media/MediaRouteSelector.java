// Stand-in for androidx.mediarouter (not served here): a selector of media routes; only the empty one is used here.
package androidx.mediarouter.media;

public final class MediaRouteSelector {
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector();

    private MediaRouteSelector() {
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }
}
