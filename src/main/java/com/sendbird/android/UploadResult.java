package com.sendbird.android;

/** What the storage answered to an upload: the file's size (-1: not given), url, thumbnails (JSON) and auth need. */
public final class UploadResult {
    final int fileSize;
    final String url;
    final String thumbnails;
    final boolean requireAuth;

    UploadResult(int fileSize, String url, String thumbnails, boolean requireAuth) {
        this.fileSize = fileSize;
        this.url = url;
        this.thumbnails = thumbnails;
        this.requireAuth = requireAuth;
    }
}
