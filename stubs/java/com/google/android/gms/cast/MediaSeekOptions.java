// Stand-in for the Google Cast SDK (not served here): the options of a seek request to the receiver.
package com.google.android.gms.cast;

/**
 * Unlike the SDK's class, this stub offers no resume state or custom data.
 */
public class MediaSeekOptions {
    private final long position;
    private final boolean seekToInfinite;

    private MediaSeekOptions(long position, boolean seekToInfinite) {
        this.position = position;
        this.seekToInfinite = seekToInfinite;
    }

    /** Milliseconds. */
    public long getPosition() {
        return position;
    }

    public boolean isSeekToInfinite() {
        return seekToInfinite;
    }

    public static class Builder {
        private long position;
        private boolean seekToInfinite;

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setIsSeekToInfinite(boolean seekToInfinite) {
            this.seekToInfinite = seekToInfinite;
            return this;
        }

        public MediaSeekOptions build() {
            return new MediaSeekOptions(position, seekToInfinite);
        }
    }
}
