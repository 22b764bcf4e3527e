package com.sendbird.android;

import com.google.gson.JsonObject;

/** The app's settings the chat service gives at connect: the largest file an upload may carry. */
public final class AppInfo {
    private final long uploadSizeLimit;

    /** From the connect answer's upload_size_limit (bytes); no limit when the service gives none. */
    AppInfo(JsonObject connectAnswer) {
        this.uploadSizeLimit = connectAnswer.has("upload_size_limit") && !connectAnswer.get("upload_size_limit").isJsonNull()
                ? connectAnswer.get("upload_size_limit").getAsLong() : Long.MAX_VALUE;
    }

    public long getUploadSizeLimit() {
        return uploadSizeLimit;
    }
}
