// Stand-in for Sendbird UIKit (not served here): a text view that links urls, mails and phone numbers in its text.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class AutoLinkTextView extends androidx.appcompat.widget.AppCompatTextView {

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
