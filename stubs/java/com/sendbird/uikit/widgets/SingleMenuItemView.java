// Stand-in for Sendbird UIKit (not served here): the single menu item view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class SingleMenuItemView extends android.widget.FrameLayout {

    public SingleMenuItemView(Context context) {
        super(context);
    }

    public SingleMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
