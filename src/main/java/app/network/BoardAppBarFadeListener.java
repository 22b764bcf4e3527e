/*
 * Ties an AppBarLayout's collapse offset to the alpha of two views, so that a header layout and a
 * title cross-fade as the bar collapses.
 */
package app.network;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class BoardAppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {

    public final TextView titleView;
    public final RelativeLayout fadingLayout;

    public BoardAppBarFadeListener(RelativeLayout layout, TextView view) {
        this.fadingLayout = layout;
        this.titleView = view;
    }

    // The layout fades out over the first half of the scroll range; the title fades in over the second half.
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the scroll range. With a range of 200, an
        // offset of -50 gives 1 - 100/200 = 0.5, and -100 gives 0.
        float alpha = 1 - Math.abs((float) (verticalOffset * 2) / appBarLayout.getTotalScrollRange());
        fadingLayout.setAlpha(alpha);
        if (verticalOffset < -(appBarLayout.getTotalScrollRange() / 2)) {
            // Half the range uses integer division. With a range of 200 and an offset of -150,
            // (-150 + 100) * 2 / 200 = -0.5, whose absolute value gives alpha 0.5; at -200 it
            // reaches 1.
            float alpha2 = Math.abs((float) ((verticalOffset + (appBarLayout.getTotalScrollRange() / 2)) * 2) / appBarLayout.getTotalScrollRange());
            titleView.setAlpha(alpha2);
        } else {
            // While less than half collapsed, the title is kept fully transparent.
            titleView.setAlpha(Math.abs(0.0f / appBarLayout.getTotalScrollRange()));
        }
    }
}
