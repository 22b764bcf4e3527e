// Stand-in for Sendbird UIKit (not served here): the message input bar: an edit text with send and add buttons.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MessageInputView extends android.widget.LinearLayout {

    public MessageInputView(Context context) {
        super(context);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
