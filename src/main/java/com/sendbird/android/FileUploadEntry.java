package com.sendbird.android;

import com.google.gson.JsonArray;

/**
 * A file message waiting in its channel's queue (BaseChannel.pendingUploads) for its upload:
 * FileUploadTask sets the result, then the channel sends the message.
 */
public final class FileUploadEntry {
    final FileMessage message;
    final JsonArray mentionedUsers;
    volatile UploadResult uploadResult;

    public FileUploadEntry(FileMessage message, JsonArray mentionedUsers) {
        this.message = message;
        this.mentionedUsers = mentionedUsers;
    }
}
