/*
 * Cross-fades an app bar's header layout and its title as the bar collapses: the header fades out
 * over the first half of the scroll range, and the title fades in over the second.
 */
package app.network;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {

    public final RelativeLayout layout;
    public final TextView titleView;

    public FragmentAppBarFadeListener(RelativeLayout layout, TextView titleView) {
        this.layout = layout;
        this.titleView = titleView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout barLayout, int offset) {
        // The offset runs from 0 (expanded) to minus the total range (collapsed). With a range of
        // 400 and an offset of -100, absVal is 0.5 and the header alpha is 0.5; at -200 it reaches
        // 0.
        float absVal = Math.abs((float) (offset * 2) / barLayout.getTotalScrollRange());
        layout.setAlpha(1.0f - absVal);
        // The title fades in over the second half of the collapse.
        if (offset < (-(barLayout.getTotalScrollRange() / 2))) {
            // With a range of 400, an offset of -300 gives |(-300+200)*2|/400 = 0.5, and -400
            // gives 1. Note that range/2 uses integer division.
            titleView.setAlpha(Math.abs((float) ((offset + (barLayout.getTotalScrollRange() / 2)) * 2) / barLayout.getTotalScrollRange()));
        } else {
            // Evaluates to 0 for a non-zero range, keeping the title hidden during the first half.
            titleView.setAlpha(Math.abs(0.0f / barLayout.getTotalScrollRange()));
        }
    }
}
