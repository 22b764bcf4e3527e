package com.sendbird.android;

/** A thumbnail the storage should make of an uploaded image: its largest width and height. */
public final class ThumbnailSize {
    private final int maxWidth;
    private final int maxHeight;

    public ThumbnailSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
