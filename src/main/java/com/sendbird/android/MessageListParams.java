package com.sendbird.android;

/** What a message list request asks to have included with each message. */
public class MessageListParams {

    private final boolean includeMetaArray;
    private final boolean includeReactions;
    private final boolean includeParentMessageInfo;
    private final boolean includeThreadInfo;
    private final boolean includePollDetails;

    public MessageListParams() {
        this(false, false, false, false, false);
    }

    public MessageListParams(boolean includeMetaArray, boolean includeReactions, boolean includeParentMessageInfo,
                             boolean includeThreadInfo, boolean includePollDetails) {
        this.includeMetaArray = includeMetaArray;
        this.includeReactions = includeReactions;
        this.includeParentMessageInfo = includeParentMessageInfo;
        this.includeThreadInfo = includeThreadInfo;
        this.includePollDetails = includePollDetails;
    }

    public boolean shouldIncludeMetaArray() {
        return includeMetaArray;
    }

    public boolean shouldIncludeReactions() {
        return includeReactions;
    }

    public boolean shouldIncludeParentMessageInfo() {
        return includeParentMessageInfo;
    }

    public boolean shouldIncludeThreadInfo() {
        return includeThreadInfo;
    }

    public boolean shouldIncludePollDetails() {
        return includePollDetails;
    }
}
