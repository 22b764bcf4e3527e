// Stand-in for Sendbird UIKit (not served here): a recycler view themed by the chat UI.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ThemeableRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public ThemeableRecyclerView(Context context) {
        super(context);
    }

    public ThemeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
