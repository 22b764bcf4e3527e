package com.sendbird.android;

/** Told how far an upload has gone (MultipartUploadBody). */
public interface FileProgressHandler {
    void onProgress(String requestId, long bytesSent, long totalBytesSent, long totalBytesToSend);
}
