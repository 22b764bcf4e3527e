// Stand-in for Sendbird UIKit (not served here): the kind of group channel to create.
package com.sendbird.uikit.consts;

public enum CreatableChannelType {
    Normal,
    Super,
    Broadcast
}
