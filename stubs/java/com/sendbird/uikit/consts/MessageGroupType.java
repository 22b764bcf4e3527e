// Stand-in for Sendbird UIKit (not served here): where a message sits in a run of messages from one sender.
package com.sendbird.uikit.consts;

public enum MessageGroupType {
    GROUPING_TYPE_SINGLE,
    GROUPING_TYPE_HEAD,
    GROUPING_TYPE_BODY,
    GROUPING_TYPE_TAIL
}
