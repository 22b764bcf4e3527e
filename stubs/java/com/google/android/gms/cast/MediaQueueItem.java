// Stand-in for the Google Cast SDK (not served here): one item of the receiver's queue.
package com.google.android.gms.cast;

public class MediaQueueItem {
    private final int itemId;
    private final MediaInfo media;

    public MediaQueueItem(int itemId, MediaInfo media) {
        this.itemId = itemId;
        this.media = media;
    }

    public int getItemId() {
        return itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    /** An item not yet in a queue: its id is 0 (the SDK's invalid item id). */
    public static class Builder {
        private final MediaInfo media;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(0, media);
        }
    }
}
