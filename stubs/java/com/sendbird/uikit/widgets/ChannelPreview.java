// Stand-in for Sendbird UIKit (not served here): the channel preview of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ChannelPreview extends android.widget.FrameLayout {

    public ChannelPreview(Context context) {
        super(context);
    }

    public ChannelPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private com.sendbird.android.GroupChannel channel;

    /** Binding adapter: the view keeps what it was bound to. */
    public static void drawChannel(ChannelPreview view, com.sendbird.android.GroupChannel channel) {
        view.channel = channel;
    }

    public com.sendbird.android.GroupChannel getChannel() {
        return channel;
    }
}
