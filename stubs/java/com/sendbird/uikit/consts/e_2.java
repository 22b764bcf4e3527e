// Stand-in for Sendbird UIKit (not served here): loading state of a paged list.
package com.sendbird.uikit.consts;

public enum e_2 {
    LOAD_STARTED,
    LOAD_ENDED
}
