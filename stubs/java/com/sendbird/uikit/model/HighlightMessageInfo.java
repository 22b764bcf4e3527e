// Stand-in for Sendbird UIKit (not served here): which message a search result highlights.
package com.sendbird.uikit.model;

public class HighlightMessageInfo {
    private final long messageId;
    private final long updatedAt;

    public HighlightMessageInfo(long messageId, long updatedAt) {
        this.messageId = messageId;
        this.updatedAt = updatedAt;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
