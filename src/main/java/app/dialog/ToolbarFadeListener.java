/*
 * Fades the my page title and top menu against the app bar offset. A shared one-element int array
 * holds the last handled offset, and a callback whose offset equals that stored value changes
 * nothing.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final MyPageFragment fragment;
    /**
     * A one-element array lets the fragment and this listener share a value they can both change.
     */
    public final int[] previousOffset;
    public final ImageView imageView;
    public final LinearLayout layout;

    public ToolbarFadeListener(MyPageFragment myPageFragment, int[] iArr, ImageView imageView, LinearLayout linearLayout) {
        this.fragment = myPageFragment;
        this.previousOffset = iArr;
        this.imageView = imageView;
        this.layout = linearLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int callBack = MyPageFragment.AUTHENTICATION_CALL_BACK;
        MyPageFragment fragment = this.fragment;
        fragment.getClass();

        float abs;
        if (offset != this.previousOffset[0]) {
            // With a scroll range of 200, an offset of -50 sets the title alpha to 1 - 100/200 =
            // 0.5.
            abs = 1.0f - Math.abs((float) (offset * 2) / appBarLayout.getTotalScrollRange());
            fragment.binding.toolbarTitleLayout.setAlpha(abs);

            // past half the scroll range the top menu fades in; the shifted offset is also what gets stored
            if (offset < (-(appBarLayout.getTotalScrollRange() / 2))) {
                // Example with a range of 200: an offset of -150 becomes (100 - 150) * 2 = -100,
                // so the menu alpha is 100/200 = 0.5.
                offset = ((appBarLayout.getTotalScrollRange() / 2) + offset) * 2;
                abs = Math.abs((float) offset / appBarLayout.getTotalScrollRange());

                fragment.binding.topmenuTitle.setAlpha(abs);
                this.imageView.setAlpha(abs);
                this.layout.setAlpha(abs);
            } else {
                // Before the halfway point, the top menu, icon and layout stay fully transparent.
                abs = Math.abs(0.0f / appBarLayout.getTotalScrollRange());
                fragment.binding.topmenuTitle.setAlpha(abs);
                this.imageView.setAlpha(abs);
                this.layout.setAlpha(abs);
            }

            // Only a fully expanded bar, with a raw offset of 0, reaches this, because a shifted
            // offset is always negative. The title then moves in front of the overlapping views.
            if (offset == 0) {
                fragment.binding.toolbarTitleLayout.bringToFront();
            }

            this.previousOffset[0] = offset;
        }
    }
}
