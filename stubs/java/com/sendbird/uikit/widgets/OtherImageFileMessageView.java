// Stand-in for Sendbird UIKit (not served here): the other image file message view of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class OtherImageFileMessageView extends android.widget.FrameLayout {

    public OtherImageFileMessageView(Context context) {
        super(context);
    }

    public OtherImageFileMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
