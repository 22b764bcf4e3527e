// Stand-in for Sendbird UIKit (not served here): the view model behind a group channel screen.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;

public class ChannelViewModel extends ViewModel {
}
