// Stand-in for Sendbird UIKit (not served here): a recycler view that loads pages as it scrolls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class PagerRecyclerView extends ThemeableRecyclerView {

    public PagerRecyclerView(Context context) {
        super(context);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
