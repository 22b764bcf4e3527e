// Stand-in for the Google Cast SDK (not served here): the queue sent with a load request: its items and start index.
package com.google.android.gms.cast;

import java.util.List;

public class MediaQueueData {
    private final List<MediaQueueItem> items;
    private final int startIndex;

    private MediaQueueData(List<MediaQueueItem> items, int startIndex) {
        this.items = items;
        this.startIndex = startIndex;
    }

    public static class Builder {
        private List<MediaQueueItem> items;
        private int startIndex;

        public Builder setItems(List<MediaQueueItem> items) {
            this.items = items;
            return this;
        }

        public Builder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public MediaQueueData build() {
            return new MediaQueueData(items, startIndex);
        }
    }
}
