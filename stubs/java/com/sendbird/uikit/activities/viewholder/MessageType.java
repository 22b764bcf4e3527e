// Stand-in for Sendbird UIKit (not served here): view types of the rows of a message list.
package com.sendbird.uikit.activities.viewholder;

public enum MessageType {
    VIEW_TYPE_FILE_MESSAGE_IMAGE_ME,
    VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER,
    VIEW_TYPE_FILE_MESSAGE_ME,
    VIEW_TYPE_FILE_MESSAGE_OTHER,
    VIEW_TYPE_FILE_MESSAGE_VIDEO_ME,
    VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER,
    VIEW_TYPE_UNKNOWN_MESSAGE_ME,
    VIEW_TYPE_USER_MESSAGE_ME,
    VIEW_TYPE_USER_MESSAGE_OTHER,
}
