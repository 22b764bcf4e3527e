/*
 * Sort orders for member lists, each carrying the lowercase string stored in its package-private
 * value field.
 */
package com.sendbird.android;

public enum MemberListOrder {
    MEMBER_NICKNAME_ALPHABETICAL("member_nickname_alphabetical"),
    OPERATOR_THEN_MEMBER_ALPHABETICAL("operator_then_member_alphabetical");

    final String value;

    MemberListOrder(final String value) {
        this.value = value;
    }
}
