/*
 * Kinds of unread count: message, mention and invitation counts for group channels overall, plus
 * the same three split into super and non-super variants.
 */
package com.sendbird.android;

public enum UnreadCountType {
    GROUP_CHANNEL_UNREAD_MESSAGE_COUNT,
    GROUP_CHANNEL_UNREAD_MENTION_COUNT,
    GROUP_CHANNEL_INVITATION_COUNT,
    NONSUPER_UNREAD_MESSAGE_COUNT,
    SUPER_UNREAD_MESSAGE_COUNT,
    NONSUPER_UNREAD_MENTION_COUNT,
    SUPER_UNREAD_MENTION_COUNT,
    NONSUPER_INVITATION_COUNT,
    SUPER_INVITATION_COUNT
}
