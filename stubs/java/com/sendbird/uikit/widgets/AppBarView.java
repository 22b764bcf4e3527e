// Stand-in for Sendbird UIKit (not served here): the app bar view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarView extends android.widget.FrameLayout {

    public AppBarView(Context context) {
        super(context);
    }

    public AppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
