// Stand-in for Sendbird UIKit (not served here): a frame over a list that shows loading, empty or error states.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import chat.view.StatusFrameState;

public class StatusFrameView extends FrameLayout {

    private StatusFrameState status = StatusFrameState.NONE;

    public StatusFrameView(Context context) {
        super(context);
    }

    public StatusFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusFrameState getStatus() {
        return status;
    }

    /** Shows the frame for any state but NONE, which hides it. */
    public void setStatus(StatusFrameState status) {
        this.status = status == null ? StatusFrameState.NONE : status;
        setVisibility(this.status == StatusFrameState.NONE ? View.GONE : View.VISIBLE);
    }
}
