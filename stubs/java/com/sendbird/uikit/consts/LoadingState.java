// Stand-in for Sendbird UIKit (not served here): loading state of a paged list.
package com.sendbird.uikit.consts;

public enum LoadingState {
    LOAD_STARTED,
    LOAD_ENDED
}
