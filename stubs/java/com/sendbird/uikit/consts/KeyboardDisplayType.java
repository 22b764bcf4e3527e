// Stand-in for Sendbird UIKit KeyboardDisplayType (not served here): how the chat panel's keyboard is laid out.
package com.sendbird.uikit.consts;

public enum KeyboardDisplayType {
    Plane,
    Dialog
}
