// Stand-in for Sendbird UIKit (not served here): a spinning progress indicator.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressView extends android.widget.ProgressBar {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
