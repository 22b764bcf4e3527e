/*
 * Carries a message list request's options. Five include flags are fixed at construction.
 * Package-visible paging and filter fields are assigned directly by package code and read back
 * through getters. The no-argument constructor turns every include flag off. The other fields
 * start at zero, false and null, with ALL and NONE for the two filters.
 */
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

    // What the local message table (MessageDaoImpl.loadMessages) reads of a list request.
    int previousResultSize;
    /**
     * Nothing in this class assigns these fields, so each keeps its default until package code
     * sets it.
     */
    int nextResultSize;
    boolean inclusive;
    boolean reverse;
    /**
     * Both lists stay null unless assigned, and the getters hand back the same references.
     */
    java.util.Collection<String> customTypes;
    java.util.List<String> senderUserIds;
    /**
     * The two filters start non-null, so an untouched params object reads ALL as its message type
     * and NONE as its reply filter.
     */
    MessageTypeFilter messageType = MessageTypeFilter.ALL;
    ReplyTypeFilter replyTypeFilter = ReplyTypeFilter.NONE;

    /**
     * Each getter returns its field as is, with no check or default of its own.
     */
    public int getPreviousResultSize() {
        return previousResultSize;
    }

    public int getNextResultSize() {
        return nextResultSize;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public boolean shouldReverse() {
        return reverse;
    }

    /**
     * Returns null when no custom types were assigned.
     */
    public java.util.Collection<String> getCustomTypes() {
        return customTypes;
    }

    public java.util.List<String> getSenderUserIds() {
        return senderUserIds;
    }

    public MessageTypeFilter getMessageType() {
        return messageType;
    }

    public ReplyTypeFilter getReplyTypeFilter() {
        return replyTypeFilter;
    }
}
