/*
 * Cross-fades two toolbar titles as the app bar collapses: toolbarTitleLayout fades out over the
 * first half of the scroll range and topmenuTitle fades in over the second half. lastOffset is a
 * one-element array, so the last handled offset persists between callbacks and is shared with
 * whoever created the listener.
 */
package app.dialog;

import com.google.android.material.appbar.AppBarLayout;

public final class ProgramToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProgramFragment screen;
    public final int[] lastOffset;

    public ProgramToolbarOffsetListener(ProgramFragment screen, int[] lastOffset) {
        this.screen = screen;
        this.lastOffset = lastOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset != lastOffset[0]) {

            float scaleAlpha;
            // Example with a scroll range of 400: offset -100 gives 1 - 200/400 = 0.5, and offset
            // -200 gives 0.
            scaleAlpha = 1.0F - (float) Math.abs((verticalOffset * 2)) / (float) appBarLayout.getTotalScrollRange();
            screen.binding.toolbarTitleLayout.setAlpha(scaleAlpha);

            // Past half the range, the offset is rescaled to run from 0 to the full range. Offset
            // -300 becomes (-300 + 200) * 2 = -200, giving alpha 0.5, and offset -400 gives 1.
            if (verticalOffset < -(appBarLayout.getTotalScrollRange() / 2)) {
                // the rescaled offset is also what gets remembered below
                verticalOffset = (verticalOffset + (appBarLayout.getTotalScrollRange() / 2)) * 2;
                scaleAlpha = 0.0F + (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                screen.binding.topmenuTitle.setAlpha(scaleAlpha);
            } else {
                // In the first half, topmenuTitle stays fully transparent, since this formula
                // always yields 0.
                scaleAlpha = 0.0F + (float) Math.abs((0)) / (float) appBarLayout.getTotalScrollRange();
                screen.binding.topmenuTitle.setAlpha(scaleAlpha);
            }

            // toolbarTitleLayout is raised above its siblings only when the app bar is fully
            // expanded.
            if (verticalOffset == 0) {
                screen.binding.toolbarTitleLayout.bringToFront();
            }
            lastOffset[0] = verticalOffset;
        }
    }
}
