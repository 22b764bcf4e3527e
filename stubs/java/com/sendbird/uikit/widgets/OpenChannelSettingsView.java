// Stand-in for Sendbird UIKit (not served here): the open channel settings view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OpenChannelSettingsView extends android.widget.FrameLayout {

    public OpenChannelSettingsView(Context context) {
        super(context);
    }

    public OpenChannelSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
