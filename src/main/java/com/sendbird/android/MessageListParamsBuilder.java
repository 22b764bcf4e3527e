/*
 * Mutable builder for MessageListParams, with all flags false by default. Each setter sets one
 * include flag and returns the builder for chaining, and build copies the current flags into a new
 * params object.
 */
package com.sendbird.android;

public final class MessageListParamsBuilder {
    public boolean includeMetaArray = false;
    public boolean includeReactions = false;
    public boolean includeThreadInfo = false;
    public boolean includePollDetails = false;
    public boolean includeParentMessageInfo = false;

    public MessageListParams build() {
        // The argument order differs from the field order: parent message info comes third, before
        // thread info and poll details, and it must match the MessageListParams constructor.
        return new MessageListParams(
            includeMetaArray,
            includeReactions, 
            includeParentMessageInfo,
            includeThreadInfo,
            includePollDetails
        );
    }

    public MessageListParamsBuilder setIncludeMetaArray(boolean includeMetaArray) {
        this.includeMetaArray = includeMetaArray;
        return this;
    }

    public MessageListParamsBuilder setIncludeParentMessageInfo(boolean includeParentMessageInfo) {
        this.includeParentMessageInfo = includeParentMessageInfo;
        return this;
    }

    /**
     * @deprecated Use setIncludeParentMessageInfo() instead.
     */
    @Deprecated
    public MessageListParamsBuilder setIncludeParentMessageText(boolean includeParentMessageText) {
        // Writes the same field as setIncludeParentMessageInfo, so whichever of the two is called
        // last wins.
        this.includeParentMessageInfo = includeParentMessageText;
        return this;
    }

    public MessageListParamsBuilder setIncludePollDetails(boolean includePollDetails) {
        this.includePollDetails = includePollDetails;
        return this;
    }

    public MessageListParamsBuilder setIncludeReactions(boolean includeReactions) {
        this.includeReactions = includeReactions;
        return this;
    }

    public MessageListParamsBuilder setIncludeThreadInfo(boolean includeThreadInfo) {
        this.includeThreadInfo = includeThreadInfo;
        return this;
    }
}
