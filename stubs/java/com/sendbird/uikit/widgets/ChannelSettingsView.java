// Stand-in for Sendbird UIKit (not served here): the channel settings view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ChannelSettingsView extends android.widget.FrameLayout {

    public ChannelSettingsView(Context context) {
        super(context);
    }

    public ChannelSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears a tap on a settings row (the row's ChannelSettingsItem is passed). */
    public listener.ListResultListener i;
}
