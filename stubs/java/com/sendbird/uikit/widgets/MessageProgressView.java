// Stand-in for Sendbird UIKit (not served here): the upload progress of a message being sent.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MessageProgressView extends android.widget.ProgressBar {

    public MessageProgressView(Context context) {
        super(context);
    }

    public MessageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
