// Stand-in for Sendbird UIKit (not served here): the search bar view of the chat UI, a frame holding its binding.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class SearchBarView extends android.widget.FrameLayout {

    /** The binding of the bar's views, inflated into this view. */
    public final app.binding.SearchBarBinding h_3;
    /** Hears the search text change. */
    public listener.OnInputTextChangedListener j;

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        h_3 = app.binding.SearchBarBinding.inflate(android.view.LayoutInflater.from(context), this, true);
    }

    /** Hears the search button; null when nobody listens. */
    public listener.OnSearchListener i;
}
