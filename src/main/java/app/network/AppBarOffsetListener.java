/*
 * Fades a top bar, a body layout and a title as an AppBarLayout collapses, using the vertical
 * offset, which runs from 0 when expanded down to minus the total scroll range. The top bar fades
 * over the first half of that range, and the body and title cross-fade over the second half.
 */
package app.network;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.lanvetec.app.ScheduleDetailActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final RelativeLayout topBar;
    public final ConstraintLayout bodyLayout;
    public final TextView titleView;

    public AppBarOffsetListener(RelativeLayout topBar, ConstraintLayout bodyLayout, TextView titleView) {
        this.topBar = topBar;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int initMarker = ScheduleDetailActivity.ZERO_VALUE;
        // The offset is doubled as an int, then divided as a float. With a range of 400 and an
        // offset of -100 this gives 0.5, so the top bar is half transparent.
        float absolute = Math.abs((float) (i * 2) / appBarLayout.getTotalScrollRange());
        topBar.setAlpha(1.0f - absolute);
        float f = i;
        // Past half of the scroll range the body fades out and the title fades in
        boolean decide = f < (-(appBarLayout.getTotalScrollRange() / 2));
        View bodyView = bodyLayout;
        View titleTextView = titleView;
        if (decide) {
            // Range 400, offset -300: |(200 - 300) * 2 / 400| = 0.5, so body and title both sit at
            // half alpha; at -400 the body is hidden and the title fully shown.
            float absolute2 = Math.abs(((appBarLayout.getTotalScrollRange() / 2) + f) * 2 / appBarLayout.getTotalScrollRange());
            bodyView.setAlpha(1.0f - absolute2);
            titleTextView.setAlpha(absolute2);
            return;
        }
        float absolute3 = Math.abs(0.0f / appBarLayout.getTotalScrollRange());
        bodyView.setAlpha(1.0f - absolute3);
        titleTextView.setAlpha(absolute3);
    }
}
