// Stand-in for Sendbird UIKit (not served here): the member preview of the chat UI, a plain frame here.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class MemberPreview extends android.widget.FrameLayout {

    public MemberPreview(Context context) {
        super(context);
    }

    public MemberPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
